/*
 * Holds one catalog entry parsed by Gson, each property filled from the JSON key in its
 * SerializedName annotation.
 */
package com.oblavan.category.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves that property null.
 */
data class CatalogMagazine(

    @SerializedName("MarcaId")
    var brandId: Int? = null,

    @SerializedName("MarcaDescripcion")
    var brandDescription: String? = null,

    @SerializedName("UrlImagen")
    var imageUrl: String? = null,

    @SerializedName("UrlCatalogo")
    var catalogUrl: String? = null,

    @SerializedName("Titulo")
    var title: String? = null,

    @SerializedName("Descripcion")
    var description: String? = null,

    @SerializedName("CampaniaId")
    var campaignId: String? = null,

    @SerializedName("PaisISO")
    var countryISO: String? = null,

    @SerializedName("UrlDescargaEstado")
    var downloadUrlStatus: Int? = null

)
