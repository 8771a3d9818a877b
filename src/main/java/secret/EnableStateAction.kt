/*
 * A callback that sets the held Boolean state to true each time it is invoked.
 */
package secret

import androidx.compose.runtime.MutableState

class EnableStateAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
