/*
 * With mode 0, it stores an incoming Density on the swipeable state; with any other mode, it adds
 * an incoming number to the state's offset.
 */
package secret

import androidx.compose.material.SwipeableV2State
import androidx.compose.ui.unit.Density

class SwipeableOffsetUpdater(
    private val state: SwipeableV2State<*>,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (this.mode) {
            0 -> this.state.density = it as Density
            else -> {
                val delta = (it as Number).toFloat()
                val newOffset = this.state.offset
                // A null offset counts as 0. For example, offset 90 plus delta 30 with a max of
                // 100 is clamped to 100.
                val offset = (newOffset ?: 0.0f) + delta
                this.state.offset = offset.coerceIn(this.state.minOffset, this.state.maxOffset)
            }
        }
    }
}
