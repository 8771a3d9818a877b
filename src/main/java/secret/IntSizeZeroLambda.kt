/*
 * Maps any IntSize to a zero-by-zero size, ignoring its input.
 */
package secret

import androidx.compose.ui.unit.IntSize

object IntSizeZeroLambda : Function1<IntSize, IntSize> {

    override fun invoke(it: IntSize): IntSize {
        return IntSize(
            0, 0
        )
    }
}
