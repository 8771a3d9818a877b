/*
 * Suspends while it collects the datastore's Firebase session data flow and passes each emitted
 * value to a SessionResultCollector.
 */
package secret

import com.google.firebase.sessions.SessionDatastoreImpl

class SessionDataCollector(
    private val sessionDatastore: SessionDatastoreImpl,
) {
    suspend fun collect() {
        sessionDatastore.firebaseSessionDataFlow.collect(
            SessionResultCollector(sessionDatastore, 8)
        )
    }
}
