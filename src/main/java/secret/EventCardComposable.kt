/*
 * Chooses which event card composable renders an event from an integer view type. Every branch
 * gets the same item and click callback, so viewType only decides the card used.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.remoteconfig.data.Event
import com.oblavan.home.view.home.ExtraEventsCarouselHorizontalCards
import com.oblavan.home.view.home.ExtraEventsCarouselVerticalCards
import com.oblavan.home.view.home.components.EventCard

@Composable
fun EventCardComposable(
    viewType: Int,
    item: Event,
    onClick: (Event) -> Unit
) {
    // 0: horizontal carousel card, 1: vertical carousel card, otherwise a plain event card
    when (viewType) {
        0 -> ExtraEventsCarouselHorizontalCards(item, onClick)
        1 -> ExtraEventsCarouselVerticalCards(item, onClick)
        else -> EventCard(item, onClick)
    }
}
