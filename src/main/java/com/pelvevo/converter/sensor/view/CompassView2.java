/*
 * Self-contained compass view. It listens to the accelerometer and the magnetic field sensor while
 * attached to a window, keeps the latest reading of each, and rotates the whole view by minus the
 * heading that the static heading method derives from them. onDraw paints the card upright with
 * north at the top, so the rotation alone turns it. The qibla screen also uses heading.
 */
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
 * Compass dial: draws the card with N, E, S and W and turns it against the device's heading, worked
 * out from the accelerometer and the magnetic field sensor, so that N keeps pointing north.
 */
public class CompassView2 extends View implements SensorEventListener {

    /**
     * Indexed by deg / 90 in onDraw, so 0, 90, 180 and 270 degrees get N, E, S and W.
     */
    private static final String[] POINTS = {"N", "E", "S", "W"};

    private final SensorManager sensorManager;
    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Latest reading of each sensor, null until its first event.
     */
    private float[] gravity;
    private float[] geomagnetic;

    public CompassView2(Context context) {
        this(context, null);
    }

    public CompassView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        dialPaint.setColor(Color.parseColor("#ECEFF1"));
        tickPaint.setColor(Color.parseColor("#455A64"));
        tickPaint.setStrokeWidth(3);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listening starts when the view is attached and stops on detach, so a detached view holds
        // no listener.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onDetachedFromWindow() {
        sensorManager.unregisterListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Copied because the framework may reuse the event's array.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        float azimuth = heading(gravity, geomagnetic);
        if (!Float.isNaN(azimuth)) {
            // setRotation turns the view about its pivot, which is the centre unless set
            // otherwise.
            setRotation(-azimuth);
        }
    }

    /**
     * The heading in degrees from north (0 to 360) from one reading of each sensor; NaN while
     * either is missing, or in free fall, where getRotationMatrix fails.
     */
    public static float heading(float[] gravity, float[] geomagnetic) {
        float[] rotation = new float[9];
        float[] orientation = new float[3];
        if (gravity == null || geomagnetic == null
                || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return Float.NaN;
        }
        // orientation[0] is the azimuth in radians, from -pi to pi, around the axis pointing to
        // the sky.
        SensorManager.getOrientation(rotation, orientation);
        // For example, -pi/2 is -90 degrees, which (-90 + 360) % 360 turns into 270, west.
        return (float) ((Math.toDegrees(orientation[0]) + 360) % 360);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The radius fits the smaller side, less a 4-pixel margin.
        float r = Math.min(cx, cy) - 4;
        canvas.drawCircle(cx, cy, r, dialPaint);
        // A tick every 30 degrees, the four points lettered, north in red.
        textPaint.setTextSize(r / 5);
        // Twelve ticks are drawn; the canvas is rotated about the centre so that each one is drawn
        // as if at the top.
        for (int deg = 0; deg < 360; deg += 30) {
            canvas.save();
            canvas.rotate(deg, cx, cy);
            // Each tick runs from the rim inward by 12% of the radius.
            canvas.drawLine(cx, cy - r, cx, cy - r * 0.88f, tickPaint);
            if (deg % 90 == 0) {
                textPaint.setColor(deg == 0 ? Color.RED : Color.DKGRAY);
                // Letters sit at 62% of the radius from the centre, inside the ticks.
                canvas.drawText(POINTS[deg / 90], cx, cy - r * 0.62f, textPaint);
            }
            // Restoring undoes this step's rotation, so the next step starts from upright.
            canvas.restore();
        }
    }
}
