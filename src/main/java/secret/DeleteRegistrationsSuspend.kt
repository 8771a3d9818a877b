/*
 * Suspends while the holder's measurement manager deletes registrations matching the request.
 */
package secret

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest

suspend fun DeleteRegistrationsSuspend(self: MeasurementHolder, request: DeletionRequest) = self.measurementManager.deleteRegistrations(request)
