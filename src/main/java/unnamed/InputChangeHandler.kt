/*
 * Adapts an untyped callback input to writes on two shared Compose states, choosing the handling
 * from a fixed kind. The general invoke casts the input according to the kind. Kinds 1 and 5 take
 * a FocusState, kind 3 takes a Components object, and every other kind takes a String, each passed
 * to the matching overload. Focus kinds store hasFocus and isFocused. Text kinds either store the
 * raw text or keep only digits of short input. The first state is not always a Boolean, because
 * kind 3 stores a String in it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.core.utils.getValueOrEmpty

class InputChangeHandler(
    private val flag: MutableState<Any?>,
    private val value: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // The cast must match the kind. Passing, say, a String with kind 1 throws
            // ClassCastException.
            1, 5 -> invoke(input as FocusState)
            3 -> {
                val components = input as Components
                // flag receives the cuv text from getValueOrEmpty, while value is set to true as a
                // marker.
                val valueOrEmpty: String = components.cuv.getValueOrEmpty()
                flag.value = valueOrEmpty
                value.value = true
            }

            else -> invoke(input as String)
        }
        // Every kind returns Unit, whatever the overload did.
        return Unit
    }

    fun invoke(state: FocusState) {
        when (kind) {
            1 -> {
                // hasFocus is true when this node or a child has focus, while isFocused is true
                // only for this node itself.
                flag.value = (state.hasFocus)
                value.value = (state.isFocused)
            }

            else -> {
                flag.value = (state.hasFocus)
                value.value = (state.isFocused)
                // Reads the focus state back after updating it
                value.value
            }
        }
    }

    @Suppress("LongMethod")
    fun invoke(newValue: String) {
        when (kind) {
            0 -> {
                flag.value = false

                // Input longer than two characters is ignored and leaves value unchanged. Shorter
                // input keeps only its digits, so "1a" stores "1" and "123" stores nothing new.
                if (newValue.length <= 2) {
                    val filteredValue = newValue.filter { it.isDigit() }
                    value.value = filteredValue
                }
            }

            2 -> {
                flag.value = false

                if (newValue.length <= 2) {
                    val filteredValue = newValue.filter { it.isDigit() }
                    value.value = filteredValue
                }
            }

            4 -> {
                flag.value = false

                if (newValue.length <= 2) {
                    val filteredValue = newValue.filter { it.isDigit() }
                    value.value = filteredValue
                }
            }

            6 -> {
                // Kinds 6, 7 and any unlisted String kind store the text as typed and set flag to
                // true.
                flag.value = true
                value.value = newValue
            }

            7 -> {
                flag.value = true
                value.value = newValue
            }

            else -> {
                flag.value = true
                value.value = newValue
            }
        }
    }
}
