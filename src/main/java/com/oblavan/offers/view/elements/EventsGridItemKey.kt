/*
 * Turns an (index, item) key function into the index-only form that the grid calls.
 */
package com.oblavan.offers.view.elements

import com.oblavan.offers.models.data.GanaEventsDataItem

class EventsGridItemKey(
    private val itemContent: (Int, GanaEventsDataItem) -> Any,
    private val items: List<GanaEventsDataItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return itemContent.invoke(index, items.get(index))
    }
}
