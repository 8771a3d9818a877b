/*
 * Adapts a per-brand key function to the index-based form by looking the brand up in items.
 */
package com.oblavan.offers.view.elements

import com.oblavan.offers.models.data.BrandDataItem

class BrandLogoItemKey(
    val itemContent: (BrandDataItem) -> Any,
    val items: List<BrandDataItem>
) : Function1<Int, Any> {
    override fun invoke(it: Int) = itemContent(items[it])
}
