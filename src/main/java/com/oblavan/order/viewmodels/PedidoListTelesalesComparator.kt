/*
 * Ascending sort puts telesales items last, because false sorts before true in compareValues.
 */
package com.oblavan.order.viewmodels

import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem

class PedidoListTelesalesComparator<T> : Comparator<T> {
  /**
   * This flag is not negated, unlike the sibling comparators, and a null item sorts first.
   */
  override fun compare(a: T, b: T): Int = compareValues((a as OrderListItem?)?.isProductFromTelesales(), (b as OrderListItem?)?.isProductFromTelesales())
}
