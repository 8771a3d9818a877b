/*
 * Offset callback that picks its action by index: 0 and 1 run the owner's optional press handlers,
 * and any other index starts a drag only when dragging is enabled.
 */
package secret

import androidx.compose.ui.geometry.Offset

class OffsetAction(
    private val index: Int,
    private val owner: GestureHandlers,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        when (index) {
            0 -> owner.onPressA?.invoke()
            1 -> owner.onPressB?.invoke()
            else -> {
                if (owner.dragEnabled) {
                    owner.onDrag()
                }
            }
        }
    }
}
