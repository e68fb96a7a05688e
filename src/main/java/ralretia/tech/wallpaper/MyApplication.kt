/*
 * Application class: prepares MMKV, then runs Hilt injection through the base onCreate, then sets
 * up debug logging.
 */
package ralretia.tech.wallpaper

import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {
    override fun onCreate() {
        // MMKV first: screens and the injected objects read defaultMMKV().
        MMKV.initialize(this)
        super.onCreate()
        // Timber calls made before this line, including any during injection, print nothing.
        Timber.plant(Timber.DebugTree())
    }
}
