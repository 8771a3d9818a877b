/*
 * Holds one suggested-cart product as read from JSON, with each Kotlin property bound by its
 * SerializedName annotation to a Spanish-named JSON key.
 */
package com.oblavan.capabilities.presentation.model.suggestedcart

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor that Gson can use. A key missing from the JSON leaves its property null, so readers
 * must handle null for every field, including the prices and indicator flags.
 */
data class SuggestedCartProduct(
    @SerializedName("Titulo")
    val title: String? = null,

    @SerializedName("Descripcion")
    val description: String? = null,

    @SerializedName("Cuv")
    val cuv: String? = null,

    @SerializedName("Campania")
    val campaign: String? = null,

    @SerializedName("MarcaId")
    val brandId: Int? = null,

    @SerializedName("TipoEstrategiaID")
    val strategyTypeId: String? = null,

    @SerializedName("CuvDescripcion")
    val cuvDescription: String? = null,

    @SerializedName("ImagenUrl")
    val imageUrl: String? = null,

    @SerializedName("Precio")
    val price: Double? = null,

    @SerializedName("PrecioValorizado")
    val valuedPrice: Double? = null,

    @SerializedName("Ganancia")
    val revenue: Double? = null,

    @SerializedName("IndicadorMontoMinimo")
    val minimumAmountIndicator: Boolean? = null,

    @SerializedName("IndicadorDigitable")
    val isDigitableIndicator: Boolean? = null,

    @SerializedName("PedidoModificado")
    val modifiedOrder: Boolean? = null,

    @SerializedName("ExperienciaCS")
    val suggestedCartExperience: String? = null,
)
