// Stand-in for Spotlight (not served here): a round hole.
package com.takusemba.spotlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public class Circle implements Shape {
    public static final long DEFAULT_DURATION = 500L;

    private final float radius;

    /**
     * Takes no duration or interpolator, unlike Spotlight's Circle.
     */
    public Circle(float radius) {
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas, PointF point, float value, Paint paint) {
        canvas.drawCircle(point.x, point.y, value * radius, paint);
    }
}
