/*
 * Keeps the analytics section stack in step with the search landing state by swapping the mini and
 * full search list screens. Any state other than the two loaded ones leaves the stack unchanged.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.home.search.intent.SearchLandingViewStates

suspend fun SearchLandingAnalyticsTracker(state: SearchLandingViewStates, plpLandingEnum: PLPLandingEnum) {
    if (state is SearchLandingViewStates.LoadedData) {
        // A non-blank search string counts as a full search even when the landing enum is not SLP.
        if (plpLandingEnum == PLPLandingEnum.SLP || !state.searchData.searchString.isBlank()) {
            AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.MiniSearchListPage())
            AnalyticsSectionStack.addIfNotLast(AnalyticsSections.Screen.SearchListPage())
        }
        // This check is independent of the one above, so a FEST_PLP landing with a non-blank query
        // first pushes SearchListPage and then Festival.
        if (plpLandingEnum == PLPLandingEnum.FEST_PLP) {
            AnalyticsSectionStack.addIfNotLast(AnalyticsSections.Screen.Festival())
        }

    } else if (state is SearchLandingViewStates.LoadedDataMiniSLP) {
        AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.SearchListPage())
        AnalyticsSectionStack.addIfNotLast(AnalyticsSections.Screen.MiniSearchListPage())


    }


}
