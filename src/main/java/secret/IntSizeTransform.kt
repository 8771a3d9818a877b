/*
 * Maps an IntSize by applying the function to the height only, so the width passes through
 * unchanged.
 */
package secret

import androidx.compose.ui.unit.IntSize

class IntSizeTransform(private val transform: (Int) -> Int) : (IntSize) -> IntSize {
    override fun invoke(size: IntSize): IntSize {
        return IntSize(size.width, transform(size.height))
    }
}
