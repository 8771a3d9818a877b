/*
 * Draws the Material 3 button that switches a date picker between its display modes, taking the
 * current mode from the given state.
 */
package secret

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayModeToggleButton
import androidx.compose.material3.datePickerModeTogglePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun DatePickerModeToggle(datePickerState: DatePickerState) {
    DisplayModeToggleButton(
        modifier = Modifier.padding(datePickerModeTogglePadding),
        displayMode = datePickerState.displayMode,
        onDisplayModeChange = remember(datePickerState) { DisplayModeUpdater(datePickerState, 0) },
    )
}
