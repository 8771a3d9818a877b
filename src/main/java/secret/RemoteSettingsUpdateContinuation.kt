/*
 * Suspends until the held RemoteSettings finishes updateSettings, returning that call's result.
 */
package secret

import com.google.firebase.sessions.settings.RemoteSettings

internal class RemoteSettingsUpdateContinuation(
    val settings: RemoteSettings
) {
    suspend operator fun invoke() = settings.updateSettings()
}
