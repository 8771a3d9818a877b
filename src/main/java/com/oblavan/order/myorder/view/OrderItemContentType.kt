package com.oblavan.order.myorder.view

import com.oblavan.order.myorder.models.OrderDetailData

/**
 * Every index gets a null content type, and an out-of-range index still throws.
 */
internal class OrderItemContentType(private val items: List<OrderDetailData>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Order items have no content type; the item is only looked up
        items[index]
        return null
    }
}
