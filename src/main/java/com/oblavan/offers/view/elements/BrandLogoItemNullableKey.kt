/*
 * Index-based wrapper like BrandLogoItemKey, except the wrapped function may return null.
 */
package com.oblavan.offers.view.elements

import com.oblavan.offers.models.data.BrandDataItem

class BrandLogoItemNullableKey(
    val itemContent: (BrandDataItem) -> Any?,
    val items: List<BrandDataItem>
) : Function1<Int, Any?> {
    override fun invoke(it: Int) = itemContent(items[it])
}
