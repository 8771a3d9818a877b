/*
 * Carries the festival configuration payload that Gson reads from the response's data object,
 * including its nested banner, seal and category list.
 */
package com.oblavan.common.model.festival.config

import com.google.gson.annotations.SerializedName

/**
 * All defaults exist, so keys missing from the JSON keep them: scalars stay null, banner and seal
 * start as empty instances, and categories starts as an empty list. Gson sets fields by
 * reflection, so an explicit JSON null still overrides these defaults.
 */
data class GetFestivalConfigData(

        @SerializedName("IdFestival")
        var festivalId: Int? = null,

        @SerializedName("CampaniaId")
        var campaignId: Int? = null,

        @SerializedName("PremioGratis")
        var freePrize: Boolean? = null,

        @SerializedName("Tipo")
        var type: Int? = null,

        @SerializedName("Activo")
        var isActive: Boolean? = null,

        @SerializedName("Titulo")
        var title: String? = null,

        @SerializedName("Acumulativo")
        var isCumulative: Boolean? = null,

        @SerializedName("DescripcionCorta")
        var shortDescription: String? = null,

        @SerializedName("DescripcionLarga")
        var longDescription: String? = null,

        @SerializedName("CodigoConcurso")
        var contestCode: String? = null,

        @SerializedName("Banner")
        var banner: Banner? = Banner(),

        @SerializedName("Sello")
        var seal: Sello? = Sello(),

        @SerializedName("Categoria")
        var categories: ArrayList<Category> = ArrayList()
)
