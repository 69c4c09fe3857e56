// Stand-in for Spotlight (not served here): one step of a spotlight: the point it lights (the centre
// of an anchor view, taken when it is set), the shape of the light and the overlay view shown.
package com.takusemba.spotlight;

import android.graphics.PointF;
import android.view.View;

import com.takusemba.spotlight.shape.Circle;
import com.takusemba.spotlight.shape.Shape;

public class Target {
    final PointF anchor;
    final Shape shape;
    final View overlay;
    final OnTargetListener listener;

    Target(PointF anchor, Shape shape, View overlay, OnTargetListener listener) {
        this.anchor = anchor;
        this.shape = shape;
        this.overlay = overlay;
        this.listener = listener;
    }

    public static class Builder {
        private PointF anchor = new PointF(0f, 0f);
        private Shape shape = new Circle(100f);
        private View overlay;
        private OnTargetListener listener;

        public Builder setAnchor(View view) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            anchor = new PointF(location[0] + view.getWidth() / 2f, location[1] + view.getHeight() / 2f);
            return this;
        }

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setOverlay(View overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder setOnTargetListener(OnTargetListener listener) {
            this.listener = listener;
            return this;
        }

        public Target build() {
            return new Target(anchor, shape, overlay, listener);
        }
    }
}
