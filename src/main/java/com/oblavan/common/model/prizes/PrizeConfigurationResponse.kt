/*
 * Wraps a prize-configuration reply: Gson fills the "Code", "Message" and "Data" keys, and the
 * nested flags come from "Data".
 */
package com.oblavan.common.model.prizes

import com.google.gson.annotations.SerializedName

data class PrizeConfigurationResponse(
    @SerializedName("Code")
    var code: String? = null,
    @SerializedName("Message")
    var message: String? = null,
    @SerializedName("Data")
    var prizeConfigurationData: PrizeConfigurationData? = null
){
    /**
     * Gives the same text as the generated data-class form, in declaration order.
     */
    override fun toString(): String {
        return "PrizeConfigurationResponse(code=$code, message=$message, prizeConfigurationData=$prizeConfigurationData)"
    }
}
