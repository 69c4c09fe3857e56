// Stand-in for Spotlight (not served here): a full-screen view over the activity that darkens it
// with the background colour, cuts the current target's shape out at its anchor and shows the
// target's overlay view; the targets are shown one after another.
package com.takusemba.spotlight;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Spotlight {
    private final Activity activity;
    private final List<Target> targets;
    private final int backgroundColor;
    private final long duration;
    private final TimeInterpolator interpolator;
    private SpotlightView view;
    private int currentIndex = -1;

    Spotlight(Activity activity, List<Target> targets, int backgroundColor, long duration,
              TimeInterpolator interpolator) {
        this.activity = activity;
        this.targets = targets;
        this.backgroundColor = backgroundColor;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    public void start() {
        if (view != null) {
            return;
        }
        view = new SpotlightView(activity, backgroundColor);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator);
        show(0);
    }

    public void next() {
        show(currentIndex + 1);
    }

    public void previous() {
        show(currentIndex - 1);
    }

    /** Leaves the current target for the one at the index; past the last one or back before the first one
     *  the spotlight finishes. */
    private void show(int index) {
        if (view == null) {
            return;
        }
        if (currentIndex >= 0 && targets.get(currentIndex).listener != null) {
            targets.get(currentIndex).listener.onEnded();
        }
        if (index < 0 || index >= targets.size()) {
            finish();
            return;
        }
        currentIndex = index;
        Target target = targets.get(index);
        view.show(target);
        if (target.listener != null) {
            target.listener.onStarted();
        }
    }

    /**
     * The view is removed at once with no fade-out, and a direct call does not call onEnded on the
     * current target, unlike Spotlight, which ends the current target and fades out over the
     * duration.
     */
    public void finish() {
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
            view = null;
        }
    }

    private static final class SpotlightView extends FrameLayout {
        private final int backgroundColor;
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Target target;

        SpotlightView(Context context, int backgroundColor) {
            super(context);
            this.backgroundColor = backgroundColor;
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
            setClickable(true);
        }

        void show(Target target) {
            this.target = target;
            removeAllViews();
            if (target.overlay != null) {
                if (target.overlay.getParent() != null) {
                    ((ViewGroup) target.overlay.getParent()).removeView(target.overlay);
                }
                addView(target.overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int layer = canvas.saveLayer(null, null);
            canvas.drawColor(backgroundColor);
            if (target != null) {
                int[] location = new int[2];
                getLocationInWindow(location);
                canvas.translate(-location[0], -location[1]);
                // The shape is drawn at its full size (progress 1f) at once, whereas Spotlight
                // grows it from nothing over the target's animation.
                target.shape.draw(canvas, target.anchor, 1f, clearPaint);
            }
            canvas.restoreToCount(layer);
        }
    }

    public static class Builder {
        public static final long DEFAULT_DURATION = 1000L;

        private final Activity activity;
        private List<Target> targets = new ArrayList<>();
        private int backgroundColor = 0x6000000;
        private long duration = DEFAULT_DURATION;
        private TimeInterpolator interpolator = new DecelerateInterpolator(2f);

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTargets(List<Target> targets) {
            this.targets = new ArrayList<>(targets);
            return this;
        }

        public Builder setBackgroundColorRes(int backgroundColorRes) {
            backgroundColor = ContextCompat.getColor(activity, backgroundColorRes);
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setAnimation(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Spotlight build() {
            return new Spotlight(activity, targets, backgroundColor, duration, interpolator);
        }
    }
}
