/*
 * Describes one consultant tied to pending orders as Gson reads it from JSON: code, phone, names,
 * flags, country identifiers and a catalog link, each JSON key set by SerializedName rather than
 * by the property name.
 */
package com.oblavan.order.digitalcatalog.model

import com.google.gson.annotations.SerializedName

data class PendingOrderConsultantEntity(
    @SerializedName("CodigoConsultora")
    val consultantCode: String,
    @SerializedName("Celular")
    val phone: String,
    @SerializedName("Simbolo")
    val symbol: String,
    @SerializedName("PrimerNombre")
    val firstName: String,
    @SerializedName("PrimerApellido")
    val firstSurname: String,
    @SerializedName("FlagMedio")
    val mediumFlag: String,
    @SerializedName("CodigoISO")
    val isoCode: String,
    @SerializedName("PaisId")
    val countryId: Int,
    @SerializedName("UrlIrCatalogo")
    val catalogUrl: String
)
