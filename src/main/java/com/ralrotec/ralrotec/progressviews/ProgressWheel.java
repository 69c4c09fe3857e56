/*
 * Draws a gray full ring and, over it, a green arc of animatedProgress degrees that starts at the
 * top. The setter only stores the value, so whoever changes it must call invalidate for the arc to
 * redraw.
 */
package com.ralrotec.ralrotec.progressviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ralrotec.ralrotec.R;

/** A progress ring; animatedProgress (0..360 degrees) is set by ProgressWheelListener while it animates. */
public class ProgressWheel extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Not clamped here; a sweep of 360 or more draws the full ring.
     */
    private int animatedProgress;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(context.getColor(R.color.gray10));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(context.getColor(R.color.green));
    }

    public int getAnimatedProgress() {
        return animatedProgress;
    }

    public void setAnimatedProgress(int animatedProgress) {
        this.animatedProgress = animatedProgress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is a 100 dp square; the measure specs can still shrink or stretch
        // either side.
        int size = Math.round(100 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = trackPaint.getStrokeWidth() / 2;
        float side = Math.min(getWidth(), getHeight());
        // Insetting by half the stroke keeps the stroke inside the view. The ring sits in the
        // top-left square whose side is min(width, height); for example, 250 x 300 px gives a 250
        // px square.
        bounds.set(inset, inset, side - inset, side - inset);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        // -90 degrees is 12 o'clock and the sweep runs clockwise, so a value of 90 ends at 3
        // o'clock.
        canvas.drawArc(bounds, -90, animatedProgress, false, progressPaint);
    }
}
