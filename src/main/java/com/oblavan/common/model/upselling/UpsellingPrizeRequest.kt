/*
 * Carries the campaign and prize ids, which Gson writes under the keys CampaniaId and PremioId.
 */
package com.oblavan.common.model.upselling

import com.google.gson.annotations.SerializedName

data class UpsellingPrizeRequest(

    @SerializedName("CampaniaId")
    var campaignId: Int? = null,

    @SerializedName("PremioId")
    var prizeId: Int? = null
)
