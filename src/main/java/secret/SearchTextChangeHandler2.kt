/*
 * Handles search text changes. Each query first resets the last-visible-item index to -1. The
 * query is then sent as a SearchQueryTyping intent with the focus manager, but only while the view
 * model has a selected option.
 */
package secret

import androidx.compose.ui.focus.FocusManager
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

class SearchTextChangeHandler2(
    private val onIntent: (SearchLandingIntent) -> Unit,
    private val viewModel: SearchLandingViewModel,
    private val focusManager: FocusManager,
) : (String) -> Unit {
    override fun invoke(query: String) {
        onIntent(
            SearchLandingIntent.ChangeLastItemVisible(
                -1
            )
        )

        if (viewModel.selectedOption.value != null) {
            onIntent(SearchLandingIntent.SearchQueryTyping(query, focusManager))
        }
    }
}
