/* Stand-in for Speedometer (me.ibrahimsn.lib), which no registry serves: a gauge whose needle
 * moves to the set speed over the given time, with the speed and its unit written below. */
package me.ibrahimsn.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Animates speed from its current value to the target, redrawing a 270-degree arc that starts at
 * 135 degrees and fills speed/200 of it, so 100 fills 135 degrees and anything above 200 fills it
 * all while the full number is still written; setSpeed cancels a running animation first, and that
 * cancel still runs the earlier onEnd callback.
 */
public class Speedometer extends View {

    private static final int MAX_SPEED = 200;
    private static final float START = 135f, SWEEP = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint speedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;
    private ValueAnimator animator;
    private int speed;
    private String metricText = "km/h";

    public Speedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(12 * density);
        trackPaint.setColor(Color.LTGRAY);
        speedPaint.setStyle(Paint.Style.STROKE);
        speedPaint.setStrokeWidth(12 * density);
        speedPaint.setColor(0xFF1565C0);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
        describe();
    }

    /** Moves the needle to speed over duration ms, then calls onEnd. */
    public void setSpeed(int speed, long duration, Function0<Unit> onEnd) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(this.speed, speed);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            this.speed = (int) a.getAnimatedValue();
            describe();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onEnd != null) onEnd.invoke();
            }
        });
        animator.start();
    }

    public void setMetricText(String text) {
        metricText = text;
        describe();
    }

    /** The shown reading, also given as the content description, e.g. "36 km/h". */
    private void describe() {
        setContentDescription(speed + " " + metricText);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(w, resolveSize(w, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()), pad = 16 * density;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2 - pad;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(oval, START, SWEEP, false, trackPaint);
        canvas.drawArc(oval, START, SWEEP * Math.min(speed, MAX_SPEED) / MAX_SPEED, false, speedPaint);
        textPaint.setTextSize(r / 2.5f);
        canvas.drawText(String.valueOf(speed), cx, cy + r / 8, textPaint);
        textPaint.setTextSize(r / 6);
        canvas.drawText(metricText, cx, cy + r / 2, textPaint);
    }
}
