/*
 * Marks loading, sets a fixed status text, then collects the view model's UI events until the flow
 * ends.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.home.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class HomeUiEventCollector(
    private val isLoading: MutableState<Boolean>,
    private val statusText: MutableState<String>,
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isLoading.value = true
        statusText.value = "Sets Insuperables"
        // collectLatest cancels the handler still running for an older event when a newer one
        // arrives, and this call suspends for the flow's lifetime.
        viewModel.uiEventFlow.collectLatest(ShowMessageCheckLambda(2, null))
    }
}
