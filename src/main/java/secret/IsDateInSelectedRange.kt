/*
 * Reports whether timeMillis lies in the selected range, inclusive at both ends, and is false when
 * there is no selection.
 */
package secret

import androidx.compose.material3.StateData

class IsDateInSelectedRange(
    private val stateData: StateData,
    private val hasSelection: Boolean,
    private val timeMillis: Long,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return when {
            !hasSelection -> false
            // A null bound becomes Long.MAX_VALUE or Long.MIN_VALUE, so ordinary times fail the
            // check.
            timeMillis < (stateData.selectedStartDate.value?.utcTimeMillis ?: Long.MAX_VALUE) -> false
            timeMillis > (stateData.selectedEndDate.value?.utcTimeMillis ?: Long.MIN_VALUE) -> false
            else -> true
        }
    }
}
