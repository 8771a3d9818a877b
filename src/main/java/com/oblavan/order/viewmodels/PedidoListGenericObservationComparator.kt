/*
 * Ascending sort puts items with a generic observation first, because negating the flag makes them
 * compare as false.
 */
package com.oblavan.order.viewmodels

import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem

class PedidoListGenericObservationComparator<T> : Comparator<T> {
  /**
   * A null item or flag sorts ahead of all others.
   */
  override fun compare(a: T, b: T): Int = compareValues((a as OrderListItem?)?.hasGenericObservation?.not(), (b as OrderListItem?)?.hasGenericObservation?.not())
}
