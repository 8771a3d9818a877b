/*
 * Ascending sort puts exhausted items first, because negating the flag makes them compare as
 * false.
 */
package com.oblavan.order.viewmodels

import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem

class PedidoListExhaustedComparator<T> : Comparator<T> {
  /**
   * A null item or flag sorts before every other item.
   */
  override fun compare(a: T, b: T): Int = compareValues((a as OrderListItem?)?.isExhausted?.not(), (b as OrderListItem?)?.isExhausted?.not())
}
