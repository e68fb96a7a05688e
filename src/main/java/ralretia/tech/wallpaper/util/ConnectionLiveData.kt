/*
 * LiveData that says whether a default network is present, fed by a ConnectivityManager callback.
 */
package ralretia.tech.wallpaper.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData

/**
 * Connectivity of the default network. It registers its network callback as soon as it is built,
 * whether observed or not, and reports every change to onChange on the main thread.
 */
class ConnectionLiveData(context: Context, private val onChange: (Boolean) -> Unit) :
    LiveData<Boolean>() {
    /**
     * Network callbacks arrive off the main thread, and LiveData.value may only be set on the main
     * thread, so every update is posted to this handler.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            update(true)
        }

        override fun onLost(network: Network) {
            update(false)
        }
    }

    init {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    private fun update(isConnected: Boolean) {
        handler.post {
            value = isConnected
            // onChange runs after value is set, so the callback and the LiveData observers see the
            // same state.
            onChange(isConnected)
        }
    }
}
