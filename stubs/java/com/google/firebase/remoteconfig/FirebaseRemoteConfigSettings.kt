// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (not served here).
// Holds the minimum fetch interval set through its Builder.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        // The library's default interval: 12 hours
        var minimumFetchIntervalInSeconds: Long = 43200L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
