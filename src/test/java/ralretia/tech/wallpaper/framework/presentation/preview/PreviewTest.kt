/*
 * Drives the preview screen end to end through MainActivity: each test launches the app with the
 * policy agreed, lets the splash run, picks a bottom tab and a category page, taps a list row and
 * then the content banner's current item to land on PreviewFragment. The private extensions at the
 * bottom walk the live view tree, the shown Robolectric dialogs, the Room database file and, by
 * reflection, the 3D renderer, so assertions read the app's real state. Flags in Constants live
 * for the whole process, which is why they are reset before every test.
 */
package ralretia.tech.wallpaper.framework.presentation.preview

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralretia.wallpaper.dynamic.DynamicPreview
import com.ralretia.wallpaper.model.WallpaperModel
import com.youth.banner.Banner
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ralretia.tech.wallpaper.AppTest
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.business.domain.MediaModel
import ralretia.tech.wallpaper.framework.MainActivity
import ralretia.tech.wallpaper.util.Constants
import ralretia.tech.wallpaper.util.DialogIap
import ralretia.tech.wallpaper.util.PrefUtil

/** Preview, download, rate and pro unlock (jobs 7, 8, 14, 15, 20), reached from the tabs. */
class PreviewTest : AppTest() {
    /**
     * Lazy, so PrefUtil is created on first use inside a test rather than when the test class is
     * constructed; the asserts read the same flags the dialogs write.
     */
    private val prefs by lazy { PrefUtil(context) }

    @Before
    fun resetRunState() {
        // Constants outlive a test, so a reward granted in one test would keep a pro item unlocked
        // in the next; clearing the hash, keyed by idMedia, locks them again.
        Constants.rewardHash.clear()
        // Without a sensor a 3D preview opens with the sensor dialog (btnGoIt); the dialog test
        // switches it on midway to get the tips dialog instead.
        Constants.deviceHasSensor = false
        Constants.showAdSetAs = true
    }

    @Test
    fun previewFromThe3DTabShowsTheItemAndDownloadStoresItsLayers() {
        val activity = launchAgreed().get()
        val preview = activity.openPreview(R.id.parallax) // Animals: Lion, 3 layers
        val lion = preview.listMedia[preview.currentPosition]
        // The first item of the 3D tab's first category page is media 2011.
        assertEquals(2011, lion.idMedia)
        // No GL surface under Robolectric: the renderer holds the item's layers, never draws them
        val dynamic = activity.currentPage().findViewById<DynamicPreview>(R.id.threeDPreview)!!
        assertTrue(dynamic.isShown)
        // Order matters: the renderer must hold layer_1, layer_2 and layer_3 in the order the
        // media gives them.
        assertEquals(listOf(lion.layer_1, lion.layer_2, lion.layer_3), dynamic.layerUris())

        activity.view<View>(R.id.imvDownload).performClick()
        runApp(2000)
        // Exactly three layer requests for media 2011, numbered 1 to 3 in order; requests without
        // "layer" in them are ignored.
        assertEquals((1..3).map { "GET /files/3d/2011/layer_$it.png" }, server.requests.filter { "layer" in it })
        // Each stored localLayer path must name a file with bytes in it, not just an existing one.
        assertTrue(storedPaths(2011).all { File(it).length() > 0 })
        // single() also fails when the toast group holds no TextView or more than one.
        val toast = activity.view<View>(R.id.groupDialogPreview).all().filterIsInstance<TextView>().single()
        assertEquals("Downloaded successfully", toast.text.toString())
    }

    @Test
    fun aFailedDownloadShowsTheErrorDialogAndTryAgainRetries() {
        val activity = launchAgreed().get()
        activity.openPreview(R.id.parallax)
        server.setFailing(true)
        activity.view<View>(R.id.imvDownload).performClick()
        runApp(1000)
        // A failed download leaves all three localLayer columns as empty strings, not null.
        assertEquals(listOf("", "", ""), storedPaths(2011))
        server.setFailing(false)
        // Try Again sits in the error dialog; dialogView searches the topmost shown dialog first.
        dialogView(R.id.btnTryAgain).performClick()
        runApp(2000)
        assertTrue(storedPaths(2011).all { File(it).exists() })
    }

