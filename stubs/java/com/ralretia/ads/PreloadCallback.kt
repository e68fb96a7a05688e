// Stand-in for the ad SDK wrapper's PreloadCallback (com.ralretia.ads, not served by any registry).
// Told when AdsController.preload has loaded the space's ad.
package com.ralretia.ads

interface PreloadCallback {
    fun onLoadDone()
}
