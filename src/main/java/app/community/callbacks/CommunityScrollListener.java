package app.community.callbacks;

import android.view.View;

import app.ui.binding.ListScreenBinding;

import b.g.b.c.a;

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
        int delta = oldScrollY - scrollY;
        if (delta > 15) {
            if (this.fragment.initialLoad) {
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
            a.Y0(button);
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
            a.Z0(button);
            this.fragment.initialLoad = false;
        }
    }
}
