// Stand-in for EasyFlipView (not served here): a card with two sides, its first child the back and
// its second the front, showing the front first; flipTheView() shows the other side (with a short
// turn when animated), unless flipping is disabled. It does not flip on touch by itself: the app
// sets its own click listeners on its cards and flips them in code.
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class EasyFlipView extends FrameLayout {
    public enum FlipState {
        FRONT_SIDE,
        BACK_SIDE
    }

    private FlipState flipState = FlipState.FRONT_SIDE;
    private int flipDuration = 400;
    private boolean flipEnabled = true;

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 2) {
            throw new IllegalStateException("EasyFlipView can host only two direct children!");
        }
        if (getChildCount() == 2) {
            showSides(false);
        }
    }

    public FlipState getCurrentFlipState() {
        return flipState;
    }

    public void flipTheView() {
        flipTheView(true);
    }

    public void flipTheView(boolean withAnimation) {
        if (!flipEnabled || getChildCount() < 2) {
            return;
        }
        flipState = flipState == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        showSides(withAnimation && flipDuration > 0);
    }

    private void showSides(boolean animate) {
        View back = getChildAt(0);
        View front = getChildAt(1);
        View shown = flipState == FlipState.FRONT_SIDE ? front : back;
        View hidden = shown == front ? back : front;
        hidden.setVisibility(GONE);
        shown.setVisibility(VISIBLE);
        if (animate) {
            shown.setRotationY(90f);
            shown.animate().rotationY(0f).setDuration(flipDuration);
        }
    }

    public int getFlipDuration() {
        return flipDuration;
    }

    public void setFlipDuration(int flipDuration) {
        this.flipDuration = flipDuration;
    }

    public void setFlipEnabled(boolean flipEnabled) {
        this.flipEnabled = flipEnabled;
    }
}
