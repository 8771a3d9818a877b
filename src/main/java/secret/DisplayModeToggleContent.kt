/*
 * Draws the date-range picker's display-mode toggle and switches the picker state between calendar
 * picker and text input when it is pressed. The button reads displayMode from the same state
 * object that the callback writes, so one press updates both the picker and the toggle.
 */
package secret

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePickerModeTogglePadding
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.DisplayModeToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class DisplayModeToggleContent(
    private val dateRangePickerState: DateRangePickerState,
) {
    @Composable
    operator fun invoke() {
        // The change callback is remembered per state object, so the same lambda is reused across
        // recompositions.
        DisplayModeToggleButton(
            modifier = Modifier.padding(DatePickerModeTogglePadding),
            displayMode = dateRangePickerState.displayMode,
            onDisplayModeChange =
                remember(dateRangePickerState) {
                    {
                        // Picker becomes Input and Input becomes Picker; any other mode falls to
                        // the else branch and becomes Input.
                        dateRangePickerState.displayMode =
                            when (dateRangePickerState.displayMode) {
                                DisplayMode.Picker -> {
                                    DisplayMode.Input
                                }

                                DisplayMode.Input -> {
                                    DisplayMode.Picker
                                }

                                else -> {
                                    DisplayMode.Input
                                }
                            }
                    }
                },
        )
    }
}
