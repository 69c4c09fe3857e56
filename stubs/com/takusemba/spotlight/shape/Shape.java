// Stand-in for Spotlight (not served here): the hole a target cuts in the spotlight's background.
package com.takusemba.spotlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public interface Shape {
    /** Draws the shape centred on the point, grown to the given share (0 to 1) of its size. */
    void draw(Canvas canvas, PointF point, float value, Paint paint);
}
