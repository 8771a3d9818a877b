/*
 * Describes one offer section that Gson maps from the JSON keys in the annotations: its texts,
 * colours, display order, carousel count, event and share flags, and nested final-banner and
 * sub-campaign settings.
 */
package com.oblavan.common.model.gana

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an instance can be built with no arguments; subTitle and the
 * button texts and colours start as null, offerBanner starts empty, and both nested configs start
 * as new default instances.
 */
data class Offer(
    @SerializedName("TipoOferta")
    val typeOffer: String = "",
    @SerializedName("Titulo")
    val title: String = "",
    @SerializedName("SubTitulo")
    val subTitle: String? = null,
    @SerializedName("ColorTexto")
    val textColor: String = "",
    @SerializedName("ColorFondo")
    val backgroundColor: String = "",
    @SerializedName("Orden")
    val order: Int = 0,
    @SerializedName("CantidadMostrarCarrusel")
    val quantity: Int = 0,
    @SerializedName("BannerOferta")
    val offerBanner: String? = "",
    @SerializedName("TieneEvento")
    val hasEvent: Boolean = false,
    @SerializedName("TieneCompartir")
    val hasShare: Boolean = false,
    @SerializedName("TextoInicio")
    val startText: String? = null,
    @SerializedName("TextoModificar")
    val modifyText: String? = null,
    @SerializedName("ColoFondoBoton")
    val buttonBackgroundColor: String? = null,
    @SerializedName("ColorTextoBoton")
    val buttonTextColor: String? = null,
    @SerializedName("ConfigBannerFinal")
    val finalBannerConfig: FinalBannerConfig = FinalBannerConfig(),
    @SerializedName("SubCampaniaConfiguracion")
    val subCampaignConfiguration: SubCampaignConfiguration = SubCampaignConfiguration()
)
