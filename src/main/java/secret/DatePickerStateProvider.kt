/*
 * Puts one of two deferred computations behind a single no-argument function, and the mode chosen
 * by the secondary constructor decides which one runs. Mode 1 stores year-picker state, picker
 * visibility state and a dismiss callback. Mode 0 stores the selected date, displayed month and
 * year range used to build a DatePickerState.
 */
package secret

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState

private class DatePickerStateProvider(
    private val mode: Int,
    private val firstValue: Any?,
    private val secondValue: Any?,
    private val thirdValue: Any,
    private val displayMode: Int,
) : () -> Any {

     constructor(
        yearPickerDisplayedState: MutableState<Int>,
        pickerDisplayState: MutableState<Boolean>,
        handleDatePickerDismiss :()-> Unit,
         displayMode: Int
    ) : this(1, yearPickerDisplayedState, pickerDisplayState,handleDatePickerDismiss, displayMode)

     constructor(
        selectedDate: Long?,
        displayedMonth: Long?,
        yearRange: IntRange,
        displayMode: Int,
    ) : this(0, selectedDate,displayedMonth,yearRange, displayMode)

    override fun invoke() : Any {
        // Stored values are cast back according to mode, so a primary-constructor call whose
        // values don't fit its mode throws ClassCastException. Any mode other than 1 takes the
        // DatePickerState branch.
        return when (mode) {
            1 -> {
                val yearPickerDisplayedState = firstValue as MutableState<Int>
                val pickerDisplayState = secondValue as MutableState<Boolean>
                val handleDatePickerDismiss = thirdValue  as ()-> Unit
                val yearPickerDisplayed = yearPickerDisplayedState.value
                // Example: with displayMode 0 and a year-picker value of 1, visibility is set to
                // true; with a value of 0, the dismiss callback runs instead.
                if (displayMode < yearPickerDisplayed) {
                    pickerDisplayState.value = true
                } else {
                    handleDatePickerDismiss()
                }
                Unit
            }
            else -> {
                DatePickerState(
                    firstValue as Long?,
                    secondValue as Long?,
                    thirdValue as IntRange,
                    displayMode,
                    null
                )
            }
        }
    }
}
