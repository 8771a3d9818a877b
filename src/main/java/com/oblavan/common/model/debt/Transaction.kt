/*
 * Gson maps the JSON keys emissionDate, movementDescription, chargeAmount and subscriptionAmount
 * onto these nullable fields, so absent keys stay null.
 */
package com.oblavan.common.model.debt

import com.google.gson.annotations.SerializedName

data class Transaction(
    @SerializedName("emissionDate") val date: String?,
    @SerializedName("movementDescription") val concept: String?,
    @SerializedName("chargeAmount") val charge: Double?,
    @SerializedName("subscriptionAmount") val credit: Double?
) {
    override fun toString(): String {
        return "Transaction(date=$date, concept=$concept, charge=$charge, credit=$credit)"
    }
}
