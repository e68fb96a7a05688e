/*
 * Mutable singleton fields that screens and tests read and write directly. Nothing observes them,
 * so a change is seen only when code next reads the field.
 */
package ralretia.tech.wallpaper.util

/**
 * Process-wide values and flags shared by the screens. Nothing here is persisted: every launch
 * starts from these defaults (persisted settings live in PrefUtil).
 */
object Constants {
    // Theme (module) ids used by the content server
    const val ID_LIVE = 1
    const val ID_3D = 2

    // Push-notification and deep-link extras read by MainActivity at launch
    var NOTIFICATION = false
    var ID_FIREBASE_MODULE = 0
    var ID_FIREBASE_CATEGORY = 0
    var ID_CATE_SELECTED = 0
    var isSelectTabLive = false

    // True while the Live tab (not the 3D one) is the current source of content
    var isLive = false

    // Interstitial pacing
    const val keyOneIDInter = "ADMOB_Content-Back_Interstitial"
    var timeLoadAd = 30
    var currentCount = 0
    var isCanStartLoadInter = true
    var isPreLoadedInter = false
    var isStartLoad = false
    var checkShowPreLoadInter = 0
    var timeBreak = 3
    var timeDelayShowAds = 3000L
    var checkInter = false
    var inSplash = false
    var showAdSetAs = true
    var watchInterPreload = false

    // A native ad slot is inserted after every positionAddAds items
    var positionAddAds = 5

    // Go Pro
    const val SKU_MONTH = "premium_month"
    const val SKU_FOREVER = "premium_forever"
    var PRICE_MONTH = ""
    var PRICE_FOREVER = ""
    /**
     * When true, the settings screen shows no banner; the test setup resets it to false before
     * each run, as it does deviceHasSensor.
     */
    var isPremium = false
    var notShowIap = false

    // Rate / feedback
    var showRate = false
    var isShowRateOrFeedback = false

    // Splash and preview state
    var firstTime = false
    var preview = false
    var showHasSensor = false
    var deviceHasSensor = false
    var showProPreview = false

    // Pro items unlocked by a rewarded ad in this run: idMedia -> idMedia
    val rewardHash = HashMap<Int, Int>()

    /**
     * Restarts the interstitial countdown from zero and lets it preload again once it ends.
     */
    fun reCountDownLoadAds() {
        currentCount = 0
        isCanStartLoadInter = true
    }
}
