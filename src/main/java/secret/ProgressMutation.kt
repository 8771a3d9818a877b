package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex

suspend fun ProgressMutation(
    owner: MutatorHolder,
    priority: MutatePriority,
    block: suspend MutatorMutex.() -> Unit
) {
    // isMutating is true while block runs under the lock, and is reset when it ends or is
    // cancelled.
    owner.mutex.mutateWith(owner.mutatorScope, priority) {
        owner.isMutating.value = true
        try { block() } finally { owner.isMutating.value = false }
    }
}
