package secret

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun UiEventCollector(snackbarHostState: SnackbarHostState, loadingState: MutableState<Any?>, errorState: MutableState<Any?>, dialogState: MutableState<Any?>, refreshState: MutableState<Any?>, scrollState: MutableState<Any?>, selectedTabState: MutableState<Any?>, filterState: MutableState<Any?>, searchState: MutableState<Any?>, sheetState: MutableState<Any?>, pageState: MutableState<Any?>, dataState: MutableState<Any?>, menuState: MutableState<Any?>, countState: MutableState<Any?>, promoState: MutableState<Any?>, bannerState: MutableState<Any?>, dialogVisibleState: MutableState<Any?>, focusState: MutableState<Any?>, viewModel: MainViewModel) {
    // The trailing null is the handler's last constructor argument; every state holder is shared,
    // so the handler's writes reach the caller's composition.
    val collector = MainUiIntentHandler(snackbarHostState, loadingState, errorState, dialogState, refreshState, scrollState, selectedTabState, filterState, searchState, sheetState, pageState, dataState, menuState, countState, promoState, bannerState, dialogVisibleState, focusState, viewModel, null)
    val flow = viewModel.uiEventFlow
    // collectLatest cancels the handling of an event still in progress when a newer one arrives,
    // and suspends until the flow ends or the coroutine is cancelled.
    flow.collectLatest(collector)
}
