package secret

import com.oblavan.home.search.intent.SearchListIntent
import com.oblavan.home.search.viewModels.SearchListViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends the load intent for the search screen list to the view model first. It then collects the
 * flow and ignores each value, so the call suspends until the flow completes.
 */
private suspend fun SearchListLoadSuspend(
    viewModel: SearchListViewModel,
    searchFlow: Flow<Any?>
) {
    viewModel.performAction(SearchListIntent.LoadSearchScreenList,)
    searchFlow.collect(object : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {    }
    })
}
