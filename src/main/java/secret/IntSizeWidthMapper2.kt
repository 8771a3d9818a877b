/*
 * Maps a size to one whose width is transformed and whose height is kept.
 */
package secret

import androidx.compose.ui.unit.IntSize

class IntSizeWidthMapper2(private val widthProvider: (Int) -> Int) : (IntSize) -> IntSize {
    override fun invoke(size: IntSize): IntSize {
        return IntSize(widthProvider(size.width), size.height)
    }
}
