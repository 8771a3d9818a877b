/*
 * Shows the Material 3 date picker's default title for the given picker state, padded by the
 * imported value e, with deprecation warnings suppressed.
 */
package secret

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.e
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("DEPRECATION")
@Composable
fun DatePickerTitleContent(datePickerState: DatePickerState) {
    DatePickerDefaults.DatePickerTitle(
        datePickerState,
        Modifier.padding(e)
    )
}
