/*
 * Restart lambda for picker content that calls one of two content functions again with the
 * captured arguments. Mode 0 calls DatePickerKt.a and any other mode calls DateRangePickerKt.a.
 * Both calls pass the same captured values and the given composer.
 */
package secret

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.material3.StateData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

class DatePickerContent(
    private val onDateSelected: (Long?) -> Unit,
    private val stateData: StateData,
    private val listState: LazyListState,
    private val formatter: DatePickerFormatter,
    private val onEvent: Function1<*, *>,
    private val colors: DatePickerColors,
    private val changed: Int,
    private val mode: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Only 0 selects the first call; every other value, including negatives, takes the range
        // call.
        when (mode) {
            0 -> {
                // changed or 1 sets the lowest bit before updateChangedFlags maps the flags; for
                // example, changed 4 becomes 5.
                DatePickerKt.a(
                    onDateSelected,
                    stateData,
                    listState,
                    formatter,
                    onEvent,
                    colors,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed or 1)
                )
            }

            else -> DateRangePickerKt.a(
                onDateSelected,
                stateData,
                listState,
                formatter,
                onEvent,
                colors,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )
        }
    }
}
