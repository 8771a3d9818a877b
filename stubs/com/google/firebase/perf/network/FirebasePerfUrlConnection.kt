// Stand-in for the Firebase Performance Monitoring SDK, which no registry serves: only the members this app calls.
package com.google.firebase.perf.network

/**
 * Network request monitoring for URL connections.
 */
object FirebasePerfUrlConnection {

    /**
     * Returns [connection] for use in place of the original; with nothing to report to, it is the same connection.
     */
    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
