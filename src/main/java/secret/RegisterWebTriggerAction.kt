/*
 * Suspending action that passes request to registerWebTrigger on the holder's measurementManager,
 * and any exception reaches the caller.
 */
package secret

import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest

class RegisterWebTriggerAction(
    private val holder: MeasurementHolder,
    private val request: WebTriggerRegistrationRequest
) {
    suspend operator fun invoke() {
        holder.measurementManager.registerWebTrigger(request)
    }
}
