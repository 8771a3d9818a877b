/*
 * Hands the block, wrapped in MutateBlockAction, to the owner's mutator mutex with its transform
 * scope and the given priority.
 */
package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.TransformScope

internal suspend fun MutateWithCoroutine(
    owner: TransformableStateImpl,
    priority: MutatePriority,
    block: suspend TransformScope.() -> Unit,
) {
    owner.mutatorMutex.mutateWith(
        owner.transformScope,
        priority,
        MutateBlockAction(owner, block, null),
    )
}
