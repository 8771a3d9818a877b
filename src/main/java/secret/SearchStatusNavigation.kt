/*
 * Back action for the search landing screen. From INIT it navigates to the previous screen; from
 * any other status it only resets the result status to INIT.
 */
package secret

import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.model.SearchResultStatus

internal class SearchStatusNavigation(
    private val status: SearchResultStatus,
    private val onIntent: (SearchLandingIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The status is fixed when the action is built, so a stale instance acts on the old
        // status.
        if (status == SearchResultStatus.INIT) {
            onIntent(SearchLandingIntent.NavigateToPreviousScreen)
        } else {
            onIntent(SearchLandingIntent.UpdateSearchResult(SearchResultStatus.INIT))
        }
    }
}
