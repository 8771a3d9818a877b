/*
 * Holds Belpay account settings read by Gson. User, password and API key each accept a lowercase
 * or capitalized JSON name, and every field falls back to empty or zero when its key is absent.
 */
package com.oblavan.payment.model.belpay

import com.google.gson.annotations.SerializedName

data class BelpayConfiguration(
    @SerializedName(value = "user", alternate = ["User"]) var user: String = "",
    @SerializedName(
        value = "password",
        alternate = ["Password"]
    ) var password: String = "",
    @SerializedName(
        value = "api_key",
        alternate = ["Api_Key"]
    ) var keyApi: String = "",
    @SerializedName("expiration_days") var expirationDays: Int = 0,
    @SerializedName("lstDocuments") var listaDocumentos: List<TypeDocumentEntity> = emptyList()
)
