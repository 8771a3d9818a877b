/*
 * Gson fills these fields from the JSON keys Code, Message and Data, and any key missing from the
 * JSON leaves its field null.
 */
package com.oblavan.category.models

import com.google.gson.annotations.SerializedName

data class CatalogIndicatorResponse(
    @SerializedName("Code") var code: String? = null,
    @SerializedName("Message") var message: String? = null,
    @SerializedName("Data") var data: CatalogIndicatorData? = null
)
