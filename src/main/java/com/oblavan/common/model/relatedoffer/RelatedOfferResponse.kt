/*
 * Holds a related-offer reply as read by Gson: a code, a message and a product-data payload, all
 * nullable.
 */
package com.oblavan.common.model.relatedoffer

import com.google.gson.annotations.SerializedName

data class RelatedOfferResponse(
    @SerializedName("Code") var code: String? = null,
    @SerializedName("Message") var message: String? = null,
    @SerializedName("Data") var data: ProductDataDetails? = null
)
