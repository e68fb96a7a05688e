/*
 * Converts rotation-vector readings into azimuth, pitch and roll and passes them to one callback.
 * The constructor looks up the sensor and turns the wanted rate into a sampling period. register
 * and unregister start and stop delivery. Each reading is turned into a rotation matrix and then
 * into the three orientation angles.
 */
package com.ralretia.wallpaper.dynamic.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reads the rotation-vector sensor and reports the device orientation as azimuth, pitch and roll,
 * in radians. On a device without that sensor nothing is reported.
 */
public class RotationSensor implements SensorEventListener {
    private final SensorManager sensorManager;
    private final Sensor sensor;
    private final Callback callback;
    private final int samplingPeriodUs;
    /**
     * Both arrays are reused for every reading. The callback gets the same orientation array each
     * time, and the next event overwrites it, so a caller must copy the values to keep them.
     */
    private final float[] rotationMatrix = new float[9];
    private final float[] orientation = new float[3];

    /**
     * rate is the wanted number of readings per second, for example 60.
     */
    public RotationSensor(Context context, Callback callback, int rate) {
        this.callback = callback;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        // Integer microseconds: a rate of 60 gives 16666.
        this.samplingPeriodUs = 1000000 / rate;
    }

    public void register() {
        if (sensor != null) {
            // With no Handler argument, events are delivered on the main thread.
            sensorManager.registerListener(this, sensor, samplingPeriodUs);
        }
    }

    public void unregister() {
        // Removes this listener from every sensor it was registered for.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        // orientation[0] azimuth, [1] pitch, [2] roll
        SensorManager.getOrientation(rotationMatrix, orientation);
        callback.onSensorChanged(orientation);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface Callback {
        void onSensorChanged(float[] orientation);
    }
}
