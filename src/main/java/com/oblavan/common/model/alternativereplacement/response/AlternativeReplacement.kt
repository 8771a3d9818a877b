package com.oblavan.common.model.alternativereplacement.response

import com.google.gson.annotations.SerializedName

/**
 * One replacement: the sheet's title and message and the replacing product. A message with "no
 * replacement record found" means there is none.
 */
data class AlternativeReplacement(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("price")
    val price: String? = null
)
