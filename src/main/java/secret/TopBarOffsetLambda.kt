/*
 * Scroll callback that converts an incoming offset of any Number type to Float and adds it to the
 * height offset of the top app bar's scroll state. A negative offset lowers heightOffset and a
 * positive one raises it.
 */
package secret

import androidx.compose.material3.TopAppBarScrollBehavior

class TopBarOffsetLambda(
    val scrollBehavior: TopAppBarScrollBehavior,
    val variant: Int
) : Function1<Number, Unit> {

    override fun invoke(offset: Number) {
        when (variant) {
            0 -> {
                adjustHeightOffset(offset.toFloat())
            }
            else -> {
                adjustHeightOffset(offset.toFloat())
            }
        }

    }

    fun adjustHeightOffset(scrollOffset: Float) {
        when(variant){
            0 -> {
                // Material3's TopAppBarState clamps heightOffset between heightOffsetLimit and
                // zero, so -20f plus -5 becomes -25f only if the limit allows it.
                scrollBehavior.state.heightOffset = scrollBehavior.state.heightOffset + scrollOffset
            }
            else -> {
                scrollBehavior.state.heightOffset = scrollBehavior.state.heightOffset + scrollOffset
            }
        }

    }
}
