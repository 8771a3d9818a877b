package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex

suspend fun ProgressMutation(
    owner: MutatorHolder,
    priority: MutatePriority,
    block: suspend MutatorMutex.() -> Unit
) {
    // isMutating is true from before the lock is taken until block returns.
    owner.isMutating.value = true
    owner.mutex.mutateWith(owner.mutatorScope, priority, block)
    owner.isMutating.value = false
}
