/*
 * Carries the body for saving a gift. Gson writes each property under its annotated key, keeping
 * that key's exact casing, as in "CampaniaID" against "nroCampanias". Every field is a nullable
 * var.
 */
package com.oblavan.common.model.prizes

import com.google.gson.annotations.SerializedName

data class SaveGiftRequest(
    @SerializedName("CampaniaID")
    var campaignId: Int? = null,
    @SerializedName("nroCampanias")
    var campaignsNumber: Int? = null,
    @SerializedName("codigoPrograma")
    var programCode: String? = null,
    @SerializedName("consecutivoNueva")
    var newConsecutive: Int? = null,
    @SerializedName("Identifier")
    var identifier: String? = null,
    @SerializedName("OrigenPedidoWeb")
    var originPedidoWeb: String? = null
){
    /**
     * Lists all six properties, identifier included, so logging a request shows every value it
     * carries.
     */
    override fun toString(): String {
        return "SaveGiftRequest(campaignId=$campaignId, campaignsNumber=$campaignsNumber, programCode=$programCode, newConsecutive=$newConsecutive, identifier=$identifier, originPedidoWeb=$originPedidoWeb)"
    }
}
