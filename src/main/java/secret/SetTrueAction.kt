/*
 * Callback that sets a Compose boolean state to true, recomposing its readers.
 */
package secret

import androidx.compose.runtime.MutableState

class SetTrueAction(
    private val state: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        state.value = true
    }
}
