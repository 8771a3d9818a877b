// Stand-in for the VWO Insights SDK (com.fensaza.insights), which no registry serves: only the members this app calls.
// There is no VWO service: nothing is uploaded, so shouldTrack is ignored and every message goes to logcat.
package com.fensaza.insights.events

import android.util.Log

/**
 * The SDK's logger: writes to logcat under "VWO-<tag>".
 */
object VWOLog {

    /**
     * Logs a debug message.
     */
    @JvmStatic
    fun d(tag: String, message: String?, shouldTrack: Boolean) {
        Log.d("VWO-$tag", message.toString())
    }

    /**
     * Logs a debug message under the "debug" tag.
     */
    @JvmStatic
    fun debug(message: String?) {
        d("debug", message, false)
    }

    /**
     * Logs an information message.
     */
    @JvmStatic
    fun i(tag: String, message: String?, shouldTrack: Boolean) {
        Log.i("VWO-$tag", message.toString())
    }

    /**
     * Logs a warning.
     */
    @JvmStatic
    fun w(tag: String, message: String?, shouldTrack: Boolean) {
        Log.w("VWO-$tag", message.toString())
    }

    /**
     * Logs an error with its cause; nothing is written when [showLogs] is false.
     */
    @JvmStatic
    fun e(tag: String, message: String?, throwable: Throwable?, shouldTrack: Boolean, showLogs: Boolean) {
        if (showLogs) Log.e("VWO-$tag", message.toString(), throwable)
    }

    /**
     * Logs an error message; nothing is written when [showLogs] is false.
     */
    @JvmStatic
    fun e(tag: String, message: String?, shouldTrack: Boolean, showLogs: Boolean) {
        e(tag, message, null, shouldTrack, showLogs)
    }

    /**
     * Logs a failure by its message; nothing is written when [showLogs] is false.
     */
    @JvmStatic
    fun e(tag: String, throwable: Throwable?, shouldTrack: Boolean, showLogs: Boolean) {
        e(tag, throwable?.message, throwable, shouldTrack, showLogs)
    }
}
