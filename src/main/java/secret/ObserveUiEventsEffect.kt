/*
 * Collects the home view model's UI event flow and hands each event to a HomeMessageCollector that
 * writes the title, message and loading states. With collectLatest, handling of an event is
 * cancelled when a newer one arrives, and invoke suspends while the flow runs.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.oblavan.home.viewmodels.HomeViewModel
import kotlinx.coroutines.flow.collectLatest

class ObserveUiEventsEffect(
    private val viewModel: HomeViewModel,
    private val titleState: MutableState<String>,
    private val messageState: MutableState<String>,
    private val loadingState: MutableState<Dp>
) {
    suspend operator fun invoke() {
        viewModel.uiEventFlow.collectLatest(HomeMessageCollector(titleState, messageState, loadingState))
    }
}
