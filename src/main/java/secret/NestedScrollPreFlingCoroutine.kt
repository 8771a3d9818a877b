/*
 * Forwards a pre-fling velocity to the view holder's nested scroll dispatcher so that ancestors
 * may consume it first; the consumed velocity it returns is dropped.
 */
package secret

import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.viewinterop.AndroidViewHolder

suspend fun NestedScrollPreFlingCoroutine(nestedScrollHolder: AndroidViewHolder, preFlingVelocity: Velocity) {
    nestedScrollHolder.dispatcher.dispatchPreFling(preFlingVelocity)
}
