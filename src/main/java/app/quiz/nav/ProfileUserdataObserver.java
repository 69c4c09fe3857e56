/*
 * Shows each non-null Userdata on the profile screen by binding it to the layout and writing its
 * points into the userPoints text view. Null updates are skipped.
 */
package app.quiz.nav;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.ui.ProfileFragment;

public final class ProfileUserdataObserver<T> implements Observer {
    public final ProfileFragment fragment;

    @Override
    public void onChanged(Object obj) {
        Userdata it = (Userdata) obj;
        if (it != null) {
            ProfileFragment.getBinding(fragment).setUserdata(it);
            TextView textView = ProfileFragment.getBinding(fragment).userPoints;
            // Points are set as text explicitly, separately from the data-binding call above.
            textView.setText(String.valueOf(it.getPoints()));
        }
    }

    public ProfileUserdataObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
