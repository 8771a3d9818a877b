/*
 * Exposes the registry's tombstoned adapter disposal as a suspend extension call.
 */
package secret

import androidx.compose.ui.text.input.PlatformTextInputPluginRegistryImpl

internal suspend fun PlatformTextInputPluginRegistryImpl.disposeTombstonedAdaptersLambda() = disposeTombstonedAdapters()
