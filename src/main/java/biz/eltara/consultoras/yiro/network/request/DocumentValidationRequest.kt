/*
 * Pairs a document type with its document number, serialized by Gson under keys matching the
 * property names.
 */
package biz.eltara.consultoras.yiro.network.request

import com.google.gson.annotations.SerializedName

data class DocumentValidationRequest(
    @SerializedName("documentType")
    val documentType: String,
    @SerializedName("documentNumber")
    val documentNumber: String
)
