// Stand-in for the ad SDK wrapper's StateLoadAd (com.ralretia.ads, not served by any registry).
// Load state of one ad space, as AdsController.checkAD reports it.
package com.ralretia.ads.utils

enum class StateLoadAd {
    NONE,
    LOADING,
    SUCCESS,
    FAILED
}
