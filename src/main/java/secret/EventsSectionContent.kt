/*
 * Shows the home list's events row: a shimmer placeholder while events load, then the event list,
 * or nothing if the list is empty.
 */
package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.oblavan.capabilities.remoteconfig.data.Event
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.view.home.components.EventsComponent
import com.oblavan.home.view.home.shimmer.EventShimmer

@Composable
fun LazyItemScope.EventsSectionContent(
    data: HomeViewStates.LoadedData,
    onAction: (HomeIntent) -> Unit
) {
    if (data.data.isEventLoading) {
        EventShimmer()
        // Keyed on Unit, so the load starts once when the loading branch enters composition and
        // does not restart on recomposition.
        LaunchedEffect(Unit) { getEventData(onAction) }
    } else {
        if (data.data.eventList.isNotEmpty()) {
            // Keyed on onAction, so the click mapper is rebuilt only when a different action
            // callback arrives.
            val onEventClick = remember(onAction) { NavigateToEventMapper(onAction) }
            EventsComponent(
                data.data.eventList as MutableList<Event>,
                onEventClick
            )
        }
    }
}
