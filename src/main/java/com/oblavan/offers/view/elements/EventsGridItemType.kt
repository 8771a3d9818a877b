/*
 * Returns null as the content type for every index in range.
 */
package com.oblavan.offers.view.elements

import com.oblavan.offers.models.data.GanaEventsDataItem

class EventsGridItemType(
    private val items: List<GanaEventsDataItem>
) : (Int) -> Any? {
    override fun invoke(index: Int) = items.get(index).let { null }
}
