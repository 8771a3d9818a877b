/*
 * Forwards each value from UnBeatableSetChannel.observer() into the view model's setDataFlow.
 * collectLatest cancels an unfinished emit when a newer value arrives.
 */
package secret

import com.oblavan.core.interactions.unbeatablesets.UnBeatableSetChannel
import com.oblavan.order.viewmodels.OrderViewModel

import kotlinx.coroutines.flow.collectLatest

class SetObserverCollector(val viewModel: OrderViewModel) {
    suspend fun collect(){
        (UnBeatableSetChannel.observer()).collectLatest { setData->
            viewModel.setDataFlow.emit(setData)
        }
    }
}
