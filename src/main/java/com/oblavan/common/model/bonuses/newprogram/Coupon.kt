/*
 * Holds one coupon record read from JSON, with each Spanish key mapped onto a Kotlin property
 * through Gson's SerializedName.
 */
package com.oblavan.common.model.bonuses.newprogram

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor: Gson can build
 * an instance and leave any absent key as null, so callers must null-check every field. Equality,
 * hashing and copy cover all fifteen properties.
 */
data class Coupon(
    @SerializedName("Id")
    var id: Int? = null,

    @SerializedName("nivelProgramaLocalId")
    var levelProgramLocalId: Int? = null,

    @SerializedName("CodigoConcurso")
    var contestCode: String? = null,

    @SerializedName("CodigoNivel")
    var codeLevel: String? = null,

    @SerializedName("CodigoCupon")
    var couponCode: String? = null,

    @SerializedName("CodigoVenta")
    var salesCode: String? = null,

    @SerializedName("DescripcionProducto")
    var productDesc: String? = null,

    @SerializedName("UnidadesMaximas")
    var maximumUnits: Int? = null,

    @SerializedName("IndicadorCuponIndependiente")
    var isIndicatorCouponIndependent: Boolean? = null,

    @SerializedName("IndicadorKit")
    var isIndicatorKit: Boolean? = null,

    @SerializedName("NumeroCampanasVigentes")
    var numberOfCurrentBells: Int? = null,

    @SerializedName("TextoLibre")
    var freeText: String? = null,

    @SerializedName("PrecioUnitario")
    var unitPrice: Double? = null,

    @SerializedName("Ganancia")
    var ganancia: Double? = null,

    @SerializedName("ImagenURL")
    var productImageUrl: String? = null
)
