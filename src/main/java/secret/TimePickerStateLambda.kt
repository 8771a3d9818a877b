/*
 * One callable whose behaviour is chosen by kind: 0 and 1 set isAfternoonToggle, 2 and 3 create a
 * text-field state for the hour or the minute, and any other kind returns a Boolean. The hour uses
 * hourForDisplay and the minute uses minute, each passed to j with 2.
 */
package secret

import androidx.compose.material3.TimePickerState
import androidx.compose.material3.j
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

class TimePickerStateLambda(
    val state: TimePickerState,
    val kind: Int
) : () -> Any {
    fun createTextFieldState(): MutableState<TextFieldValue> =
        when (kind) {
            2 -> mutableStateOf(TextFieldValue(j(state.hourForDisplay, 2)))
            else -> mutableStateOf(TextFieldValue(j(state.minute, 2)))
        }

    override fun invoke(): Any =
        when (kind) {
            0 -> {
                // kind is checked again here, so kind 0 sets the toggle to false and kind 1 sets
                // it to true.
                when (kind) {
                    0 -> state.isAfternoonToggle = false
                    else -> state.isAfternoonToggle = true
                }
                Unit
            }

            1 -> {
                when (kind) {
                    0 -> state.isAfternoonToggle = false
                    else -> state.isAfternoonToggle = true
                }
                Unit
            }

            2 -> createTextFieldState()
            3 -> createTextFieldState()
            else -> {
                // Since && binds tighter than ||, this is true for a 24-hour inner-circle
                // selection, or whenever the afternoon toggle is set.
                if (state.is24hour && state.isInnerCircle || state.isAfternoonToggle) {
                    true
                } else {
                    false
                }
            }
        }
}
