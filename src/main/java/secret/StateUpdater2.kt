/*
 * Click-style action whose kind picks one of four updates to three captured MutableStates.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.network.rest.models.SuggestedMessage
import com.oblavan.common.model.digitalcatalog.MessageData

class StateUpdater2(
    private val kind: Int,
    private val state: MutableState<Any?>,
    private val value: MutableState<Any?>,
    private val aux: MutableState<Any?>,
) : Function0<Unit> {

    override fun invoke() {
        // kind selects which of the captured state updates runs
        when (kind) {
            // Toggles a numeric state: for example, 2.5 resets all three states to 1f, while 1
            // moves only the first state to 3f.
            0 -> {
                if ((state.value as Number).toFloat() >= 2f) {
                    state.value = 1f
                    value.value = 1f
                    aux.value = 1f
                } else {
                    state.value = 3f
                }
            }
            1 -> {
                // Copies the message from value into state and sets aux to false; value must hold
                // a SuggestedMessage or the cast throws.
                state.value = (value.value as SuggestedMessage).message.toString()
                aux.value = false
            }
            2 -> {
                state.value = (value.value as MessageData).message
                aux.value = false
            }
            else -> {
                state.value = false
                value.value = ""
                aux.value = false
            }
        }
    }
}
