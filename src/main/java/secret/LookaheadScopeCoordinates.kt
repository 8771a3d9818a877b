/*
 * When invoked, gives a lookahead scope new scope coordinates built from the given layout node
 * through ParentCoordinatesProvider.
 */
package secret

import androidx.compose.ui.layout.LookaheadScopeImpl
import androidx.compose.ui.node.LayoutNode

internal object LookaheadScopeCoordinates : Function2<LayoutNode, LookaheadScopeImpl, Unit> {
    override fun invoke(p1: LayoutNode, p2: LookaheadScopeImpl) {
        p2.scopeCoordinates = ParentCoordinatesProvider(1, p1)
    }
}
