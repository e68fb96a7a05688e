/*
 * Checks that DataUtils.loadData falls back to a two-layer 3D model when nothing is stored, and
 * that a stored model comes back equal to what was saved.
 */
package com.ralretia.wallpaper.utils

import androidx.test.core.app.ApplicationProvider
import com.ralretia.wallpaper.model.LayerModel
import com.ralretia.wallpaper.model.WallpaperModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataUtilsTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun storedModelComesBackAndNothingStoredGivesTheDefault() {
        // A fresh Robolectric application has nothing stored yet, so this reads the fallback.
        val default = DataUtils.loadData(context)
        assertEquals(WallpaperModel.TYPE_3D, default.type)
        assertEquals(listOf("file:///android_asset/splash/anh14_03.png", "file:///android_asset/splash/anh14_02.png"), default.listLayer.map { it.uri })

        val model = WallpaperModel(7, WallpaperModel.TYPE_VIDEO, arrayListOf(LayerModel("", "/data/7/video")))
        DataUtils.setDataWallpaper(context, model)
        assertEquals(model, DataUtils.loadData(context))
        assertEquals(7, DataUtils.loadData(context).id)
    }
}
