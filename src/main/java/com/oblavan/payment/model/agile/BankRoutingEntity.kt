/*
 * Gson maps a bank description and routing number, accepting capitalized or lowercase JSON keys;
 * absent fields keep their empty-string defaults.
 */
package com.oblavan.payment.model.agile

import com.google.gson.annotations.SerializedName

data class BankRoutingEntity(
    @SerializedName(value = "Descripcion", alternate = ["descripcion"]) var descripcion: String = "",
    @SerializedName(
        value = "RoutingNumber",
        alternate = ["routingNumber"]
    ) var routing: String = ""
) {
}
