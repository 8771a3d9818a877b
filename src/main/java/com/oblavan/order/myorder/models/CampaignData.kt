/*
 * Gson reads one campaign's own fields plus lists of earlier and later Campaign entries from a
 * single JSON object.
 */
package com.oblavan.order.myorder.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing list comes back as null, not as an empty list.
 */
data class CampaignData(
    @SerializedName("CampaniaAnterior")
    var previousCampaign: List<Campaign>? = null,

    @SerializedName("CampaniaSiguiente")
    var nextCampaign: List<Campaign>? = null,

    @SerializedName("Campania")
    var campaign: String? = null,

    @SerializedName("FechaFacturacion")
    var billingDate: String? = null,

    @SerializedName("FechaPago")
    var paymentDate: String? = null
)
