/*
 * Maps only an IntSize's width through the given function and keeps the height unchanged.
 */
package secret

import androidx.compose.ui.unit.IntSize

class IntSizeWidthMapper(
    val mapper: Function1<Int, Int>
) : Function1<IntSize, IntSize> {
    override fun invoke(size: IntSize): IntSize = IntSize(mapper(size.width), size.height)
}
