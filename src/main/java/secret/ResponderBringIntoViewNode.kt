/*
 * A bring-into-view node that lets a responder handle a child's request locally and also passes
 * the request upward.
 */
package secret

import androidx.compose.foundation.relocation.BringIntoViewChildNode
import androidx.compose.foundation.relocation.BringIntoViewParent
import androidx.compose.foundation.relocation.BringIntoViewResponder
import androidx.compose.foundation.relocation.modifierLocalBringIntoViewParent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.modifier.modifierLocalMapOf
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

private class ResponderBringIntoViewNode(
    private var responder: BringIntoViewResponder,
) : BringIntoViewChildNode(), BringIntoViewParent {
    /**
     * Registers this node as the bring-into-view parent for its descendants, so their requests
     * arrive here instead of at the outer parent.
     */
    override val providedValues = modifierLocalMapOf(modifierLocalBringIntoViewParent to this)

    override suspend fun bringChildIntoView(
        coordinates: LayoutCoordinates,
        boundsProvider: () -> Rect?
    ) {
        // Bounds of the child as the parent should see them after this responder has acted.
        val parentRect: () -> Rect? = { boundsProvider()?.let { responder.calculateRectForParent(it) } }
        // Both launches run at the same time, and coroutineScope returns only after both finish.
        // If either one fails, the other is cancelled and the failure propagates.
        coroutineScope {
            launch { responder.bringChildIntoView(boundsProvider) }
            launch { parent.bringChildIntoView(coordinates, parentRect) }
        }
    }
}
