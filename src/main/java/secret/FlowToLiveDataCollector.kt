/*
 * Collects the flow and hands each emitted value to an IntentFlowCollector built around the
 * LiveData scope.
 */
package secret

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.Flow

internal class FlowToLiveDataCollector(private val flow: Flow<Any?>) {

    suspend fun collectInto(scope: LiveDataScope<Any?>) {
        flow.collect(IntentFlowCollector(scope, 4))
    }
}
