/*
 * Callback that writes a picked date into a date range picker's StateData. kind decides whether
 * the argument is a CalendarDate or epoch millis and which state it changes.
 */
package secret

import androidx.compose.material3.CalendarDate
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.material3.StateData

internal class SelectedDateCallback(
    private val state: StateData,
    // 0, 2: start date; 3: end date; 1: start date from millis; other: range update from millis
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Kinds 0 and 2 set the start date; kind 3, the only other kind that reaches this method, sets
     * the end date.
     */
    private fun setSelectedDate(date: CalendarDate) {
        when (kind) {
            0, 2 -> state.selectedStartDate.setValue(date)
            else -> state.selectedEndDate.setValue(date)
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> setSelectedDate(p1 as CalendarDate)
            2 -> setSelectedDate(p1 as CalendarDate)
            3 -> setSelectedDate(p1 as CalendarDate)
            // The casts throw if the argument type does not match the kind. Kind 1 turns millis
            // into a canonical date first, and any kind other than 0–3, such as 4, passes the
            // millis to updateDateSelection.
            1 -> state.selectedStartDate.setValue(
                state.calendarModel.getCanonicalDate((p1 as Number).toLong()))
            else -> DateRangePickerKt.updateDateSelection(state, (p1 as Number).toLong())
        }
    }
}
