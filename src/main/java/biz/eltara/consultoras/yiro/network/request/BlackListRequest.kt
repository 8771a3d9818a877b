/*
 * Gson body with a person's names, document type and number, and an identifier.
 */
package biz.eltara.consultoras.yiro.network.request

import com.google.gson.annotations.SerializedName

/**
 * The properties name and lastName serialize under the plural JSON keys names and lastNames.
 */
data class BlackListRequest(
    @SerializedName("names")
    val name: String,
    @SerializedName("lastNames")
    val lastName: String,
    @SerializedName("documentType")
    val documentType: String,
    @SerializedName("documentNumber")
    val documentNumber: String,
    @SerializedName("identifier")
    val identifier: String
)
