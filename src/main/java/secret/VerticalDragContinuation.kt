/*
 * Follows an already-started vertical drag for one pointer and reports each change to onDrag. It
 * returns true if the drag ends with pointers up and false if the drag is cancelled.
 */
package secret

import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun AwaitPointerEventScope.verticalDragContinuation(
  pointerId: PointerId,
  onDrag: (PointerInputChange) -> Unit
) = verticalDrag(pointerId = pointerId, onDrag = onDrag)
