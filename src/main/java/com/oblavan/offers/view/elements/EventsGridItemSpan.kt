/*
 * Adapts a (scope, index, item) span provider to the (scope, index) span function that the grid
 * calls. It resolves the item by position.
 */
package com.oblavan.offers.view.elements

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.oblavan.offers.models.data.GanaEventsDataItem

class EventsGridItemSpan(
    private val spanProvider: (LazyGridItemSpanScope, Int, GanaEventsDataItem) -> GridItemSpan,
    private val items: List<GanaEventsDataItem>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // An index outside items throws here, so the list must match the grid's item count.
        return spanProvider.invoke(scope, index, items.get(index))
    }
}
