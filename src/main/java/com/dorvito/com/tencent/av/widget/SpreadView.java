/*
 * Draws a ring of 18 short white rays around the view's center and animates them outward while
 * they shrink, using two 700 ms linear animators. The animators write through property objects
 * into setStart and setLength. Those setters store the pixel offsets that onDraw reads, then
 * request a redraw. start and stop run or cancel both animators together. A listener is attached
 * to the length animator, and an end callback can be stored with setFinishAnim.
 */
package com.dorvito.com.tencent.av.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.util.Property;
import com.tencent.mobileqq.util.DisplayUtil;

import unnamed.SpreadViewAnimListener;
import unnamed.SpreadViewStartProperty;
import unnamed.SpreadViewLengthProperty;

public class SpreadView extends View implements Animatable {
    public static final String TAG = SpreadView.class.getSimpleName();
    /**
     * Distance from the center to each ray's inner end before the start offset is added; init sets
     * it to 80 dp.
     */
    public int radius;
    /**
     * Field initializers run after the View super constructor but before init, so both properties
     * already exist when setUpAnimation hands them to the animators.
     */
    Property startProperty =
            new SpreadViewStartProperty(this, Float.class, "start");
    Property lengthProperty =
            new SpreadViewLengthProperty(this, Float.class, "length");
    private Paint paint;
    private IFinishAnim finishAnim;
    private ObjectAnimator startAnimator;
    private ObjectAnimator lengthAnimator;
    private float startValue;
    private float length;
    /**
     * Whole-pixel copies of the animated values that onDraw reads: startOffset pushes the rays
     * outward and lengthOffset is each ray's length.
     */
    private int startOffset;
    private int lengthOffset;

    public SpreadView(Context context) {
        super(context);
        init();
    }

    public SpreadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpreadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public static IFinishAnim getFinishAnim(SpreadView view) {
        return view.finishAnim;
    }

    public void init() {
        // dip2px converts density-independent units to pixels, so every size here scales with
        // screen density.
        this.radius = DisplayUtil.dip2px(getContext(), 80.0F);
        this.paint = new Paint();
        this.paint.setColor(Color.WHITE);
        this.paint.setStrokeWidth(DisplayUtil.dip2px(getContext(), 1.0F));
        this.paint.setAntiAlias(true);
        setUpAnimation();
    }

    // Draws 18 rays around the view's center, one every 20 degrees.
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        for (int i = 0; i < 18; i += 1) {
            // The angle is i*20 degrees, measured clockwise from straight up: x uses sine, and y
            // subtracts cosine because screen y grows downward. For i = 0 the line runs from (w/2,
            // h/2 - (radius+startOffset)) up to (w/2, h/2 - (radius+startOffset+lengthOffset)).
            // The int casts truncate to whole pixels.
            canvas.drawLine(width / 2 + (int) ((this.radius + this.startOffset) * Math.sin(i * 20 * Math.PI / 180.0D)), height / 2 - (int) ((this.radius + this.startOffset) * Math.cos(i * 20 * Math.PI / 180.0D)), width / 2 + (int) ((this.radius + this.startOffset + this.lengthOffset) * Math.sin(i * 20 * Math.PI / 180.0D)), height / 2 - (int) ((this.radius + this.startOffset + this.lengthOffset) * Math.cos(i * 20 * Math.PI / 180.0D)), this.paint);
        }
    }

    public void setUpAnimation() {
        // With a single target value of 30 dp, the rays travel outward until their inner ends sit
        // radius plus 30 dp from the center.
        this.startAnimator = ObjectAnimator.ofFloat(this, this.startProperty, new float[]{DisplayUtil.dip2px(getContext(), 30.0F)});
        this.startAnimator.setDuration(700L);
        this.startAnimator.setInterpolator(new LinearInterpolator());

        // This animator targets 4 dp, and setLength turns each value into a length of 4 dp minus
        // that value, so the rays shrink to nothing at the end.
        this.lengthAnimator = ObjectAnimator.ofFloat(this, this.lengthProperty, new float[]{DisplayUtil.dip2px(getContext(), 4.0F)});
        this.lengthAnimator.setDuration(700L);
        this.lengthAnimator.setInterpolator(new LinearInterpolator());

        // The listener is given this view; getFinishAnim is a static accessor that exposes the
        // stored callback.
        this.lengthAnimator.addListener(new SpreadViewAnimListener(this));
    }

    public void setStart(Float value) {
        this.startValue = value.floatValue();
        // intValue truncates, so startOffset moves in whole-pixel steps while startValue keeps the
        // fraction.
        this.startOffset = value.intValue();
        invalidate();
    }

    public void setLength(Float value) {
        this.length = value.floatValue();
        // Example, on a screen where 4 dp is 12 px: a value of 0 gives a 12 px ray, 6 gives 6 px,
        // and 12 gives 0, which hides the ray.
        this.lengthOffset = (DisplayUtil.dip2px(getContext(), 4.0F) - value.intValue());
        invalidate();
    }

    public float getStartValue() {
        return this.startValue;
    }

    public float getLength() {
        return this.length;
    }

    @Override
    public void start() {
        // Both animators start back to back with equal durations, so the rays move and shrink in
        // step.
        this.startAnimator.start();
        this.lengthAnimator.start();
    }

    @Override
    public void stop() {
        // cancel halts both animators where they are, and the offsets keep their last values.
        this.startAnimator.cancel();
        this.lengthAnimator.cancel();

    }

    @Override
    public boolean isRunning() {
        return false;
    }

    /**
     * Replaces any earlier callback; a null argument is stored as given.
     */
    public void setFinishAnim(IFinishAnim finishAnim) {
        this.finishAnim = finishAnim;
    }

    public interface IFinishAnim {
        void onAnimationEnd();
    }
}
