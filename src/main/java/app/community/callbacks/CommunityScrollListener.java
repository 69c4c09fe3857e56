/*
 * Shows or hides the screen's floating action button as the community list scrolls: scrolling back
 * toward the top shows it, and scrolling further down hides it. The fragment's initialLoad field
 * records whether the button is currently shown, so each change happens once per direction. Which
 * button moves depends on whether the fragment's currentUser is set.
 */
package app.community.callbacks;

import android.view.View;

import app.ui.binding.ListScreenBinding;

import app.util.ViewUtilsKt;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ralrotec.ralrotec.ui.community.CommunityFragment;

import n0.p.b.j;

public final class CommunityScrollListener implements View.OnScrollChangeListener {
    public final CommunityFragment fragment;

    public CommunityScrollListener(CommunityFragment communityFragment) {
        this.fragment = communityFragment;
    }

    // Toggles the floating button once the vertical scroll passes 15 px in either direction.
    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Positive when scrollY fell, meaning the view moved back toward the top. For example, old
        // 300 and new 280 give 20 and show the button; a change of 15 px or less in one event does
        // nothing.
        int delta = oldScrollY - scrollY;
        if (delta > 15) {
            if (this.fragment.initialLoad) {
                return;
            }
            ExtendedFloatingActionButton button;
            // With no currentUser the register button is used, otherwise the create-post button.
            if (this.fragment.currentUser == null) {
                ListScreenBinding binding = this.fragment.binding;
                if (binding == null) {
                    j.k("binding");
                    throw null;
                }
                button = binding.registerBtn;
                j.d(button, "binding.registerBtn");
            } else {
                ListScreenBinding binding = this.fragment.binding;
                if (binding == null) {
                    j.k("binding");
                    throw null;
                }
                button = binding.createPost;
                j.d(button, "binding.createPost");
            }
            ViewUtilsKt.show(button);
            // Marks the button as shown, so further upward events return early until a downward
            // scroll hides it and clears the flag.
            this.fragment.initialLoad = true;
        } else if (delta < -15) {
            if (!this.fragment.initialLoad) {
                return;
            }
            ExtendedFloatingActionButton button;
            if (this.fragment.currentUser == null) {
                ListScreenBinding binding = this.fragment.binding;
                if (binding == null) {
                    j.k("binding");
                    throw null;
                }
                button = binding.registerBtn;
                j.d(button, "binding.registerBtn");
            } else {
                ListScreenBinding binding = this.fragment.binding;
                if (binding == null) {
                    j.k("binding");
                    throw null;
                }
                button = binding.createPost;
                j.d(button, "binding.createPost");
            }
            ViewUtilsKt.hide(button);
            this.fragment.initialLoad = false;
        }
    }
}
