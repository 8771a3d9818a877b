/*
 * Runs the stored suspend drag block with the swipeable state's drag scope as its receiver,
 * suspending until the block finishes.
 */
package secret

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.material3.`SwipeableV2State$swipeDraggableState$1`

internal class SwipeDragCollector(
    val block: suspend DragScope.() -> Unit,
    private val dragState: `SwipeableV2State$swipeDraggableState$1`
) {

    suspend operator fun invoke(){
        block(dragState.dragScope)
    }
}
