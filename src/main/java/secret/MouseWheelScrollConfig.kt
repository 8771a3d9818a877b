package secret

import androidx.compose.foundation.gestures.ScrollConfig
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/** Custom ScrollConfig for mouse wheel scrolling: sums the wheel deltas, 64dp per unit. */
internal object MouseWheelScrollConfig : ScrollConfig {

  /**
   * Adds up the scroll deltas of every change in the event and scales the sum by 64dp converted to
   * pixels.
   */
  override fun Density.calculateMouseWheelScroll(
    event: PointerEvent,
    bounds: IntSize
  ): Offset {
    // Folding from Offset.Zero means an event with no changes gives no scroll.
    val scrollDelta = event.changes.fold(Offset.Zero) { acc, next ->
      acc + next.scrollDelta
    }
    // The sign is flipped. At density 2, a delta of (0, 1) becomes (0, -128) px.
    return scrollDelta * -64.dp.toPx()
  }
}
