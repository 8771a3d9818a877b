/*
 * Wraps the Data section, mapping its OfertasResult key to offerResults.
 */
package com.oblavan.common.model.bestearnings.response

import com.google.gson.annotations.SerializedName

data class BestEarningsResponseData(
    @SerializedName("OfertasResult")
    val offerResults: OfferResults?
)
