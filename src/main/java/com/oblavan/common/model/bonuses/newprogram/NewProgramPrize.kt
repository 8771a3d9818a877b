/*
 * Describes one prize within a program level, as parsed from JSON by Gson. It carries the product
 * code, description, unit price, image URL and kit flag, and NewProgramLevel.newProgramPrizes
 * holds these objects.
 */
package com.oblavan.common.model.bonuses.newprogram

import com.google.gson.annotations.SerializedName

/**
 * Properties are nullable with null defaults. Gson matches JSON keys by exact, case-sensitive
 * name, so "nivelProgramaLocalId" must stay lower-case while the other keys start upper-case.
 */
data class NewProgramPrize(

        @field:SerializedName("Id")
        var id: Int? = null,

        @field:SerializedName("nivelProgramaLocalId")
        var levelProgramLocalId: Int? = null,

        @field:SerializedName("CodigoConcurso")
        var contestCode: String? = null,


        @field:SerializedName("CodigoNivel")
        var codeLevel: String? = null,

        @field:SerializedName("CUV")
        var cuv: String? = null,


        @field:SerializedName("DescripcionProducto")
        var productDesr: String? = null,

        @field:SerializedName("IndicadorKitNuevas")
        var isIndicatorKitNew: Boolean? = null,


        @field:SerializedName("PrecioUnitario")
        var unitPrice: Double? = null,

        @field:SerializedName("ImagenURL")
        var productImageUrl: String? = null
)
