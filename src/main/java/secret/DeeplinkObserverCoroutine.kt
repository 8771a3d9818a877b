package secret

import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.core.interactions.deeplink.DeeplinkReceiverChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Collects deeplinks, handling only the latest one for the given view model.
fun deeplinkObserverCoroutine(
    viewModel: MainViewModel,
    onDeeplink: suspend MainViewModel.(Any?) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    DeeplinkReceiverChannel.observer().collectLatest { deeplink ->
        viewModel.onDeeplink(deeplink)
    }
}
