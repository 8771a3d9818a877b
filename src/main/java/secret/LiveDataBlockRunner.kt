/*
 * Runs a BlockRunner's block in a LiveData scope built on the given scope's context, and calls
 * onDone only after the block returns normally.
 */
package secret

import androidx.lifecycle.BlockRunner
import androidx.lifecycle.LiveDataScopeImpl
import kotlinx.coroutines.CoroutineScope

internal suspend fun <T> BlockRunner<T>.runLiveDataBlock(scope: CoroutineScope) {
    val liveDataScopeImpl = LiveDataScopeImpl(liveData, scope.coroutineContext)
    liveDataScopeImpl.block()
    onDone()
}
