/*
 * Holds a Gson-parsed response: two flag strings, legal text and a CatalogMagazine list, each
 * taken from its annotated key and null if absent.
 */
package com.oblavan.category.models

import com.google.gson.annotations.SerializedName

data class CatalogMagazineData(

    @SerializedName("S3Activo")
    var s3active: String? = null,

    @SerializedName("X2Activo")
    var x2active: String? = null,

    @SerializedName("InfoLegal")
    var legalInfo: String? = null,

    @SerializedName("CatalogosRevistas")
    var catalogMagazines: List<CatalogMagazine>? = null

)
