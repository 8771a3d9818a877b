/*
 * Names one group of sort options for Gson, which reads the JSON key Opciones into data.
 */
package com.oblavan.caminobrillante.models

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.orderby.OrderByData

/**
 * Every property has a default, so an empty group can be built without arguments.
 */
@Suppress("PropertyName")
data class OrderBy (
    @SerializedName("NombreGrupo")
    var NombreGrupo:String = "",

    @SerializedName("Opciones")
    var data :List<OrderByData> = emptyList()
)
