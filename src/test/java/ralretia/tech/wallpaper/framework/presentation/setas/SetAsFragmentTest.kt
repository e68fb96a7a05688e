/*
 * Tests SetAsFragment's apply flow: the app's repository first loads a category's media from the
 * test server into Room, then a Set tap saves a WallpaperModel through DataUtils and starts the
 * live-wallpaper chooser for GLWallpaperService. The chooser's result is fed back by hand:
 * RESULT_OK gives the success toast, the rate flag and a return to Preview, while RESULT_CANCELED
 * logs Failed and stays put.
 */
package ralretia.tech.wallpaper.framework.presentation.setas

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralretia.wallpaper.model.WallpaperModel
import com.ralretia.wallpaper.service.GLWallpaperService
import com.ralretia.wallpaper.utils.DataUtils
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ralretia.tech.wallpaper.AppTest
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.business.domain.MediaModel
import ralretia.tech.wallpaper.framework.MainActivity
import ralretia.tech.wallpaper.util.Constants

class SetAsFragmentTest : AppTest() {

    /** Starts the app and has its repository fetch the category's media from the server into Room. */
    private fun startWithMedia(idCategory: Int, idTheme: Int): MainActivity {
        val activity = launchAgreed().get()
        runApp(3000)
        // Loads the category into Room so that screens opened by id alone find their rows; both
        // callbacks are empty.
        activity.commonViewModel.getMediaCategoryById(idCategory, idTheme, true, {}, {})
        runApp(2000)
        // Cleared after the fetch so that a later true can only come from a successful apply.
        Constants.showRate = false
        return activity
    }

    /** The chooser started, checked to be the live-wallpaper chooser for GLWallpaperService. */
    private fun MainActivity.chooser() = shadowOf(this).nextStartedActivityForResult.intent.also {
        // nextStartedActivityForResult takes the pending start off the queue, so chooser() works
        // once per apply.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, it.action)
        assertEquals(ComponentName(this, GLWallpaperService::class.java),
            it.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
    }

    @Test
    fun setAsHomeFromPreviewStores3dModelStartsChooserAndOkReturnsToPreview() {
        val activity = startWithMedia(201, Constants.ID_3D)
        // Opens Preview straight from its arguments, skipping the tab and banner route PreviewTest
        // takes.
        activity.nav.navigate(R.id.previewFragment, bundleOf("ID_CATEGORY" to 201, "ID_MEDIA" to 2011, "ID_THEME" to Constants.ID_3D))
        runApp(3000)
        activity.view<View>(R.id.tvSet).performClick()
        runApp(3000)
        assertEquals(R.id.setAsFragment, activity.nav.currentDestination?.id)

        activity.view<View>(R.id.clHomeScreen).performClick()
        runApp(300)
        val model = DataUtils.loadData(activity)
        // Media 2011 is saved as a 3D model under its own id.
        assertEquals(listOf(WallpaperModel.TYPE_3D, 2011), listOf(model.type, model.id))
        // Only file names are compared: the layers are named layer_1 to layer_3 in whatever
        // directory the app picks.
        assertEquals(listOf("layer_1", "layer_2", "layer_3"), model.listLayer.map { File(it.path).name })
        assertTrue(model.listLayer.all { File(it.path).exists() })
        val chooser = activity.chooser()

        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null)
        runApp(300)
        assertEquals(activity.getString(R.string.wallpaper_set_successfully),
            activity.view<TextView>(R.id.tvContentToast).text.toString())
        // Only the OK result turns showRate back on.
        assertTrue(Constants.showRate)
        runApp(2000)
        // The return to Preview comes after the toast, hence the extra wait.
        assertEquals(R.id.previewFragment, activity.nav.currentDestination?.id)
    }

    @Test
    fun videoNotYetLocalIsDownloadedStoredAsVideoModelAndCancelStays() {
        val activity = startWithMedia(101, Constants.ID_LIVE)
        // Only ID_MEDIA is passed; media 1011 has no local video yet.
        activity.nav.navigate(R.id.setAsFragment, bundleOf("ID_MEDIA" to 1011))
        runApp(500)
        // Home and lock screen applies the video, downloading it first.
        activity.view<View>(R.id.clHomeLockScreen).performClick()
        runApp(3000)
        val video = File(activity.filesDir, "1011/video")
        // The saved bytes must equal the served file, read by a path relative to the test's
        // working directory.
        assertArrayEquals(File("../stubs/data/files/live/1011/video.mp4").readBytes(), video.readBytes())
        var stored: MediaModel? = null
        activity.commonViewModel.getMediaById(1011) { stored = it }
        runApp(500)
        // The download also writes localVideo back to the media's Room row.
        assertEquals(video.path, stored?.localVideo)
        val model = DataUtils.loadData(activity)
        assertEquals(listOf(WallpaperModel.TYPE_VIDEO, 1011), listOf(model.type, model.id))
        // A video model carries a single listLayer entry: the local video path.
        assertEquals(listOf(video.path), model.listLayer.map { it.path })
        val chooser = activity.chooser()

        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null)
        runApp(2500)
        // last picks the most recent apply event.
        val applied = FirebaseAnalytics.loggedEvents.last { it.name == "Setscreen_Apply_Param" }
        assertEquals("Failed", applied.params.getString("Apply_Check"))
        assertFalse(Constants.showRate)
        // A cancel leaves the user on SetAs.
        assertEquals(R.id.setAsFragment, activity.nav.currentDestination?.id)
    }
}
