/*
 * Dismisses the main screen's notification card when clicked: it hides the card, marks the
 * activity as paused and cancels the activity's pop-up job, all through fields read directly from
 * the activity.
 */
package app.main.handlers;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.MainActivityBaseBinding;

import com.ralrotec.ralrotec.MainActivity;

import kotlinx.coroutines.Job;

public final class NotificationDismissListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View it) {
        MainActivityBaseBinding baseBinding = activity.binding;
        FrameLayout notificationCard = baseBinding.mainNotificationLayout.notificationCard;
        // GONE rather than INVISIBLE, so the card also gives up its layout space.
        notificationCard.setVisibility(View.GONE);
        activity.paused = true;
        Job dismissJob = activity.popUpJob;
        // The activity's popUpJob must be non-null when this runs; cancel is called without a
        // cause.
        dismissJob.cancel(null);
    }

    public NotificationDismissListener(MainActivity activity) {
        this.activity = activity;
    }
}
