/*
 * Catalog message response body read by Gson: a code, a message and a list of MessageData entries,
 * each nullable and null by default.
 */
package com.oblavan.common.model.digitalcatalog

import com.google.gson.annotations.SerializedName

data class DigitalCatalogMessageResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: List<MessageData>? = null
) {
    override fun toString(): String {
        return "DigitalCatalogMessageResponse(code=$code, message=$message, data=$data)"
    }
}
