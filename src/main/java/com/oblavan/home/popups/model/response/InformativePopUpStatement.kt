/*
 * Describes one informative pop-up statement, with every field nullable and each bound to its JSON
 * key through @SerializedName rather than the property name.
 */
package com.oblavan.home.popups.model.response

import com.google.gson.annotations.SerializedName

data class InformativePopUpStatement(
    @SerializedName("DescripcionAccion")
    val urlPath: String? = null,

    @SerializedName("UrlImagen")
    val imageuRL: String? = null,

    @SerializedName("ComunicadoId")
    val statementId: Int? = null,

    @SerializedName("LinkApp")
    val appLink: String? = null
)
