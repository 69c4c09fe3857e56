/*
 * Measures its content against a height cap that starts at 300 dp and can be changed at run time.
 */
package com.ralrotec.ralrotec.ui.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/** A ScrollView that grows with its content up to a maximum height, then scrolls. */
public class ScrollViewWithMaxHeight extends ScrollView {
    private int maxHeight;

    public ScrollViewWithMaxHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 300 dp in pixels, rounded: a density of 2.75 gives 825.
        maxHeight = Math.round(300 * getResources().getDisplayMetrics().density);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's own height spec is replaced, not combined, so only the cap limits the
        // height.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
    }
}
