// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served here).
// There is no config server: fetchAndActivate completes on the main thread with a fetch failure,
// nothing is ever activated, and the app sets no in-app defaults, so getLong gives the library's
// static default, 0.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.IOException

class FirebaseRemoteConfig private constructor() {
    // No server to fetch from: the settings are not used
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        return TaskCompletionSource<Void?>().apply { setResult(null) }.task
    }

    fun fetchAndActivate(): Task<Boolean> {
        return TaskCompletionSource<Boolean>().apply {
            setException(IOException("Remote Config fetch failed: no config server"))
        }.task
    }

    // Nothing activated, no defaults set: every key has the static default
    fun getLong(key: String): Long = DEFAULT_VALUE_FOR_LONG

    companion object {
        const val DEFAULT_VALUE_FOR_LONG = 0L

        private val remoteConfig by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = remoteConfig
    }
}
