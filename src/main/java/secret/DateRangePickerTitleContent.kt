/*
 * Composable callback that draws the default Material 3 date range picker title for the held
 * DateRangePickerState, with padding of b_3 applied through its modifier.
 */
package secret

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DateRangePickerDefaults
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.b_3
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class DateRangePickerTitleContent(
  private val state: DateRangePickerState,
  private val paddingValues: Int,
) : Function0<Unit> {
  @Composable
  override fun invoke() {
    DateRangePickerDefaults.DateRangePickerTitle(
      state,
      modifier = Modifier.padding(b_3),
    )
  }
}
