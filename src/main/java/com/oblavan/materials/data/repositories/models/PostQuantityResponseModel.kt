/*
 * Each JSON key maps to a nullable field of the same name. Gson leaves any key the server omits as
 * null, so callers must null-check `valor` and `codigo` before use.
 */
package com.oblavan.materials.data.repositories.models

import com.google.gson.annotations.SerializedName

data class PostQuantityResponseModel(
    @SerializedName("TablaLogicaDatosID")
    val tablaLogicaDatosID: Int? = null,

    @SerializedName("TablaLogicaID")
    val tablaLogicaID: Int? = null,

    @SerializedName("Codigo")
    val codigo: String? = null,

    @SerializedName("Valor")
    val valor: Int? = null,

    @SerializedName("Descripcion")
    val descripcion: String? = null,
)
