/* Stand-in for ProtractorView (com.goodiebag.protractorview), which no registry serves: draws a
 * 0-180 degree arc with ticks; a touch sets the angle and reports it to the listener. */
package com.goodiebag.protractorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ProtractorView extends View {

    public interface OnProtractorViewChangeListener {
        void onProgressChanged(ProtractorView protractorView, int progress, boolean fromUser);

        void onStartTrackingTouch(ProtractorView protractorView);

        void onStopTrackingTouch(ProtractorView protractorView);
    }

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;
    private int tickInterval = 10;
    private int angle = 90;
    private OnProtractorViewChangeListener listener;

    public ProtractorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(2 * density);
        arcPaint.setColor(Color.GRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setColor(Color.BLUE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24 * density);
    }

    public void setTickIntervals(int interval) {
        tickInterval = interval;
        invalidate();
    }

    public void setArcColor(int color) {
        arcPaint.setColor(color);
        textPaint.setColor(color);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setOnProtractorViewChangeListener(OnProtractorViewChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(w, resolveSize(w / 2 + (int) (32 * density), heightMeasureSpec));
    }

    private float radius() {
        return Math.min(getWidth() / 2f, getHeight() - 24 * density) - 16 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() - 16 * density, r = radius();
        oval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(oval, 180, 180, false, arcPaint);
        canvas.drawLine(cx - r, cy, cx + r, cy, arcPaint);
        for (int a = 0; a <= 180; a += Math.max(1, tickInterval)) {
            double rad = Math.toRadians(a);
            float len = (a % 90 == 0 ? 20 : 10) * density;
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            canvas.drawLine(cx + r * cos, cy - r * sin, cx + (r - len) * cos, cy - (r - len) * sin, arcPaint);
        }
        // Android arcs run clockwise, so the angle counted anticlockwise from 0 starts at -angle.
        canvas.drawArc(oval, -angle, angle, false, progressPaint);
        double rad = Math.toRadians(angle);
        canvas.drawLine(cx, cy, cx + r * (float) Math.cos(rad), cy - r * (float) Math.sin(rad), progressPaint);
        canvas.drawText(angle + "\u00B0", cx, cy - r / 3, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onStartTrackingTouch(this);
                // fall through: the touch point sets the angle too
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - getWidth() / 2f;
                float dy = getHeight() - 16 * density - event.getY();
                int a = (int) Math.round(Math.toDegrees(Math.atan2(Math.max(dy, 0), dx)));
                if (a != angle) {
                    angle = a;
                    invalidate();
                }
                if (listener != null) listener.onProgressChanged(this, angle, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
