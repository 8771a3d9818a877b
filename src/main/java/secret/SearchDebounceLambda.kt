package secret

import androidx.compose.ui.focus.FocusManager
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.delay

/**
 * Waits for typing to pause, then runs the type-ahead search for the text held at that moment.
 * SearchTextCollector skips a text that was already sent.
 */
suspend fun SearchDebounceLambda(viewModel: SearchLandingViewModel, focusManager: FocusManager) {
    delay(SEARCH_DEBOUNCE_MILLIS)
    SearchTextCollector(viewModel, focusManager).emit(viewModel.searchStringMutable.value)
}

/** Pause after the last keystroke before the type-ahead search runs. */
private const val SEARCH_DEBOUNCE_MILLIS = 500L
