/*
 * One extra Crashlytics key-value pair that appendKeysToCrashLogs writes after its defaults.
 */
package com.oblavan.capabilities.crashlytics

data class CustomKey(
    val key: String,
    val value: String
)
