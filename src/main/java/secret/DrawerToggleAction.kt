/*
 * A click handler that closes the drawer if it is open and otherwise navigates, based on the
 * landing type and the search text.
 */
package secret

import androidx.compose.material3.DrawerState

import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.model.SearchResultStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerToggleAction(
    private val drawerState: DrawerState,
    private val scope: CoroutineScope,
    private val plpLanding: PLPLandingEnum?,
    private val onNavigate: (SearchLandingIntent) -> Unit,
    private val searchQuery: String,
) : Function0<Unit> {
    override fun invoke() {
        // Closing the drawer is a suspending animation, so it is launched in the given scope and
        // invoke returns before the drawer has finished closing.
        if (drawerState.isOpen) {
            scope.launch {
                drawerState.close()
            }
        } else {
            // The four listed landings navigate back; any other value, including null, falls
            // through to updating the search result.
            when (plpLanding) {
                PLPLandingEnum.GANA_PLP,
                PLPLandingEnum.LIQ_PLP,
                PLPLandingEnum.FEST_PLP,
                PLPLandingEnum.UPSELLING_PLP,
                -> onNavigate(SearchLandingIntent.NavigateToPreviousScreen)

                else -> {
                    // An empty query resets the result to INIT; for example, "" gives INIT while
                    // "a" gives SUCCESS.
                    if (searchQuery.isEmpty()) onNavigate(
                        SearchLandingIntent.UpdateSearchResult(
                            SearchResultStatus.INIT,
                        ),
                    )
                    else onNavigate(
                        SearchLandingIntent.UpdateSearchResult(
                            SearchResultStatus.SUCCESS,
                        ),
                    )
                }
            }
        }
    }
}
