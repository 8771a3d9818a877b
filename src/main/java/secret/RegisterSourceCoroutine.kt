/*
 * Suspending wrapper that registers a source for uri and the input event through the holder's
 * measurement manager.
 */
package secret

import android.net.Uri
import android.view.InputEvent

suspend fun RegisterSourceCoroutine(holder: MeasurementHolder, uri: Uri, time: InputEvent) {
    holder.measurementManager.registerSource(uri, time)
}
