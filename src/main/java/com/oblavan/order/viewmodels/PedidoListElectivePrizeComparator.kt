/*
 * Ascending sort puts elective-prize items first, because the negated flag turns true into false.
 */
package com.oblavan.order.viewmodels

import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem

class PedidoListElectivePrizeComparator<T> : Comparator<T> {
  /**
   * A null item or result sorts before every other item.
   */
  override fun compare(a: T, b: T): Int = compareValues((a as OrderListItem?)?.isElectivePrize()?.not(), (b as OrderListItem?)?.isElectivePrize()?.not())
}
