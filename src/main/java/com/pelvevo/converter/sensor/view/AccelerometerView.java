package com.pelvevo.converter.sensor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bubble level: a ring with a bubble that runs to the raised side as the accelerometer reports the
 * device tilting. The bubble offsets are fractions of the room it has, -1 to 1 (right and down
 * positive).
 */
public class AccelerometerView extends View implements SensorEventListener {

    private final SensorManager sensorManager;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float bubbleX;
    private float bubbleY;

    public AccelerometerView(Context context) {
        this(context, null);
    }

    public AccelerometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        ringPaint.setColor(Color.parseColor("#455A64"));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4);
        bubblePaint.setColor(Color.parseColor("#7CB342"));
    }

    public float getBubbleX() {
        return bubbleX;
    }

    public float getBubbleY() {
        return bubbleY;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onDetachedFromWindow() {
        sensorManager.unregisterListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The values point up in the device's axes (lying flat: 0, 0, g). The bubble seeks the
        // raised side, so it follows values[0] along x and goes against values[1], as the screen's
        // y runs down. It is kept inside the ring.
        float x = event.values[0] / SensorManager.GRAVITY_EARTH;
        float y = -event.values[1] / SensorManager.GRAVITY_EARTH;
        float length = (float) Math.hypot(x, y);
        if (length > 1) {
            x /= length;
            y /= length;
        }
        bubbleX = x;
        bubbleY = y;
        invalidate();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - 4;
        float bubble = r / 4;
        canvas.drawCircle(cx, cy, r, ringPaint);
        canvas.drawCircle(cx, cy, bubble + 4, ringPaint);
        canvas.drawCircle(cx + bubbleX * (r - bubble), cy + bubbleY * (r - bubble), bubble, bubblePaint);
    }
}
