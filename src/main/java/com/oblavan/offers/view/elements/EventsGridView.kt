/*
 * Lays out the events as a horizontally scrolling grid with two fixed rows inside a box of fixed
 * height. Cell content comes from EventsGridContent2, built from the list and the click callback.
 */
package com.oblavan.offers.view.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.theme.trevigintuple_internal_spacing
import com.oblavan.offers.models.data.GanaEventsDataItem

import secret.EventsGridContent2

@Composable
fun EventsGridView(ganaEventsList: List<GanaEventsDataItem>, onCLick: (GanaEventsDataItem, Int) -> Unit) {
    // The horizontal grid takes its bounded height from this box and divides it between the two
    // rows.
    Box(modifier = Modifier.height(trevigintuple_internal_spacing)) {
        LazyHorizontalGrid(
            rows = GridCells.Fixed(2), content = EventsGridContent2(ganaEventsList, onCLick)
        )
    }
}
