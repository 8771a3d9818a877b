/*
 * Runs as a suspending side effect for the search landing screen. It first sends up to two one-off
 * analytics intents. Then it watches the product list and reports the last selected item with the
 * not-in-layout position when its index is missing from that list. Collecting never completes on
 * its own, so the call lasts until its coroutine is cancelled. lastItem is shared with other code
 * and read again on each new product list.
 */
package secret

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.intent.SearchLandingViewStates
import kotlin.jvm.internal.Ref

private class SearchLandingEffect(
    private val selectContent: Boolean,
    private val onIntent: (SearchLandingIntent) -> Unit,
    private val landingType: PLPLandingEnum,
    private val searchState: State<SearchLandingViewStates>,
    private val lastItem: Ref.ObjectRef<ComponentesSearch?>
) {
    suspend operator fun invoke() {
        // This sends ToggleSelectContentAnalytics(true) once per call, only when selectContent was
        // true at construction.
        if (selectContent)
            onIntent(
                SearchLandingIntent.ToggleSelectContentAnalytics(
                    true
                )
            )
        // The screen-view event is sent only for the GANA_PLP landing type.
        if (landingType == PLPLandingEnum.GANA_PLP)
            onIntent(SearchLandingIntent.SendGanaScreenViewEvent)
        // Reports the last selected item once it is no longer among the shown products.
        snapshotFlow { searchState.value.products }
            .collect { products ->
                val item = lastItem.element
                // Items with a null or blank index are never reported. lastItem is not cleared
                // here, so a later product list that still lacks the index reports the same item
                // again, each time with its index set to null.
                if (item != null && !item.index.isNullOrBlank() && products.find { it.index == item.index } == null) {
                    onIntent(
                        SearchLandingIntent.SendSelectionItemCardEvent(
                            item
                                .copy(index = null),
                            CardPosition.NOT_IN_LAYOUT
                        )
                    )
                }
            }
    }
}
