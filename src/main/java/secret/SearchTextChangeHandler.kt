/*
 * A text callback that sends each typed string to onIntent as
 * SearchLandingIntent.SearchQueryTyping, along with the focus manager captured at construction.
 */
package secret

import androidx.compose.ui.focus.FocusManager
import com.oblavan.home.search.intent.SearchLandingIntent

class SearchTextChangeHandler(
    private val onIntent: (SearchLandingIntent) -> Unit,
    private val focusManager: FocusManager
) : (String) -> Unit {
    override fun invoke(text: String) {
        onIntent(SearchLandingIntent.SearchQueryTyping(text, focusManager))
    }
}
