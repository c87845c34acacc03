/* Stand-in for DilatingDotsProgressBar (com.zl.reik), which no registry serves: a row of three
 * dots that grow and shrink in turn while shown. */
package com.zl.reik.dilatingdotsprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loops a phase from 0 to 3 every 900 ms and draws three dots, each at 40% radius until the phase
 * comes within one of it, wrapping so the third dot hands back to the first; the color and timing
 * are fixed, and no XML attributes are read.
 */
public class DilatingDotsProgressBar extends View {
    private static final int DOTS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public DilatingDotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1565C0);
        setVisibility(INVISIBLE);
    }

    public void show() {
        setVisibility(VISIBLE);
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, DOTS);
            animator.setDuration(900);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(a -> {
                phase = (float) a.getAnimatedValue();
                invalidate();
            });
        }
        animator.start();
    }

    public void hide() {
        if (animator != null) {
            animator.cancel();
        }
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        hide();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) DOTS;
        float max = Math.min(step, getHeight()) / 2f;
        for (int i = 0; i < DOTS; i++) {
            float distance = Math.min(Math.abs(phase - i), DOTS - Math.abs(phase - i));
            float radius = max * (0.4f + 0.6f * Math.max(0f, 1f - distance));
            canvas.drawCircle(step * i + step / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
