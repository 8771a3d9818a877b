/*
 * Forwards a single bring-into-view request to every node in the group, so one call reaches all of
 * them.
 */
package secret

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.BringIntoViewRequesterNode
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect

class BringIntoViewRequesterGroup : BringIntoViewRequester {
    /**
     * Holds the nodes to notify, in order; while it is empty, a request does nothing.
     */
    val requesters: MutableVector<BringIntoViewRequesterNode> = mutableVectorOf()

    override suspend fun bringIntoView(rect: Rect?) {
        // Each node's suspending call finishes before the next node is asked.
        requesters.forEach { it.bringIntoView(rect) }
    }
}
