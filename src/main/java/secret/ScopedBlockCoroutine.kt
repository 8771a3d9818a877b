package secret

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] with this scope as its receiver.
 */
internal suspend fun CoroutineScope.scopedBlock(block: suspend CoroutineScope.() -> Unit) {
    // The block runs directly in the caller's coroutine; no new scope is created.
    block()
}
