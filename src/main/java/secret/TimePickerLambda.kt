/*
 * Stores the arguments for one of two Material3 time composables and calls it from invoke. The two
 * public constructors fix the kind and map their parameters onto the shared positional fields.
 * That is why each Int field carries a combined name and is read differently depending on kind.
 */
package secret

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Selection
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.TimeSelector
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Recomposes TimePicker (kind 0) or TimeSelector (other kinds)
@OptIn(ExperimentalMaterial3Api::class)
class TimePickerLambda private constructor(
    val kind: Int,
    val state: TimePickerState,
    val modifier: Modifier,
    val colors: TimePickerColors,
    val layoutTypeOrValue: Int,
    val changedOrSelection: Int,
    val defaultsOrChanged: Int
) {
    /**
     * Kind 0 stores layoutType, changed and defaults in the three Int fields, in that order.
     */
    constructor(
        state: TimePickerState,
        modifier: Modifier,
        colors: TimePickerColors,
        layoutType: Int,
        changed: Int,
        defaults: Int
    ) : this(0, state, modifier, colors, layoutType, changed, defaults)

    /**
     * Kind 1 takes its parameters in a different order. value goes to layoutTypeOrValue, selection
     * to changedOrSelection, and changed to defaultsOrChanged.
     */
    constructor(
        modifier: Modifier,
        value: Int,
        state: TimePickerState,
        selection: Int,
        colors: TimePickerColors,
        changed: Int
    ) : this(1, state, modifier, colors, value, selection, changed)

    @Composable
    operator fun invoke() {
        when (kind) {
            // The stored Int is wrapped back into TimePickerLayoutType or Selection only at call
            // time. For example, kind 1 with a selection of 0 calls TimeSelector with
            // Selection(0), passing the modifier, the stored value, the state and the colors.
            0 -> TimePicker(state, modifier, colors, TimePickerLayoutType(layoutTypeOrValue))
            else -> TimeSelector(modifier, layoutTypeOrValue, state, Selection(changedOrSelection), colors)
        }
    }
}
