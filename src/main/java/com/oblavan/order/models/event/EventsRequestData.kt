/*
 * Gson-mapped payload of six string fields plus a list of EventsDataOrderRequest lines, each
 * written under its @SerializedName key.
 */
package com.oblavan.order.models.event

import com.google.gson.annotations.SerializedName

data class EventsRequestData(
    @SerializedName("IsoPais")
    var iso: String = DEFAULT_STRING_VALUE,
    @SerializedName("ConsultoraID")
    var consultantID: String = DEFAULT_STRING_VALUE,
    @SerializedName("Consultora")
    var consultantCode: String = DEFAULT_STRING_VALUE,
    @SerializedName("CampaniaID")
    var campaignID: String = DEFAULT_STRING_VALUE,
    @SerializedName("Campania")
    var campaign: String = DEFAULT_STRING_VALUE,
    @SerializedName("Token")
    var token: String = DEFAULT_STRING_VALUE,
    @SerializedName("Detalle")
    var orderDetail: List<EventsDataOrderRequest> = arrayListOf(),
) {
    companion object {
        const val DEFAULT_STRING_VALUE = ""
    }
}
