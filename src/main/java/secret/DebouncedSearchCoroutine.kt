/*
 * Passes the view model's input to a search collector only after one second passes with no new
 * value.
 */
package secret

import com.oblavan.order.viewmodels.OrderViewModel

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce

internal suspend fun debouncedSearchCoroutine(viewModel: OrderViewModel) {
    @OptIn(FlowPreview::class)
    viewModel.inputFlow.debounce(timeoutMillis = 1_000L).collect(OrderSearchCollector2(viewModel))
}
