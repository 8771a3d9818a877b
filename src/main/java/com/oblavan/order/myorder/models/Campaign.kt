/*
 * Gson maps one campaign entry's Spanish JSON keys onto three nullable strings; keys that are
 * absent stay null.
 */
package com.oblavan.order.myorder.models

import com.google.gson.annotations.SerializedName

data class Campaign(
    @SerializedName("Campania")
    var campaign: String? = null,

    @SerializedName("FechaFacturacion")
    var billingDate: String? = null,

    @SerializedName("FechaPago")
    var paymentDate: String? = null
)
