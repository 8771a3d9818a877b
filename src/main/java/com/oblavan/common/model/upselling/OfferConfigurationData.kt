/*
 * Describes an upselling offer as Gson reads it from JSON. It holds flags for showing a message, a
 * chosen prize, a reached goal and immediate delivery. It also holds texts for the title, the
 * descriptions, the main goal and the bar message, a terms link and a list of UpsellingProduct
 * prizes. Its one behaviour turns the progressFactor percentage into a fraction for a progress bar
 * by dividing by 100f, so a factor of 75 gives 0.75.
 */
package com.oblavan.common.model.upselling

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.core.utils.getValueOrEmpty

/**
 * Every property is nullable and mutable, so each consumer must handle null; getProgressBarValue
 * leaves a null progressFactor to getValueOrEmpty.
 */
data class OfferConfigurationData(
    @SerializedName("MostrarMensaje")
    var showMessage: Boolean? = null,

    @SerializedName("PremioElegido")
    var prizeChosen: Boolean? = null,

    @SerializedName("MetaLograda")
    var goalAchieved: Boolean? = null,

    @SerializedName("NombreOfertaFinal")
    var finalOfferName: String? = null,

    /**
     * Porcentaje del avance de la barra.
     */
    @SerializedName("FactorBarra")
    var progressFactor: Int? = null,

    @SerializedName("Titulo")
    var title: String? = null,

    @SerializedName("DescripcionPremio")
    var prizeDescription: String? = null,

    @SerializedName("DescripcionCorta")
    var shortDescription: String? = null,

    @SerializedName("DescripcionLarga")
    var longDescription: String? = null,

    @SerializedName("TextoMetaPrincipal")
    var mainGoalText: String? = null,

    @SerializedName("MensajeBarra")
    var progressBarMessage: String? = null,

    @SerializedName("UrlTerminosYCondiciones")
    var termsAndConditionsUrl: String? = null,

    // lista con los premios.
    @SerializedName("ListaPremios")
    var prizeList: List<UpsellingProduct>? = null,

    @SerializedName("EntregaInmediata")
    var immediateDelivery: Boolean? = null
) {
    // Retorna el factor de la barra dividido entre 100.
    fun getProgressBarValue() = progressFactor.getValueOrEmpty()/100f
}
