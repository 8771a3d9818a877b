/*
 * Pairs a platform text-input adapter with a plugin registry and adds an observable integer
 * counter that starts at zero.
 */
package secret

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.text.input.PlatformTextInputAdapter
import androidx.compose.ui.text.input.PlatformTextInputPluginRegistryImpl

class TextInputAdapterHolder(
    val pluginRegistry: PlatformTextInputPluginRegistryImpl,
    val adapter: PlatformTextInputAdapter
) {
    /**
     * This is a Compose int state, so snapshot readers track writes to it.
     */
    val counter: MutableIntState = mutableIntStateOf(0)
}
