// Stand-in for Firebase's ktx entry point com.google.firebase.ktx.Firebase (not served here).
// The receiver of the analytics / remoteConfig extension properties.
package com.google.firebase.ktx

object Firebase
