/*
 * Tracks which item view a SnapHelper currently snaps to and calls the callback each time that
 * view changes. Depending on behavior, the check runs on every scroll step or only once scrolling
 * comes to rest. With any other behavior value, neither scroll method runs the check.
 */
package app.ui.snap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ViewClickListener;

import com.ralrotec.ralrotec.enums.ScrollBehavior;

import androidx.recyclerview.widget.SnapHelper;

import n0.p.b.j;

/**
 * Скролл-лисенер для ресайклервью, сообщающий колбэку о смене вью в снаповой позиции.
 *
 * @property behavior - когда проверять снаповую позицию [ScrollBehavior]
 * */
public final class SnapScrollListener extends RecyclerView.OnScrollListener {
    public final SnapHelper snapHelper;
    /**
     * Last snap view seen; it starts null, so if the first snap view found is also null, no call
     * is made.
     */
    public View snappedView;
    public ScrollBehavior behavior;
    public ViewClickListener callback;

    public SnapScrollListener(SnapHelper snapHelper, ScrollBehavior behavior, ViewClickListener callback) {
        j.e(snapHelper, "snapHelper");
        j.e(behavior, "behavior");
        this.snapHelper = snapHelper;
        this.behavior = behavior;
        this.callback = callback;
    }

    public final void updateSnappedView(RecyclerView recyclerView) {
        // findSnapView can return null, for example with no layout manager or no children, and a
        // change to null is passed on to the callback like any other.
        View snappedView = snapHelper.findSnapView(recyclerView.getLayoutManager());

        if (!j.a(this.snappedView, snappedView)) {
            ViewClickListener clickListener = callback;
            // The tracked view still updates when the callback is null, so a callback set later
            // hears only about the next change.
            if (clickListener != null) clickListener.onClick(snappedView);
            this.snappedView = snappedView;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        j.e(recyclerView, "recyclerView");
        if (behavior == ScrollBehavior.NOTIFY_ON_SCROLL) updateSnappedView(recyclerView);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        j.e(recyclerView, "recyclerView");
        // Idle-only mode reports once, when a drag or fling settles, instead of on each
        // intermediate frame.
        if (behavior == ScrollBehavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            updateSnappedView(recyclerView);
        }
    }
}
