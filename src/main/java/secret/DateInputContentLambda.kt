/*
 * Wraps Material 3 date entry in a composable with no parameters. The kind value picks single-date
 * or date-range input, and both get the same state, formatter and change callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.material3.DateInputContent
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DateRangeInputContent
import androidx.compose.material3.StateData
import androidx.compose.runtime.Composable

class DateInputContentLambda(
    private val state: StateData, private val formatter: DatePickerFormatter,
    private val onChange: (Long) -> Boolean, private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Only 0 selects single-date input, and every other value selects the range form.
        when (kind) {
            0 -> DateInputContent(state, formatter, onChange)
            else -> DateRangeInputContent(state, formatter, onChange)
        }
    }
}
