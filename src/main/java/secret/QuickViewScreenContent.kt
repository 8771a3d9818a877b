/*
 * Renders the quick view screen for loaded data by passing the data, the event callback and the
 * view model straight to QuickViewScreen.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.order.quickview.intent.QuickViewIntent
import com.oblavan.order.quickview.intent.QuickViewViewStates
import com.oblavan.order.quickview.view.QuickViewScreen
import com.oblavan.order.quickview.viewModels.QuickViewViewModel

@Composable
fun QuickViewScreenContent(
    data: QuickViewViewStates.LoadedData,
    onEvent: (QuickViewIntent) -> Unit,
    viewModel: QuickViewViewModel
) {
    QuickViewScreen(data, onEvent, viewModel)

}
