/*
 * Runs one fling through nested scrolling: parents get a pre-fling share, the owner scrolls with
 * what is left, then parents get a post-fling share.
 */
package secret

import androidx.compose.ui.unit.Velocity

class FlingDispatchLambda(
    private val owner: NestedScrollHandler
) {
    suspend operator fun invoke(
        preFlingVelocity: Velocity
    ): Velocity {
        val preConsumed = owner.nestedScrollState.value.dispatchPreFling(preFlingVelocity)
        val postScrollAvailable = preFlingVelocity - preConsumed
        val selfConsumed = owner.scrollForVelocity(postScrollAvailable)
        val postFlingAvailable = postScrollAvailable - selfConsumed
        val parentConsumed = owner.nestedScrollState.value.dispatchPostFling(postFlingAvailable, selfConsumed)
        // With pre 10, parent 2, owner 5 and post 1, this returns 10 - (5 - 1) = 6.
        return preFlingVelocity - (selfConsumed - parentConsumed)
    }
}
