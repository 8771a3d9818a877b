/*
 * Sets the given Compose state to false, so anything reading it recomposes.
 */
package secret

import androidx.compose.runtime.MutableState

class DismissAction(
    private val visibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
    }
}
