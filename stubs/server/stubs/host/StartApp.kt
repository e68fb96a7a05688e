/*
 * The host's part of the start command (stand-in for a device): runs MainActivity under Robolectric
 * from the launcher intent with the content server stand-in running, makes the taps named by
 * -Dtaps (view id names, in order: the first shown view with that id), lets the app's own time run
 * between them, writes a PNG of the screen after each to target/screens/ (and one of each screen the
 * app moves to by itself meanwhile, named after the tap and the destination, e.g. the splash and the
 * home tab after btnAgree) and prints the intents of the activities the app started (a tap on a
 * view that takes no clicks goes to its clickable parent).
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dtaps=btnAgree,live
 */
package stubs.host

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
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
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, MainActivity::class.java)
        activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        run(3000)
        shot("0-start")
        System.getProperty("taps", "").split(",").filter { it.isNotBlank() }.forEachIndexed { i, name ->
            val id = context.resources.getIdentifier(name.trim(), "id", context.packageName)
            val view = roots().reversed().firstNotNullOfOrNull { find(it, id) }
                ?: error("no shown view with id $name")
            val before = destination()
            generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()
            run(3000, "${i + 1}-$name", before)
            shot("${i + 1}-$name")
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

    /** A destination reached while the app runs is drawn 500 ms later, once it has laid out. */
    private fun run(ms: Long, shotPrefix: String? = null, from: Int? = null) {
        var last = from
        var shotAt = -1
        repeat((ms / 100).toInt()) { step ->
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val now = destination()
            if (shotPrefix != null && now != last && now != null) shotAt = step + 5
            last = now
            if (step == shotAt) shot("$shotPrefix-${activity.resources.getResourceEntryName(now!!)}")
        }
    }

    private fun roots(): List<View> = WindowManagerGlobal.getInstance().let { wm ->
        wm.viewRootNames.mapNotNull { wm.getRootView(it) }
    }

    private fun find(view: View, id: Int): View? {
        if (!view.isShown) return null
        if (view.id == id) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), id)?.let { return it }
        return null
    }

    /** The windows drawn in the order they were added, each centred on the first (the activity). */
    private fun shot(name: String) {
        val windows = roots()
        val base = windows.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows.forEach { w ->
            canvas.save()
            canvas.translate((base.width - w.width) / 2f, (base.height - w.height) / 2f)
            w.draw(canvas)
            canvas.restore()
        }
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${File(out, "$name.png").absolutePath}")
    }
}
