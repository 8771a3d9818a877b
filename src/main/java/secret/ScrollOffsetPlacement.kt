/*
 * Shifts the content against the scroll along the scroll axis and places it on a layer.
 */
package secret

import androidx.compose.ui.layout.Placeable

private class ScrollOffsetPlacement(
    private val node: ScrollableLayoutModifierNode,
    private val totalSize: Int,
    private val placeable: Placeable,
) {
    operator fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        val scroll = node.scrollState.value.coerceIn(0, totalSize)
        // For example, with totalSize 100 and scroll 30, the offset is -30 normally and -70 when
        // reversed; a reversed scroll of 0 shifts the content by -100.
        val reverseAwareScroll = if (node.reverseScrolling) scroll - totalSize else -scroll
        val x = if (node.isVertical) 0 else reverseAwareScroll
        val y = if (node.isVertical) reverseAwareScroll else 0
        placeable.placeRelativeWithLayer(x, y)
    }
}
