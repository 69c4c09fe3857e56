/*
 * Shows or hides the card list's horizontal options strip by scroll direction and sets the action
 * bar elevation to match. The fragment's isAnimationEnabled flag records whether the strip is
 * shown. Each direction therefore acts only once, until a scroll the other way flips the flag
 * back.
 */
package app.quiz.nav;

import android.view.View;
import android.widget.HorizontalScrollView;

import app.ui.binding.FlashcardListBinding;

import app.util.ViewUtilsKt;

import com.ralrotec.ralrotec.MainActivity;
import com.ralrotec.ralrotec.ui.CardListFragment;

import n0.p.b.j;

public final class ScrollVisibilityListener implements View.OnScrollChangeListener {
    public final CardListFragment fragment;

    public ScrollVisibilityListener(CardListFragment cardListFragment) {
        this.fragment = cardListFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Positive when scrolling back toward the top. For example, oldScrollY 300 and scrollY 280
        // give 20, which shows the strip, while 280 to 300 gives -20, which hides it.
        int scrollDelta = oldScrollY - scrollY;
        MainActivity mainActivity;
        float elevation;
        // only react to scroll steps larger than 15 pixels
        if (scrollDelta > 15) {
            CardListFragment cardListFragment = this.fragment;
            if (cardListFragment.isAnimationEnabled) {
                return;
            }
            FlashcardListBinding binding = cardListFragment.binding;
            if (binding == null) {
                j.k("binding");
                throw null;
            }
            HorizontalScrollView horizontalScrollView = binding.optionsScroll;
            j.d(horizontalScrollView, "binding.optionsHorizontalScroll");
            ViewUtilsKt.show(horizontalScrollView);
            cardListFragment.isAnimationEnabled = true;
            // The cast requires the fragment to be hosted by MainActivity.
            mainActivity = (MainActivity) cardListFragment.requireActivity();
            // The action bar is flat at 0 while the strip is shown and raised to 4 once it is
            // hidden.
            elevation = 0.0f;
        } else {
            // Deltas from -15 to 15 inclusive change nothing, so small movements in either
            // direction are ignored.
            if (scrollDelta >= -15) {
                return;
            }
            CardListFragment cardListFragment = this.fragment;
            if (!cardListFragment.isAnimationEnabled) {
                return;
            }
            FlashcardListBinding binding = cardListFragment.binding;
            if (binding == null) {
                j.k("binding");
                throw null;
            }
            HorizontalScrollView horizontalScrollView2 = binding.optionsScroll;
            j.d(horizontalScrollView2, "binding.optionsHorizontalScroll");
            ViewUtilsKt.hide(horizontalScrollView2);
            cardListFragment.isAnimationEnabled = false;
            mainActivity = (MainActivity) cardListFragment.requireActivity();
            elevation = 4.0f;
        }
        mainActivity.setActionBarElevation(elevation);
    }
}
