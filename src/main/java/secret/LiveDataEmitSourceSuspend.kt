/*
 * Suspends while the scope's target starts emitting from the given LiveData source.
 */
package secret

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScopeImpl

internal suspend fun liveDataEmitSourceSuspend(liveDataScope: LiveDataScopeImpl<Any?>, source: LiveData<Any?>) =
    liveDataScope.target.emitSource(source)
