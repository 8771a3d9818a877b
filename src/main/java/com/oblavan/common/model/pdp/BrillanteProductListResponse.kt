/*
 * Gson model of a product list reply holding a status code, a message and a data payload.
 */
package com.oblavan.common.model.pdp

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData

/**
 * Absent JSON keys leave these fields null.
 */
data class BrillanteProductListResponse(
    @SerializedName(value = "Code") val code: String? = null,
    @SerializedName(value = "Message") val message: String? = null,
    @SerializedName(value = "Data") val data: ProductListResponseData? = null
)
