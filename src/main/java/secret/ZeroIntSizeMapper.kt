/*
 * Maps any IntSize to a size of zero width and height, ignoring its input.
 */
package secret

import androidx.compose.ui.unit.IntSize

internal object ZeroIntSizeMapper : (IntSize) -> IntSize {
    override fun invoke(size: IntSize): IntSize = IntSize(0, 0)
}
