/*
 * Produces a lazy-list key for an index by passing the index and its item to itemContent.
 */
package com.oblavan.order.myorder.view

import com.oblavan.order.myorder.models.OrderDetailData

internal class OrderItemKey(private val itemContent: (Int, OrderDetailData) -> Any, private val items: List<OrderDetailData>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return itemContent.invoke(index, items[index])
    }
}
