package secret

import androidx.compose.ui.text.input.PlatformTextInput
import androidx.compose.ui.text.input.PlatformTextInputPlugin
import androidx.compose.ui.text.input.PlatformTextInputPluginRegistryImpl

/**
 * Platform text input for one plugin: requesting focus makes it the registry's focused plugin,
 * releasing focus clears it only while that plugin is still the focused one.
 */
internal class FocusPlatformTextInput(
    private val registry: PlatformTextInputPluginRegistryImpl,
    private val instance: PlatformTextInputPlugin<*>,
) : PlatformTextInput {
    override fun releaseInputFocus() {
        // Compared first, so releasing a plugin that already lost focus does not clear another
        // plugin's focus.
        if (registry.d == instance) {
            registry.d = null
        }
    }

    override fun requestInputFocus() {
        // Overwrites any previously focused plugin.
        registry.d = instance
    }
}
