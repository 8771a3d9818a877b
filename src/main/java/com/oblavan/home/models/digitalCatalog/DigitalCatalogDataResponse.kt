/*
 * Mirrors the catalog reply's JSON envelope: code and message strings plus the catalog payload
 * under "data". Every field defaults to null, so the no-argument instance is the blank success
 * model in DigitalCatalogDataResult.
 */
package com.oblavan.home.models.digitalCatalog

import com.google.gson.annotations.SerializedName

data class DigitalCatalogDataResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: DigitalCatalogData? = null
)
