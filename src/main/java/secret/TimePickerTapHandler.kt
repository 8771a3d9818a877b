/*
 * Handles each tap by launching a new coroutine in scope that runs TimePickerTapBlock with the
 * picker state, tap position, drag scale and enabled flag. invoke returns without waiting for it.
 */
package secret

import androidx.compose.material3.TimePickerState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TimePickerTapHandler(
  private val scope: CoroutineScope,
  private val pickerState: TimePickerState,
  private val dragScale: Float,
  private val dragEnabled: Boolean,
) :
  (Offset) -> Unit {
  override fun invoke(position: Offset) {
    scope.launch(block = TimePickerTapBlock(pickerState, position, dragScale, dragEnabled, null))
  }
}
