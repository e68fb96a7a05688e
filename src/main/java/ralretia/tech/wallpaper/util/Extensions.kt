/*
 * Shared helpers that screens call instead of repeating view, lifecycle, intent and connectivity
 * code. Only the click listener keeps state between calls: it remembers its last accepted tap.
 */
package ralretia.tech.wallpaper.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Unlike gone, invisible keeps the view's space in the layout.
 */
fun View.inv() {
    visibility = View.INVISIBLE
}

/**
 * Click listener that drops any tap coming less than debounceTime ms after the last accepted one.
 */
fun View.setPreventDoubleClick(debounceTime: Long = 600L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Held per listener object, so each view debounces on its own and its first tap is always
        // accepted.
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            // With the default 600 ms, taps at 1000 and 1400 ms accept the first and drop the
            // second. A tap at 1700 ms is accepted, since 700 ms have passed. A dropped tap does
            // not move lastClickTime.
            if (lastClickTime != 0L && now - lastClickTime < debounceTime) return
            lastClickTime = now
            action()
        }
    })
}

/**
 * Runs block after delayMillis on the main thread, only if the fragment's view still exists then.
 * Without a view nothing is scheduled.
 */
fun Fragment.safeDelay(delayMillis: Long, block: () -> Unit) {
    val owner = viewLifecycleOwnerLiveData.value ?: return
    // The view owner's lifecycleScope is cancelled when the view is destroyed, so block does not
    // run after that.
    owner.lifecycleScope.launch {
        delay(delayMillis)
        block()
    }
}

fun openBrowser(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun haveNetworkConnection(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network, or one that is not connected, gives false.
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

// Same check in receiver form; its own JVM name keeps it apart from the function above
@JvmName("haveNetworkConnectionOf")
fun Context.haveNetworkConnection(): Boolean = haveNetworkConnection(this)

/**
 * Reports the campaign the app was opened from: the utm_campaign of a deep link, or a "campaign"
 * extra of the launch intent. A plain launch reports nothing.
 */
fun initCampaign(activity: Activity) {
    val intent = activity.intent ?: return
    // A deep link's utm_campaign wins over the extra; with neither, the function returns before
    // logging anything.
    val campaign = intent.data?.getQueryParameter("utm_campaign")
        ?: intent.getStringExtra("campaign")
        ?: return
    Log.d("Campaign", "initCampaign: $campaign")
    FirebaseAnalytics.getInstance(activity)
        .logEvent("Campaign_Open", Bundle().apply { putString("campaign", campaign) })
}

fun convertDpToPx(context: Context, dp: Int): Float {
    // Example: 10 dp at density 2.0 gives 20 px.
    return dp * context.resources.displayMetrics.density
}