    @Test
    fun aProItemStaysLockedUntilTheRewardedAdReportsTheReward() {
        val activity = launchAgreed().get()
        // page = 1 selects the second category page, whose first item, 2021, is pro.
        val preview = activity.openPreview(R.id.parallax, page = 1) // City: Skyline is pro
        assertEquals(2021, preview.listMedia[preview.currentPosition].idMedia)
        val page = activity.currentPage()
        assertTrue(page.findViewById<View>(R.id.clPro)!!.isShown)
        // While the item is locked, download is removed from the layout, not just disabled.
        assertEquals(View.GONE, activity.view<View>(R.id.imvDownload).visibility)

        page.findViewById<View>(R.id.tvGetPro)!!.performClick()
        runApp(200)
        // DialogIap keeps its dialog in a static field; it is dismissed here so only the rewarded
        // ad path can unlock the item.
        assertTrue(DialogIap.dialog!!.isShowing)
        DialogIap.dialog!!.dismiss()

        page.findViewById<View>(R.id.tvWatchAds)!!.performClick()
        // The stand-in shows the ad (its revenue is logged), then reports the reward a turn later
        repeat(50) {
            if (FirebaseAnalytics.loggedEvents.none { it.params.getString("ad_unit_name") == "ADMOB_Item_Pro_Rewarded" }) {
                shadowOf(Looper.getMainLooper()).runOneTask()
            }
        }
        // The ad has shown but the reward has not arrived yet: the item stays locked and
        // rewardHash has no entry for 2021.
        assertTrue(page.findViewById<View>(R.id.clPro)!!.isShown)
        assertNull(Constants.rewardHash[2021])
        runApp(200)
        // Once the reward is reported the lock overlay hides and download shows again.
        assertFalse(page.findViewById<View>(R.id.clPro)!!.isShown)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.imvDownload).visibility)
    }

    @Test
    fun afterASetFiveStarsStoreIsRateAndFewerOpenFeedback() {
        // Keeps the controller, not only the activity, so the first run can be paused and stopped
        // before the second launch.
        val first = launchAgreed()
        first.get().openPreview(R.id.parallax)
        first.get().setAsWallpaperAndComeBack()
        // Three stars is below five, so the rate flag stays off and the dialog moves to its
        // feedback send button.
        rate(3)
        assertFalse(prefs.isRate)
        assertTrue(dialogView(R.id.dialogLibBtnSend).isShown)
        first.pause().stop()

        // The next launch: the media is already local (kept through the tab's fetch), no download
        val second = launchAgreed()
        second.get().openPreview(R.id.parallax)
        second.get().setAsWallpaperAndComeBack()
        // Still three layer requests in total: the second Set found all layers local and fetched
        // nothing.
        assertEquals(3, server.requests.count { "layer" in it })
        rate(5)
        assertTrue(prefs.isRate)
        // Five stars sets isRate and starts an ACTION_VIEW intent from the second activity.
        assertEquals(Intent.ACTION_VIEW, shadowOf(second.get()).nextStartedActivity.action)
    }

    @Test
    fun the3DDialogsShowOnceSensorTutorialThenTipsAndTheSensorIconReopensIt() {
        val activity = launchAgreed().get()
        activity.openPreview(R.id.parallax)
        // Without a sensor the first 3D preview shows the sensor dialog, then a dialog with
        // tvGoit, then the tutorial overlay, dismissed in that order.
        dialogView(R.id.btnGoIt).performClick()
        dialogView(R.id.tvGoit).performClick()
        activity.view<View>(R.id.layoutTutorialPreview).performClick()
        // Tapping the overlay turns the tutorial pref off for later previews.
        assertFalse(prefs.isShowTutorialPreview3D)

        activity.view<View>(R.id.imvBack).performClick()
        runApp(3000)
        activity.clickCurrentContentItem()
        // On a second preview neither dialog comes back.
        assertTrue(shownDialogs().none { it.findViewById<View>(R.id.btnGoIt) != null || it.findViewById<View>(R.id.tvGoit) != null })
        // The alert-sensor icon reopens the sensor dialog on demand.
        activity.view<View>(R.id.imvAlertSensor).performClick()
        dialogView(R.id.btnGoIt).performClick()

        // With a rotation sensor: the 3D tips instead, until Got it
        Constants.deviceHasSensor = true
        activity.view<View>(R.id.imvBack).performClick()
        runApp(3000)
        activity.clickCurrentContentItem()
        dialogView(R.id.btnSubmit).performClick()
        assertTrue(prefs.isShowTips)
    }

    @Test
    fun theSensorDialogsViewLiveGoesToTheLiveTab() {
        val activity = launchAgreed().get()
        activity.openPreview(R.id.parallax)
        // With deviceHasSensor false the sensor dialog opens first, and View Live leaves the 3D
        // flow for the Live tab.
        dialogView(R.id.btnViewLive).performClick()
        runApp(1000)
        assertEquals(R.id.liveFragment2, activity.nav.currentDestination?.id)
        // The bottom bar's checked item must follow the destination as well, which relies on the
        // destination listener setupWithNavController adds.
        assertEquals(R.id.live, activity.view<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
    }

    @Test
    fun aVideoItemPlaysThroughTheSharedPlayer() {
        val activity = launchAgreed().get()
        // null keeps the tab the splash chose, which here is Live.
        val preview = activity.openPreview(null) // the Live tab, first after the splash here
        val media = preview.listMedia[preview.currentPosition]
        assertEquals(MediaModel.TYPE_VIDEO, media.typeMedia)
        val player = preview.player
        // One shared player holds a media item for each list entry, in list order, and indexExo is
        // the entry's index in that playlist.
        assertEquals(preview.listMedia.map { it.video }, (0 until player.mediaItemCount).map { player.getMediaItemAt(it).localConfiguration!!.uri.toString() })
        assertEquals(media.indexExo, player.currentMediaItemIndex)
        assertEquals(Player.STATE_READY, player.playbackState)
        assertTrue(player.playWhenReady)
        // The same instance, not an equal one: the page's PlayerView is attached to the fragment's
        // player.
        assertTrue(activity.currentPage().findViewById<PlayerView>(R.id.playerView)!!.player === player)
    }

    @Test
    fun isHasLocalMediaNeedsEveryLayerOrTheVideo() {
        // Built directly and never attached: this test only calls isHasLocalMedia on plain models.
        val preview = PreviewFragment(Glide.with(context), prefs)
        val (one, two, three, video) = listOf("1", "2", "3", "v").map { File(context.filesDir, it) }
        // The third layer's file is left missing for now.
        listOf(one, two, video).forEach { it.writeText("x") }
        // Layers 1 and 2 have URLs u1 and u2 and existing files; layer 3 has neither URL nor path,
        // so two files are enough and the first assert holds.
        val twoLayers = MediaModel(false, 1, 1, "", 0, 0, 1, "", "", "", MediaModel.TYPE_3D, 0, "", "", "u1", "u2", "", "", one.path, two.path, "", "")
        val threeLayers = twoLayers.copy(layer_3 = "u3", localLayer_3 = three.path)
        val videoItem = twoLayers.copy(typeMedia = MediaModel.TYPE_VIDEO, localVideo = video.path)
        assertTrue(preview.isHasLocalMedia(twoLayers))
        // Once layer 3 has a URL its missing file counts: false until three is written, then true.
        assertFalse(preview.isHasLocalMedia(threeLayers))
        three.writeText("x")
        assertTrue(preview.isHasLocalMedia(threeLayers))
        // The video item keeps the two existing layers, so the later delete shows that the video
        // file alone decides for TYPE_VIDEO.
        assertTrue(preview.isHasLocalMedia(videoItem))
        video.delete()
        assertFalse(preview.isHasLocalMedia(videoItem))
    }

    /** Splash, then the tab (or the one the splash chose), a category page, its first item, Content Direction's item. */
    private fun MainActivity.openPreview(tab: Int?, page: Int = 0): PreviewFragment {
        // Lets the splash finish before anything is tapped.
        runApp(3000)
        // Closes the IAP dialog if the splash left one showing; with none, nothing is tapped.
        shownDialogs().firstNotNullOfOrNull { it.findViewById<View>(R.id.ivClose) }?.performClick()
        if (tab != null) view<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = tab
        runApp(500)
        // The first shown ViewPager2 in the window is the tab's category pager.
        val categories = window.decorView.all().filterIsInstance<ViewPager2>().first { it.isShown }
        categories.currentItem = page
        runApp(1500)
        // Taps the first row of the current category page, which opens Content Direction; its
        // banner item then opens Preview.
        categories.currentView().findViewById<RecyclerView>(R.id.rvMedia)!!.getChildAt(0).performClick()
        runApp(2000)
        clickCurrentContentItem()
        assertEquals(R.id.previewFragment, nav.currentDestination!!.id)
        // The activity's primary navigation fragment is the NavHost; its child manager's primary
        // one is the current destination, cast to PreviewFragment.
        return supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as PreviewFragment
    }

    private fun MainActivity.clickCurrentContentItem() {
        // Taps the page the first Banner's inner ViewPager2 is showing, then lets the navigation
        // run.
        window.decorView.all().filterIsInstance<Banner<*, *>>().first().viewPager2.currentView().performClick()
        runApp(2000)
    }

    /** Set (downloading first if needed), Home, the chooser answers OK, back on Preview. */
    private fun MainActivity.setAsWallpaperAndComeBack() {
        view<View>(R.id.tvSet).performClick()
        runApp(3000)
        view<View>(R.id.clHomeScreen).performClick()
        runApp(500)
        // Answers the chooser's start-for-result with RESULT_OK, as if the user had applied the
        // wallpaper.
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        runApp(3000)
        assertEquals(R.id.previewFragment, nav.currentDestination!!.id)
    }

    private fun rate(stars: Int) {
        // Star views are looked up by name, so rate(3) taps the id named dialogLibStar3; an
        // unknown name gives 0 and dialogView then throws.
        dialogView(context.resources.getIdentifier("dialogLibStar$stars", "id", context.packageName)).performClick()
        dialogView(R.id.dialogLibBtnRate).performClick()
        runApp(200)
    }

    private fun MainActivity.currentPage(): View = view<ViewPager2>(R.id.vpMedia).currentView()

    private fun ViewPager2.currentView(): View =
        (getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(currentItem)!!.itemView

    private fun DynamicPreview.layerUris(): List<String> {
        // Reads the private fields renderer and wallpaperModel by reflection, so renaming either
        // field breaks this helper.
        val renderer = DynamicPreview::class.java.getDeclaredField("renderer").apply { isAccessible = true }.get(this)
        val model = renderer.javaClass.getDeclaredField("wallpaperModel").apply { isAccessible = true }.get(renderer) as WallpaperModel
        return model.listLayer.map { it.uri }
    }

    /** The local layer paths Room holds for the media. */
    private fun storedPaths(idMedia: Int): List<String> =
        context.openOrCreateDatabase("wallpaper_db", 0, null).use { db ->
            db.rawQuery("SELECT localLayer_1, localLayer_2, localLayer_3 FROM MediaEntity WHERE idMedia = ?", arrayOf("$idMedia"))
                .use { it.moveToFirst(); (0..2).map { i -> it.getString(i) } }
        }

    /**
     * Newest dialog first, so dialogView finds an id in the topmost showing dialog before older
     * ones.
     */
    private fun shownDialogs(): List<View> = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed()

    /**
     * Throws NoSuchElementException when no showing dialog holds the id.
     */
    private fun dialogView(id: Int): View = shownDialogs().firstNotNullOf { it.findViewById<View>(id) }

    /**
     * Lazy pre-order walk over the view and every descendant.
     */
    private fun View.all(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())
}
