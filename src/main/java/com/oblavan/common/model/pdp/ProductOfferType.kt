/*
 * Describes one selectable offer by its offer type, code and index, all mapped from JSON by Gson,
 * plus three unannotated fields that Gson matches by their property names.
 */
package com.oblavan.common.model.pdp

import com.google.gson.annotations.SerializedName

/**
 * Every property is var, so callers can change the selection and level state in place.
 */
data class ProductOfferType(
    @SerializedName("TipoOferta")
    var offerType: String,
    @SerializedName("Cuv")
    var cuv: String,
    @SerializedName("index")
    var index: Int,
    @SerializedName("DescripcionNivel")
    var DescripcionNivel: String = "",
    @SerializedName("FlagSeleccionado")
    var isProductSelected: Boolean = false,

    var currentActiveLevelBrillante: Int = 0,

    var isBrillianteProductAlreadyAdded: Boolean = false,

    var currentActiveLevelName: String = ""
)
