// Stand-in for Spotlight (not served here): a rectangular hole with rounded corners.
package com.takusemba.spotlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public class RoundedRectangle implements Shape {
    public static final long DEFAULT_DURATION = 500L;

    private final float height;
    private final float width;
    private final float radius;

    /**
     * Takes no duration or interpolator, unlike Spotlight's RoundedRectangle, which also accepts
     * them.
     */
    public RoundedRectangle(float height, float width, float radius) {
        this.height = height;
        this.width = width;
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas, PointF point, float value, Paint paint) {
        float halfWidth = value * width / 2;
        float halfHeight = value * height / 2;
        canvas.drawRoundRect(point.x - halfWidth, point.y - halfHeight, point.x + halfWidth,
                point.y + halfHeight, radius, radius, paint);
    }
}
