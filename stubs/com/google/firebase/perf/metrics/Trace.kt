// Stand-in for the Firebase Performance Monitoring SDK, which no registry serves: only the members this app calls.
package com.google.firebase.perf.metrics

import android.os.SystemClock

/**
 * A named span of time with custom attributes. It is measured locally and reported nowhere.
 */
class Trace internal constructor(val name: String) {

    /**
     * Custom attributes, by name.
     */
    private val attributes = mutableMapOf<String, String>()

    /**
     * Start time in elapsed-realtime milliseconds, or -1 before [start].
     */
    var startTimeMillis: Long = -1L
        private set

    /**
     * Stop time in elapsed-realtime milliseconds, or -1 before [stop].
     */
    var stopTimeMillis: Long = -1L
        private set

    /**
     * Starts timing; a trace already started keeps its first start time.
     */
    fun start() {
        if (startTimeMillis < 0) {
            startTimeMillis = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Stops timing; ignored when the trace was never started or is already stopped.
     */
    fun stop() {
        if (startTimeMillis >= 0 && stopTimeMillis < 0) {
            stopTimeMillis = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Sets the custom attribute [attribute] to [value].
     */
    fun putAttribute(attribute: String, value: String) {
        synchronized(attributes) { attributes[attribute] = value }
    }

    /**
     * Returns the value of the custom attribute [attribute], or null.
     */
    fun getAttribute(attribute: String): String? = synchronized(attributes) { attributes[attribute] }

    /**
     * Returns a copy of all custom attributes.
     */
    fun getAttributes(): Map<String, String> = synchronized(attributes) { attributes.toMap() }
}
