// Stand-in for Firebase Analytics' FirebaseAnalytics (not served here).
// No network: every logged event (name + a copy of its params) is kept in order in
// FirebaseAnalytics.loggedEvents (test hook).
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import java.util.Collections

class FirebaseAnalytics private constructor() {

    class LoggedEvent(val name: String, val params: Bundle)

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(LoggedEvent(name, if (params == null) Bundle() else Bundle(params)))
    }

    companion object {
        @JvmField
        val loggedEvents: MutableList<LoggedEvent> = Collections.synchronizedList(ArrayList())

        internal val instance by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
