/*
 * Callback that sets the captured boolean Compose state back to false.
 */
package secret

import androidx.compose.runtime.MutableState

class ResetFlagLambda(
    private val flagState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        flagState.value = false
    }
}
