/*
 * Holds a seal's start and end colours, colour direction, text and text colour, mapped from JSON
 * keys through Gson's SerializedName.
 */
package com.oblavan.common.model.festival.config

import com.google.gson.annotations.SerializedName

/**
 * Every property is mutable and nullable with a null default, so any key missing from the JSON
 * stays null.
 */
data class Sello(
    @SerializedName("SelloColorInicio")
    var sealStartColor: String?=null,

    @SerializedName("SelloColorFin")
    var sealEndColor: String?=null,

    @SerializedName("SelloColorDireccion")
    var sealColorDirection: Int?=null,

    @SerializedName("SelloTexto")
    var sealText: String?=null,

    @SerializedName("SelloColorTexto")
    var sealTextColor: String?=null,
)
