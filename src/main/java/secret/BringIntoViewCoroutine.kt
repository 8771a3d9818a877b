package secret

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Asks the node's responder to bring the child at [localRect] into view.
 */
suspend fun ResponderBringIntoViewNode.startBringIntoViewRequest(localRect: LayoutCoordinates, localRectOf: () -> Rect?) {
  val request = BringIntoViewRequest(this, localRect, localRectOf)
  // Suspends while the responder handles the request, and the caller's coroutine waits on it.
  responder.bringChildIntoView(request)
}
