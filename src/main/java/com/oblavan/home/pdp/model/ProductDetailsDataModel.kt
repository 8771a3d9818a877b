/*
 * Groups a data status, currency symbol, image index and product list response into one value,
 * with each field starting from an empty default.
 */
package com.oblavan.home.pdp.model

import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.emptyValue

/**
 * As a data class it gets copy() and value-based equality, while currencySymbol and imageIndex are
 * var and can also change in place.
 */
data class ProductDetailsDataModel(
    val dataStatus: DataStatus = DataStatus.Empty,
    var currencySymbol: String = "",
    var imageIndex: Int = Int.emptyValue(),
    val productListResponseData: ProductListResponseData = ProductListResponseData()
)
