/*
 * Suspends while the holder's measurement manager registers the given web source request.
 */
package secret

import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest

private class RegisterWebSourceAction(
    private val holder: MeasurementHolder,
    private val request: WebSourceRegistrationRequest,
) {
    suspend operator fun invoke() = holder.measurementManager
        .registerWebSource(request)
}
