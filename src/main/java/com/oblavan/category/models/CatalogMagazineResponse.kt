/*
 * Gson model for a magazine catalog reply that maps the JSON keys Code, Message and Data, all
 * nullable.
 */
package com.oblavan.category.models

import com.google.gson.annotations.SerializedName

data class CatalogMagazineResponse(
    @SerializedName("Code") var code: String? = null,
    @SerializedName("Message") var message: String? = null,
    @SerializedName("Data") var data: CatalogMagazineData? = null
)
