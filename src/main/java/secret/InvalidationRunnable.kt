/*
 * Runs one of two steps for a Room multi-instance invalidation client, chosen by mode.
 */
package secret

import android.os.RemoteException
import android.util.Log

import androidx.room.MultiInstanceInvalidationClient

/** Registers the invalidation callback when [mode] is 0, otherwise removes the observer. */
internal class InvalidationRunnable constructor(val client: MultiInstanceInvalidationClient, val mode: Int) :
    Runnable {
    override fun run() {
        when (mode) {
            0 -> try {
                // With no bound service nothing happens. The observer is added only after
                // registerCallback returns its id into clientId, so if that call throws
                // RemoteException, only the warning is logged and no observer is added.
                client.service?.let {
                    client.clientId = it.registerCallback(client.callback, client.name)
                    client.invalidationTracker.addObserver(client.observer)
                }
            } catch (e: RemoteException) {
                Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
            }
            else -> client.invalidationTracker.removeObserver(client.observer)
        }
    }
}
