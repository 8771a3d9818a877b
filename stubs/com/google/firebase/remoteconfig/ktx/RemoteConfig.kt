// Stand-in for the Firebase Remote Config SDK (Kotlin extensions), which no registry serves: only the members this app calls.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * The process-wide [FirebaseRemoteConfig].
 */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

/**
 * Builds [FirebaseRemoteConfigSettings] with [init] applied to a fresh builder.
 */
fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
