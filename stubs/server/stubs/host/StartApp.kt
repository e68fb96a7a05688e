/*
 * The host's part of the start command (stand-in for a device): runs MainActivity under Robolectric
 * from the launcher intent with the content server stand-in running, makes the taps named by
 * -Dtaps (view id names, in order: of the shown views with that id that are wholly on screen, the
 * one drawn on top, as a finger would reach it), lets the app's own time run
 * between them, writes a PNG of the screen after each to target/screens/ (and one of each screen the
 * app moves to or dialog it opens by itself meanwhile, named after the tap and the destination or
 * "dialog", e.g. the splash and the home tab after btnAgree), prints the ad spaces asked of the ad
 * stand-in and the intents of the activities the app started (a tap on a
 * view that takes no clicks goes to its clickable parent; one on a disabled view does nothing and
 * prints "disabled: <name>"). -Dextras=key:value;key:value puts string extras into the launch intent,
 * as a tapped notification's data. The active network is typed MOBILE, as a
 * device's is, so the app's connection checks (and the interstitials behind them) answer as there.
 * The app's time after each tap is 4 s: a 3 s ad countdown and what follows it fit in.
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dtaps=btnAgree,live
 */
package stubs.host

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.ralretia.ads.AdsController
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.framework.MainActivity
import stubs.server.ContentServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val out = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }

    @Test
    fun start() {
        val server = ContentServer().start(0)
        System.setProperty("wallpaper.baseUrl", server.baseUrl)
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // a device's network has a type name (Fragment.haveInternet reads it); Robolectric's default has none
        ReflectionHelpers.setField(context.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo, "mTypeName", "MOBILE")
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, MainActivity::class.java)
        // a tapped notification's data arrives as string extras of the launch intent
        System.getProperty("extras", "").split(";").filter { it.isNotBlank() }.forEach {
            val (key, value) = it.split(":", limit = 2)
            launcher.putExtra(key.trim(), value)
        }
        activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        run(3000)
        shot("0-start")
        System.getProperty("taps", "").split(",").filter { it.isNotBlank() }.forEachIndexed { i, name ->
            val id = context.resources.getIdentifier(name.trim(), "id", context.packageName)
            // windows and views in drawing order: the last one wholly on screen is on top
            val view = roots().flatMap { find(it, id) }.lastOrNull { it.whollyOnScreen() }
                ?: error("no shown view with id $name wholly on screen")
            val before = destination()
            val windowsBefore = roots().size
            val asked = AdsController.instance.requests.size
            val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
            // a finger's tap on a disabled view reaches no listener; performClick would run it
            if (target?.isEnabled == false) return@forEachIndexed println("disabled: $name")
            // performClick calls the click listener directly with no touch events, so no pressed
            // state shows and an OnTouchListener or gesture detector on the view never runs,
            // though a finger on a device would reach it first.
            target?.performClick()
            run(4000, "${i + 1}-$name", before, windowsBefore)
            shot("${i + 1}-$name")
            AdsController.instance.requests.drop(asked).takeIf { it.isNotEmpty() }?.let { println("ads asked: $it") }
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { intent ->
                println("started: ${intent.action} ${intent.extras?.let { b -> b.keySet().associateWith { b.get(it) } }}")
            }
        }
        server.stop()
    }

    private lateinit var activity: MainActivity

    private fun destination(): Int? =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as? NavHostFragment)
            ?.navController?.currentDestination?.id

    /** A destination reached or a dialog opened while the app runs is drawn 500 ms later, once it has laid out. */
    private fun run(ms: Long, shotPrefix: String? = null, from: Int? = null, windowsBefore: Int = 0) {
        var last = from
        var lastWindows = windowsBefore
        var shotAt = -1
        var shotName = ""
        repeat((ms / 100).toInt()) { step ->
            Thread.sleep(20)
            // Each step advances the main looper's clock by 100 ms but sleeps only 20 ms, so the
            // content server and other real threads get a fifth of the wall time the app's clock
            // shows, unlike a device where both clocks run together.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val now = destination()
            val windows = roots().size
            if (shotPrefix != null && now != null && (now != last || windows > lastWindows)) {
                shotAt = step + 5
                shotName = if (now != last) activity.resources.getResourceEntryName(now) else "dialog"
            }
            last = now
            lastWindows = windows
            if (step == shotAt) shot("$shotPrefix-$shotName")
        }
    }

    private fun roots(): List<View> = WindowManagerGlobal.getInstance().let { wm ->
        wm.viewRootNames.mapNotNull { wm.getRootView(it) }
    }

    /** The shown views with the id, in drawing order (a parent before its children). */
    private fun find(view: View, id: Int): List<View> {
        if (!view.isShown) return emptyList()
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) }.orEmpty()
        return listOfNotNull(view.takeIf { it.id == id }) + children.flatMap { find(it, id) }
    }

    /** Not cut by the screen's edge or by a parent's bounds. */
    private fun View.whollyOnScreen(): Boolean =
        Rect().let { getGlobalVisibleRect(it) && it.width() == width && it.height() == height }

    /** The windows drawn in the order they were added, each centred on the first (the activity). */
    private fun shot(name: String) {
        val windows = roots()
        val base = windows.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows.forEach { w ->
            canvas.save()
            // Every window is centred on the activity's whatever its gravity, while a device
            // places a window such as a toast or a bottom-anchored dialog by its layout params.
            canvas.translate((base.width - w.width) / 2f, (base.height - w.height) / 2f)
            w.draw(canvas)
            canvas.restore()
        }
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${File(out, "$name.png").absolutePath}")
    }
}
