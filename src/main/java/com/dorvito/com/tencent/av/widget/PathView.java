/*
 * Renders the strokes in two stages that share state with the layout task: the task fills paths
 * and the path size, then each setPercentage rebuilds drawnPaths from paths under svgLock while
 * onDraw reads drawnPaths under the same lock. AnimatorBuilder drives setPercentage from 0 to 1 by
 * property name, so nothing shows until paths holds strokes and a percentage has been set. The
 * task is posted when setSvg finds the view already sized, or on each size change once a resource
 * is set.
 */
package com.dorvito.com.tencent.av.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import com.nineoldandroids.animation.ObjectAnimator;
import com.tencent.mobileqq.app.ThreadManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimatorBuilderListener;
import unnamed.PathViewLayoutTask;

/**
 * Draws the strokes of an SVG picture (setSvg) as if a pen wrote them: the part shown runs from
 * 0 to 1 of each stroke's length (setPercentage), driven by the animator of getPathAnimator.
 * The picture is turned into paths for the view's size after layout, on the host's worker
 * threads (PathViewLayoutTask).
 */
public class PathView extends View {
    final Paint paint = new Paint();
    final SvgUtils svgUtils = new SvgUtils(this.paint);
    /**
     * Guards drawnPaths between updatePaths and onDraw, which may run on different threads; the
     * layout task reaches it through getSvgLock.
     */
    final Object svgLock = new Object();
    /**
     * Zero means no picture yet, which keeps onSizeChanged from posting the layout task.
     */
    int svgResource;
    int pathWidth;
    int pathHeight;
    /** The picture's strokes (SvgUtils.SvgPath) for the current size. */
    List paths = new ArrayList();
    /** The shown part of each stroke. */
    final List<SvgUtils.SvgPath> drawnPaths = new ArrayList<SvgUtils.SvgPath>();
    /**
     * Fraction of each contour's length that is drawn; the animator writes it through
     * setPercentage.
     */
    float percentage;

    public PathView(Context context) {
        this(context, null);
    }

    public PathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PathView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.paint.setColor(Color.WHITE);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setAntiAlias(true);
        // Three density-independent pixels, so a density of 2 gives a 6 px stroke.
        this.paint.setStrokeWidth(3.0f * context.getResources().getDisplayMetrics().density);
    }

    /** The SVG raw resource to draw. */
    public void setSvg(int svgResource) {
        this.svgResource = svgResource;
        // Before layout the size is 0, so the task is left to onSizeChanged, which posts it once
        // the size is known.
        if (getWidth() > 0 && getHeight() > 0) {
            ThreadManager.post(new PathViewLayoutTask(this), 8, null, false);
        }
    }

    /** Shows percent (0 to 1) of every stroke. */
    public void setPercentage(float percentage) {
        this.percentage = percentage;
        // Runs on every animation frame, so the shown paths are rebuilt from the full strokes each
        // time.
        updatePaths(this);
    }

    /** A new animation of the strokes from nothing to whole. */
    public AnimatorBuilder getPathAnimator() {
        return new AnimatorBuilder(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.svgResource != 0) {
            ThreadManager.post(new PathViewLayoutTask(this), 8, null, false);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (this.svgLock) {
            canvas.save();
            // Paths are built for the area inside the padding, so drawing starts at the padding
            // corner.
            canvas.translate(getPaddingLeft(), getPaddingTop());
            for (SvgUtils.SvgPath p : this.drawnPaths) {
                canvas.drawPath(p.path, p.paint);
            }
            canvas.restore();
        }
    }

    public static SvgUtils getSvgUtils(PathView view) {
        return view.svgUtils;
    }

    public static int getSvgResource(PathView view) {
        return view.svgResource;
    }

    public static Object getSvgLock(PathView view) {
        return view.svgLock;
    }

    public static void setPathWidth(PathView view, int width) {
        view.pathWidth = width;
    }

    public static void setPathHeight(PathView view, int height) {
        view.pathHeight = height;
    }

    public static int getPathWidth(PathView view) {
        return view.pathWidth;
    }

    public static int getPathHeight(PathView view) {
        return view.pathHeight;
    }

    public static void setPaths(PathView view, List paths) {
        view.paths = paths;
    }

    /** Cuts every stroke to the shown part and redraws. */
    public static void updatePaths(PathView view) {
        synchronized (view.svgLock) {
            view.drawnPaths.clear();
            for (Object o : view.paths) {
                SvgUtils.SvgPath p = (SvgUtils.SvgPath) o;
                // With forceClosed false, open contours are measured as drawn rather than closed
                // back to their start.
                PathMeasure measure = new PathMeasure(p.path, false);
                Path shown = new Path();
                // A do-while is needed because the measure already sits on the first contour;
                // nextContour moves to each later one, and each is cut at the same fraction. A 200
                // px contour at percentage 0.25 shows its first 50 px.
                do {
                    // startWithMoveTo true keeps each cut contour separate inside shown instead of
                    // joining it to the previous one.
                    measure.getSegment(0.0f, measure.getLength() * view.percentage, shown, true);
                } while (measure.nextContour());
                view.drawnPaths.add(new SvgUtils.SvgPath(shown, p.paint));
            }
        }
        // postInvalidate may be called off the UI thread, so this redraw request works from the
        // animator or the layout task alike.
        view.postInvalidate();
    }

    /** Sets up and starts one animation of the strokes of a PathView. */
    public static class AnimatorBuilder {
        final PathView view;
        /**
         * Milliseconds used when duration() is not called.
         */
        int duration = 350;
        int delay;
        Interpolator interpolator;
        ListenerStart listenerStart;
        ListenerEnd listenerEnd;

        public AnimatorBuilder(PathView view) {
            this.view = view;
        }

        public AnimatorBuilder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public AnimatorBuilder delay(int delay) {
            this.delay = delay;
            return this;
        }

        public AnimatorBuilder interpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public AnimatorBuilder listenerEnd(ListenerEnd listenerEnd) {
            this.listenerEnd = listenerEnd;
            return this;
        }

        public void start() {
            // The animator finds setPercentage by the property name, so renaming that setter would
            // stop the animation from drawing.
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, "percentage", 0.0f, 1.0f);
            animator.setDuration(this.duration);
            animator.setStartDelay(this.delay);
            if (this.interpolator != null) {
                animator.setInterpolator(this.interpolator);
            }
            // The listener receives this builder and can reach its listeners through
            // getListenerStart and getListenerEnd.
            animator.addListener(new AnimatorBuilderListener(this, null));
            animator.start();
        }

        public static ListenerStart getListenerStart(AnimatorBuilder builder) {
            return builder.listenerStart;
        }

        public static ListenerEnd getListenerEnd(AnimatorBuilder builder) {
            return builder.listenerEnd;
        }

        public interface ListenerStart {
            void onAnimationStart();
        }

        public interface ListenerEnd {
            void onAnimationEnd();
        }
    }
}
