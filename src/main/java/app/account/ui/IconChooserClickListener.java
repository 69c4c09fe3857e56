/*
 * Click listener that dismisses the owning ProfileIconChooserFragment. The clicked view is
 * ignored, so any view it is attached to closes the chooser.
 */
package app.account.ui;

import android.view.View;

public final class IconChooserClickListener implements View.OnClickListener {
    public final ProfileIconChooserFragment fragment;

    public IconChooserClickListener(ProfileIconChooserFragment profileIconChooserFragment) {
        this.fragment = profileIconChooserFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
