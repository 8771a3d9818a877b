/*
 * Composable, invoked like a function, that renders the Material 3 date range picker headline for
 * the held picker state, formatting its dates with the held formatter.
 */
package secret

import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DateRangePickerDefaults
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
class DateRangePickerContent(
    val state: DateRangePickerState,
    val datePickerFormatter: DatePickerFormatter,
    val dateRangePickerFlags: Int
) {

    @Composable
    operator fun invoke() {
        val composed = DateRangePickerKt.c
        // The value from DateRangePickerKt.c becomes padding on a fresh Modifier, which is the
        // only modifier the headline receives.
        val composed2 = Modifier.padding(composed)

        DateRangePickerDefaults.DateRangePickerHeadline(state, datePickerFormatter, composed2)
    }

}
