package com.oblavan.core.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sends a log line, and the throwable if any, to Crashlytics so it shows up with the next report.
 */
class RemoteLoggingHelper {

    /**
     * The tag prefixes the message; a throwable is recorded as a non-fatal. Nothing is sent when
     * Firebase has not been initialised in this process.
     */
    fun performRemoteLogging(tag: String, message: String, throwable: Throwable?) {
        val crashlytics = try {
            FirebaseCrashlytics.getInstance()
        } catch (exception: IllegalStateException) {
            return
        }
        crashlytics.log("$tag: $message")
        throwable?.let { crashlytics.recordException(it) }
    }
}
