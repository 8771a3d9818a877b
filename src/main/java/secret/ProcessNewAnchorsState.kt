/*
 * Asks the wrapped SwipeableState to process new anchors, passing null for both arguments, and
 * returns the result.
 */
package secret

import androidx.compose.material.SwipeableState

internal class ProcessNewAnchorsState(private val swipeableState: SwipeableState<Any?>) {

     suspend fun invoke(): Any? {
        return swipeableState.processNewAnchors(null, null)
    }
}
