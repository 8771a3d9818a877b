/*
 * Forwards a stored tap position, velocity and animate flag to TimePickerState.onTap.
 */
package secret

import androidx.compose.material3.TimePickerState
import androidx.compose.ui.geometry.Offset

class TimePickerTapLambda(
  private val state: TimePickerState,
  private val offset: Offset,
  private val velocity: Float,
  private val animate: Boolean
) {
  /**
   * The offset is passed as separate x and y values.
   */
  suspend operator fun invoke() = state.onTap(offset.x, offset.y, velocity, animate)
}
