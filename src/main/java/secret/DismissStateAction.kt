/*
 * Sets the shared Boolean state to false each time it runs.
 */
package secret

import androidx.compose.runtime.MutableState

class DismissStateAction(val visibleState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
    }
}
