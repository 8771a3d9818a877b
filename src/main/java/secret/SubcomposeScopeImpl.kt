/*
 * Hands each subcomposition request for a slot to the shared subcompositions state. It reports
 * lookahead while that state's root node is measuring or laying out in the lookahead pass. Layout
 * direction, density and font scale are mutable fields that start at Rtl and zero.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.LayoutDirection

/**
 * The receiver scope of a [SubcomposeLayout]'s measure block.
 */
private class SubcomposeScopeImpl(
    private val state: LayoutNodeSubcompositionsState
) : SubcomposeMeasureScope {
    override var layoutDirection = LayoutDirection.Rtl
    override var density: Float = 0f
    override var fontScale: Float = 0f
    override val isLookingAhead: Boolean
        get() = state.root.layoutState == LayoutNode.LayoutState.LookaheadLayingOut ||
            state.root.layoutState == LayoutNode.LayoutState.LookaheadMeasuring

    override fun subcompose(slotId: Any?, content: @Composable () -> Unit) =
        state.subcompose(slotId, content)
}
