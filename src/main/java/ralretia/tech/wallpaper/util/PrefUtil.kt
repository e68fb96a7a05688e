/*
 * Wraps one SharedPreferences file in Kotlin delegated properties. Each property reads its key on
 * every get and writes it on every set, and no value is cached in the object. Hilt provides one
 * instance for the whole application, built with the application context.
 */
package ralretia.tech.wallpaper.util

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * User settings kept across launches in private shared preferences, one property per key.
 */
@Singleton
class PrefUtil @Inject constructor(@ApplicationContext context: Context) {
    private val pref: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    // First open: the policy screen shows until the user agrees
    var IS_FO by booleanPref("IS_FO", true)

    // Tips carousel scrolls by itself until the tips are opened from the button
    var autoScroll by booleanPref("autoScroll", true)

    // Rewarded pro items as JSON
    var cacheReward by stringPref("cacheReward", "{}")

    var isRate by booleanPref("isRate", false)
    var isShowRateToDay by booleanPref("isShowRateToDay", false)
    var isShowHasSensor by booleanPref("isShowHasSensor", false)
    var isShowTips by booleanPref("isShowTips", false)
    var isShowTipsCdLive by booleanPref("isShowTipsCdLive", false)
    var isShowTipsCdPra by booleanPref("isShowTipsCdPra", false)
    var isShowTutorialPreview3D by booleanPref("isShowTutorialPreview3D", true)
    var isShowTutorialPreviewVideo by booleanPref("isShowTutorialPreviewVideo", true)
    var isShowTutorialSwipePreview by booleanPref("isShowTutorialSwipePreview", true)

    private fun booleanPref(key: String, default: Boolean): ReadWriteProperty<Any?, Boolean> =
        object : ReadWriteProperty<Any?, Boolean> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
                pref.getBoolean(key, default)

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) =
                pref.edit().putBoolean(key, value).apply()
        }

    private fun stringPref(key: String, default: String): ReadWriteProperty<Any?, String> =
        object : ReadWriteProperty<Any?, String> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): String =
                pref.getString(key, default) ?: default

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) =
                pref.edit().putString(key, value).apply()
        }

    companion object {
        /**
         * AppTest.launchAgreed also writes this file name literally, so renaming it would leave
         * that setup writing to a different file.
         */
        private const val PREF_NAME = "PREF_UTIL"
    }
}
