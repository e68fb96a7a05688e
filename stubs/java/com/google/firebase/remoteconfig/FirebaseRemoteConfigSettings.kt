// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (not served here).
// Built through its Builder for setConfigSettingsAsync; with no config server, nothing reads it.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {

    class Builder {
        // The library's default interval: 12 hours
        var minimumFetchIntervalInSeconds: Long = 43200L

        /**
         * build() drops the interval, unlike the library.
         */
        fun build() = FirebaseRemoteConfigSettings()
    }
}
