/*
 * Handles back on the search landing screen. For the GANA, LIQ, FEST and UPSELLING landing types
 * it asks to go to the previous screen. For every other type it stays on the screen and resets the
 * search result status to INIT.
 */
package secret

import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.model.SearchResultStatus

class SearchLandingBackAction(
    private val type: PLPLandingEnum,
    private val onIntent: (SearchLandingIntent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        if (type == PLPLandingEnum.GANA_PLP ||
            type == PLPLandingEnum.LIQ_PLP || type == PLPLandingEnum.FEST_PLP ||
            type == PLPLandingEnum.UPSELLING_PLP ) {
            onIntent.invoke(SearchLandingIntent.NavigateToPreviousScreen)
        } else {
            onIntent.invoke(
                SearchLandingIntent
                    .UpdateSearchResult(SearchResultStatus.INIT)
            )
        }

    }
}
