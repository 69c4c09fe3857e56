/*
 * Draws a gray rounded track and, over it, a green rounded segment whose length follows the
 * clamped percentage; setting the percentage redraws the view.
 */
package com.ralrotec.ralrotec.progressviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ralrotec.ralrotec.R;

/** A horizontal progress line: the track, and over it the part done (mPercentage of 100). */
public class ProgressLine extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPercentage;

    public ProgressLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(context.getColor(R.color.gray10));
        progressPaint.setColor(context.getColor(R.color.green));
    }

    public int getmPercentage() {
        return mPercentage;
    }

    public void setmPercentage(int percentage) {
        // Clamped to 0..100, so 150 becomes 100 and -5 becomes 0; invalidate then schedules
        // onDraw.
        mPercentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height is 8 dp, for example 20 px at density 2.5; the height spec can
        // still override it.
        int height = Math.round(8 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Using half the height as the corner radius gives fully round ends.
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, trackPaint);
        if (mPercentage > 0) {
            // Example: a width of 300 px at 40 fills 0 to 120 px; float division keeps fractional
            // widths, and at 0 nothing is drawn over the track.
            canvas.drawRoundRect(0, 0, getWidth() * mPercentage / 100f, getHeight(), radius, radius, progressPaint);
        }
    }
}
