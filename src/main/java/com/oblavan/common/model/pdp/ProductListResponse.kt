/*
 * Holds a response that Gson fills from JSON, with a code, a message and a list of product
 * entries.
 */
package com.oblavan.common.model.pdp

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData

/**
 * Data defaults to an empty list but stays nullable, so a JSON null can still set it to null.
 */
data class ProductListResponse(
    @SerializedName("Code")
    val code: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val data: List<ProductListResponseData>?= emptyList()
)
