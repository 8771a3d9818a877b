/*
 * Suspending action that calls removeConfigs on the given RemoteSettings' e property.
 */
package secret

import com.google.firebase.sessions.settings.RemoteSettings

suspend fun clearSettingsCacheAction(settings: RemoteSettings) =
    settings.e.removeConfigs()
