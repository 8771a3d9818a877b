package secret

import androidx.paging.c1
import androidx.paging.y0

/**
 * Passes priority 1 and a block that captures the owner.
 */
internal suspend fun IsolatedRunCoroutine(owner: c1) {
    // The runner's block is a suspend lambda object built from the owner.
    @Suppress("UNCHECKED_CAST")
    owner.d.runInIsolation(priority = 1, block = y0(owner, null) as suspend () -> Unit)
}
