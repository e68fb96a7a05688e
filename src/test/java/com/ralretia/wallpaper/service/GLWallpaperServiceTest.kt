/*
 * Drives GLWallpaperService's engine through the same calls the system makes. It then reads
 * WallpaperRender's private state by reflection to check three things: which renderer holds which
 * model, whether the video player plays, and whether rotation sensor listeners are registered.
 * Each model is stored with DataUtils before the engine is shown, because the engine loads it
 * again whenever it becomes visible. The last test also checks the manifest entry and the default
 * 3D model used when the stored model has no layers.
 */
package com.ralretia.wallpaper.service

import android.Manifest
import android.app.WallpaperInfo
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.service.wallpaper.WallpaperService
import com.google.android.exoplayer2.SimpleExoPlayer
import com.ralretia.wallpaper.dynamic.DynamicWallpaperRenderer
import com.ralretia.wallpaper.model.LayerModel
import com.ralretia.wallpaper.model.WallpaperModel
import com.ralretia.wallpaper.utils.DataUtils
import com.ralretia.wallpaper.video.GLES20WallpaperRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.util.ReflectionHelpers.getField

/** The engine as the system drives it; what it hands to WallpaperRender is read back (GL cannot draw here). */
@RunWith(RobolectricTestRunner::class)
class GLWallpaperServiceTest {
    /**
     * Each test gets its own created service, since JUnit makes a new instance for every test.
     */
    private val service = Robolectric.buildService(GLWallpaperService::class.java).create().get()
    /**
     * Without a rotation vector sensor, no listener could register, so the sensor checks would
     * have nothing to observe.
     */
    private val sensors = shadowOf(service.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        .apply { addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)) }

    /**
     * Same order as the system uses: the engine is created, its surface is created, and then it is
     * shown.
     */
    private fun showEngine(): WallpaperService.Engine = service.onCreateEngine().apply {
        onCreate(surfaceHolder)
        onSurfaceCreated(surfaceHolder)
        onVisibilityChanged(true)
    }

    /**
     * Reads private fields by name, so renaming wallpaperRender or currentRender breaks these
     * tests.
     */
    private val WallpaperService.Engine.render: WallpaperRender get() = getField(this, "wallpaperRender")
    private val WallpaperRender.current: Any get() = getField(this, "currentRender")

    @Test
    fun storedModelGoesToItsRendererAndIsReloadedWhenShownAgain() {
        val model3d = WallpaperModel(2011, WallpaperModel.TYPE_3D, arrayListOf(LayerModel("", "/l1"), LayerModel("", "/l2")))
        DataUtils.setDataWallpaper(service, model3d)
        val engine = showEngine()
        val dynamic = engine.render.current as DynamicWallpaperRenderer
        assertEquals(model3d, engine.render.wallpaperModel)
        assertEquals(model3d, getField<WallpaperModel>(dynamic, "wallpaperModel"))
        // A 3D model keeps the rotation sensor registered while it is shown.
        assertTrue(sensors.listeners.isNotEmpty())

        engine.onVisibilityChanged(false)
        // Hiding the engine unregisters every sensor listener.
        assertTrue(sensors.listeners.isEmpty())
        DataUtils.setDataWallpaper(service, WallpaperModel(1011, WallpaperModel.TYPE_VIDEO, arrayListOf(LayerModel("", "/v.mp4"))))
        // Shown again, the engine loads the video model stored while it was hidden and switches to
        // the video renderer.
        engine.onVisibilityChanged(true)
        val video = engine.render.current as GLES20WallpaperRenderer
        val player = getField<SimpleExoPlayer>(video, "player")
        assertEquals("/v.mp4", player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(player.playWhenReady)
        // The video renderer registers no sensor.
        assertTrue(sensors.listeners.isEmpty())
    }

    @Test
    fun aVideoReplacedByA3DModelAndANewSurfaceLeaveNoPlayerOrSensorRunning() {
        DataUtils.setDataWallpaper(service, WallpaperModel(1011, WallpaperModel.TYPE_VIDEO, arrayListOf(LayerModel("", "/v.mp4"))))
        val engine = showEngine()
        DataUtils.setDataWallpaper(service, WallpaperModel(2011, WallpaperModel.TYPE_3D, arrayListOf(LayerModel("", "/l1"), LayerModel("", "/l2"))))
        engine.onVisibilityChanged(false)
        engine.onVisibilityChanged(true)
        assertTrue(engine.render.current is DynamicWallpaperRenderer)
        // No player is left on the WallpaperRender after the switch to 3D.
        assertNull(getField<SimpleExoPlayer?>(engine.render, "exoPlayer"))

        // A new surface followed by showing again must still leave exactly one sensor listener,
        // not one for each time it is shown.
        engine.onSurfaceCreated(engine.surfaceHolder)
        engine.onVisibilityChanged(true)
        assertEquals(1, sensors.listeners.size)
    }

    @Test
    fun manifestDeclaresTheServiceAndWithNothingUsableStoredTheDefaultModelIsShown() {
        val found = service.packageManager.queryIntentServices(
            Intent(WallpaperService.SERVICE_INTERFACE).setPackage(service.packageName), PackageManager.GET_META_DATA).single()
        assertEquals(Manifest.permission.BIND_WALLPAPER, found.serviceInfo.permission)
        // Building WallpaperInfo reads the service's wallpaper meta-data, so this fails when that
        // data is missing or invalid.
        assertEquals(GLWallpaperService::class.java.name, WallpaperInfo(service, found).serviceName)

        // A video model with no layers counts as nothing usable.
        DataUtils.setDataWallpaper(service, WallpaperModel(5, WallpaperModel.TYPE_VIDEO, arrayListOf()))
        val engine = showEngine()
        val model = engine.render.wallpaperModel
        assertEquals(WallpaperModel.TYPE_3D, model.type)
        // The same default layers that DataUtils.loadData gives when nothing is stored.
        assertEquals(listOf("file:///android_asset/splash/anh14_03.png", "file:///android_asset/splash/anh14_02.png"), model.listLayer.map { it.uri })
        assertTrue(engine.render.current is DynamicWallpaperRenderer)
        assertFalse(sensors.listeners.isEmpty())
    }
}
