/*
 * Bundles a load status and text, both fixed at construction, with reassignable product, order and
 * display fields; every field has a default, so a no-argument instance starts empty.
 */
package com.oblavan.order.quickview.model

import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.emptyValue

data class QuickViewDataModel(
    val dataStatus: DataStatus = DataStatus.Empty,
    val text: String = "",
    var currencySymbol: String = "",
    var imageIndex: Int = Int.emptyValue(),
    var pedidoId: Int = Int.emptyValue(),
    var productListResponseData: ProductListResponseData = ProductListResponseData(),
    var orderListItem: OrderListItem = OrderListItem()
)
