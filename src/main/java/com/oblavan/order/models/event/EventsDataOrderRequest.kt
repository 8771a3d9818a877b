/*
 * Gson-mapped order line pairing a code with a quantity, both strings under Spanish JSON keys,
 * empty by default.
 */
package com.oblavan.order.models.event

import com.google.gson.annotations.SerializedName

data class EventsDataOrderRequest(
    @SerializedName("cuv")
    var cuv: String = DEFAULT_STRING_VALUE,
    @SerializedName("cantidad")
    var quantity: String = DEFAULT_STRING_VALUE,
) {
    companion object {
        const val DEFAULT_STRING_VALUE = ""
    }
}
