// Stand-in for the Firebase Performance Monitoring SDK, which no registry serves: only the members this app calls.
// Traces are timed and kept in the process; nothing is sent anywhere.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

/**
 * Entry point of performance monitoring: hands out named traces.
 */
class FirebasePerformance private constructor() {

    /**
     * Returns a new, not yet started trace called [traceName].
     */
    fun newTrace(traceName: String): Trace = Trace(traceName)

    companion object {
        /**
         * The one instance of the process.
         */
        private val processInstance by lazy { FirebasePerformance() }

        /**
         * Returns the process-wide instance.
         */
        @JvmStatic
        fun getInstance(): FirebasePerformance = processInstance
    }
}
