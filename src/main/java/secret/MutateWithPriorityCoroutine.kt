package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope

/**
 * Suspend method to perform scroll mutation with a specific priority.
 * Ensures execution of the [block] with exclusive access that will not conflict with other
 * mutations behavior based on Priority you chose.
 *
 * @param priority priority to request new mutation.
 * @param block logic for mutating the scroll
 */
suspend fun DeltaScrollableState.mutateWithPriority(
    priority: MutatePriority,
    block: suspend ScrollScope.() -> Unit
) {
    // An equal or higher priority cancels a running mutation; a lower one is itself cancelled.
    mutatorMutex.mutateWith(scrollScope, priority, ScrollMutationBlock(this, block, null))
}
