/*
 * Suspending call that registers the stored trigger URI with the holder's measurement manager.
 */
package secret

import android.net.Uri

class MeasurementTriggerRegistrar(
    private val registrarHolder: MeasurementHolder,
    private val triggerUri: Uri
) {
    suspend fun register() {
        registrarHolder.measurementManager.registerTrigger(triggerUri)
    }
}
