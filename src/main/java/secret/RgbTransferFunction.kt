/*
 * Runs one of two functions held by an Rgb and clamps to the range from e to f: kind 0 clamps the
 * result of k, and any other kind clamps the input before n.
 */
package secret

import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb

class RgbTransferFunction(
  val rgb: Rgb,
  val kind: Int,
) : DoubleFunction {
  override fun invoke(p1: Double): Double {
    return when (kind) {
      0 -> (rgb.k.invoke(p1)).coerceIn(rgb.e.toDouble(), rgb.f.toDouble())
      else -> (rgb.n.invoke(p1.coerceIn(rgb.e.toDouble(), rgb.f.toDouble())))
    }
  }
}
