/*
 * Composable wrapper that, when invoked, draws SwitchableDateEntryContent with the captured picker
 * state, formatter, selection callback and colors.
 */
package secret

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.SwitchableDateEntryContent
import androidx.compose.runtime.Composable

class DatePickerContentLambda(private val state: DatePickerState, private val formatter: DatePickerFormatter, private val onSelect: (Long?) -> Unit, private val colors: DatePickerColors, private val kind: Int) {
    @Composable
    operator fun invoke() {
        // Every kind value, 0 or any other, leads to the same call with the same arguments.
        when (kind) {
            0 -> SwitchableDateEntryContent(state, formatter, onSelect, colors)
            else -> SwitchableDateEntryContent(state, formatter, onSelect, colors)
        }
    }
}
