/*
 * Robolectric tests of RotationSensor. The first test adds a rotation vector sensor to the sensor
 * manager, registers, sends one event, checks the three reported angles and then unregisters. The
 * second test checks that register does nothing when the device has no such sensor.
 */
package com.ralretia.wallpaper.dynamic.sensor

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class RotationSensorTest {
    /**
     * A started activity, used as the context RotationSensor is built with.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Both tests use this list, but JUnit builds a new instance for each test, so each one starts
     * with it empty.
     */
    private val reported = mutableListOf<FloatArray>()

    @Test
    fun reportsOrientationFromRotationVectorEventsWhileRegistered() {
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        shadowOf(sensorManager).addSensor(sensor)
        // The callback stores a copy, so a later change to the array it was given cannot alter
        // what was recorded.
        val rotation = RotationSensor(activity, { reported += it.clone() }, 60)
        rotation.register()
        assertTrue(shadowOf(sensorManager).hasListener(rotation, sensor))

        // Quaternion of a quarter turn about the z axis: azimuth -pi/2, no pitch or roll.
        val s = Math.sqrt(0.5).toFloat()
        // The values are x, y, z and w; s is about 0.7071, the sine and the cosine of 45 degrees.
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(0f, 0f, s, s)).build()
        )
        assertEquals(1, reported.size)
        assertEquals(-Math.PI / 2, reported[0][0].toDouble(), 1e-4)
        assertEquals(0.0, reported[0][1].toDouble(), 1e-4)
        assertEquals(0.0, reported[0][2].toDouble(), 1e-4)

        rotation.unregister()
        // Checks that no sensor at all still holds it as a listener.
        assertFalse(shadowOf(sensorManager).hasListener(rotation))
    }

    @Test
    fun withoutTheSensorRegisterListensToNothing() {
        val rotation = RotationSensor(activity, { reported += it }, 60)
        rotation.register()
        // The manager has no rotation vector sensor in this test, so nothing gets registered.
        assertFalse(shadowOf(sensorManager).hasListener(rotation))
    }
}
