/*
 * Shows a list of events as a fixed-height grid of at most four columns, where tapping a card
 * passes that event to the caller's callback. EventsComponent works out the row and column counts
 * from the list size and fixes the grid height from the row count. It gives each item a copy of
 * its event carrying the index from increaseIndexForAnalytics. Each item then gets a card:
 * EventCard for events with an empty id, otherwise a horizontal or vertical carousel card
 * depending on the total event count.
 */
package com.oblavan.home.view.home.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.times
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.duodecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xl7_horizontal_spacing_2
import com.oblavan.capabilities.presentation.theme.xl7_vertical_spacing_2
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.presentation.theme.xxxl_vertical_spacing
import com.oblavan.capabilities.remoteconfig.data.Event
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import com.oblavan.common.usecase.analytics.increaseIndexForAnalytics
import com.oblavan.home.view.home.ExtraEventsCarouselHorizontalCards
import com.oblavan.home.view.home.ExtraEventsCarouselVerticalCards
import secret.HomeGridPositionUpdater

/**
 * Shows the event image at a fixed size, using the same placeholder while loading and on failure.
 * The border comes before the clip so both use the same rounded shape. The clickable comes after
 * the clip, so its ripple is drawn inside that shape.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun EventCard(event: Event, onClickAction: (Event) -> Unit) {
    GlideImage(
        model = event.image.getValueOrEmpty(),
        contentDescription = "Event image card",
        modifier = Modifier
            .padding(s_horizontal_spacing)
            .width(width = xl7_horizontal_spacing_2)
            .height(height = xl7_vertical_spacing_2)
            .border(
                border = BorderStroke(xxs_stroke_width, off_white),
                shape = RoundedCornerShape(s_corner_radius)

            )
            .clip(RoundedCornerShape(s_corner_radius))
            .clickable {
                onClickAction.invoke(event)
            }
            .semantics {
                // Uses the event name as the accessibility description, or an empty text when the
                // name is null.
                contentDescription = event.name.orEmpty()
            },
        contentScale = ContentScale.FillBounds,
        failure = placeholder(R.drawable.product_card_mock),
        loading = placeholder(R.drawable.product_card_mock)
    )
}

@Composable
fun EventsComponent(
    events: List<Event>,
    onClickAction: (Event) -> Unit
) {
    // Number of grid rows when at most four events fit in a row
    val rows = (events.size + 3) / 4

    // Receives the same row count that sets the grid height below, together with the raw value of
    // the row spacing.
    Column(
        modifier = Modifier
            .onGloballyPositioned(HomeGridPositionUpdater(rows, duodecuple_internal_spacing.value))
            .fillMaxWidth()
            .padding(vertical = m_vertical_spacing),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(s_vertical_spacing))
        val size = events.size
        // A fixed grid needs at least one column, so an empty list still gets one column, while
        // its row count and height are 0. For example, 2 events give 2 columns and 1 row. 9 events
        // give 4 columns and (9+3)/4 = 3 rows, with the last row holding one card.
        LazyVerticalGrid(
            columns = GridCells.Fixed(
                if (size < 4) {
                    size.coerceAtLeast(1)
                } else {
                    4
                }
            ),
            modifier = Modifier.height(
                rows * duodecuple_internal_spacing
            ),
            content = {
                val maxColumns = 4
                itemsIndexed(
                    events,
                    key = { index: Int, event: Event ->
                        // Server events carry no id, so they are told apart by their position.
                        event.id.ifEmpty { index }
                    },
                    span = { _: Int, _: Event ->
                        GridItemSpan(1)
                    }
                ) { index: Int, event: Event ->
                    val event2 = event.copy(index = index.increaseIndexForAnalytics())
                    // Every card and click callback receives event2, never the original event. Ids
                    // also serve as item keys, so non-empty ids must be unique within the list.
                    if (event.id.isEmpty()) {
                        EventCard(event2, onClickAction)
                    } else {
                        // The choice depends on the total count, not on the row. With 5 events,
                        // the lone item in the second row still gets the vertical card.
                        if (size < maxColumns) {
                            ExtraEventsCarouselHorizontalCards(
                                event2,
                                onClickAction
                            )
                        } else {
                            ExtraEventsCarouselVerticalCards(
                                event2,
                                onClickAction
                            )
                        }
                    }
                }
            },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalArrangement = Arrangement.SpaceBetween,
        )
    }
}


@Preview
@Composable
fun PreviewEventsComponent() {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(xxxl_vertical_spacing))
        // Nine events lay out as three rows of four columns.
        val events = mutableListOf(
            Event("https://picsum.photos/200", ""),
            Event("https://picsum.photos/200", ""),
            Event("https://picsum.photos/200", ""),
            Event("https://picsum.photos/200", ""),
            Event("https://picsum.photos/200", ""),
            Event("https://picsum.photos/200", ""),
            Event("https://picsum.photos/200", ""),
            Event("https://picsum.photos/200", ""),
            Event("https://picsum.photos/200", ""),
        )
        // The click handler does nothing, so taps in the preview have no effect.
        EventsComponent(events) {}
    }
}
