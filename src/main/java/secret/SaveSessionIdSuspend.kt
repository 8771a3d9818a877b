/*
 * Fetches the sessions preference store and records the session id in one atomic edit.
 */
package secret

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import com.google.firebase.sessions.SessionDatastoreImpl

import kotlinx.coroutines.CoroutineScope

/** Writes [sessionId] into the sessions preferences data store. */
@Suppress("UNCHECKED_CAST")
class SaveSessionIdSuspend(
    val sessionDatastore: SessionDatastoreImpl,
    val sessionId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the DataStore type is checked at runtime; the Preferences type argument is erased.
        val dataStore = SessionDatastoreImpl.f.getValue(
            sessionDatastore.a,
            SessionDatastoreCompanion.delegatedProperties[0]
        ) as DataStore<Preferences>
        // Suspends until the edited preferences have been written.
        dataStore.edit(SessionIdEditAction(sessionId, null))
    }
}
