/*
 * Holds two Gson-mapped prize flags; a key absent from the JSON leaves its field null.
 */
package com.oblavan.common.model.prizes

import com.google.gson.annotations.SerializedName

data class PrizeConfigurationData(
    @SerializedName("PedidoWebMultiExiste")
    val multibilingEnabled: Boolean? = null,
    @SerializedName("OcultarRegaloModal")
    val hideGiftModal: Boolean? = null
)
