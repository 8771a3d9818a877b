/*
 * Builds a fresh Material 3 TimePickerState from a captured initial hour, minute and 24-hour flag
 * each time it is invoked.
 */
package secret

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState

@OptIn(ExperimentalMaterial3Api::class)
class TimePickerStateFactory(
    val hour: Int,
    val minute: Int,
    val is24Hour: Boolean
) : () -> TimePickerState {
    override fun invoke(): TimePickerState {
        return TimePickerState(hour, minute, is24Hour)
    }
}
