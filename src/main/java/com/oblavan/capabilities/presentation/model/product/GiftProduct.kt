/*
 * Holds a gift product that Gson fills from JSON, mapping each Spanish key named in
 * @SerializedName onto a nullable, mutable English-named property. Every constructor parameter has
 * a default, so an instance can be built with none of them given. The class also implements
 * AnalyticProduct, and every overridden member except index is a getter computed from those parsed
 * fields at each read.
 */
package com.oblavan.capabilities.presentation.model.product

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty

/**
 * Being a data class, only the constructor properties below take part in equals, hashCode, copy
 * and toString.
 */
data class GiftProduct(
    @SerializedName(value = "EstrategiaID")
    var strategyID: Int? = null,
    @SerializedName(value = "CodigoEstrategia")
    var strategyCode: String? = null,
    @SerializedName(value = "CodigoEstrategiaVinculada")
    var linkedStrategyCode: String? = null,
    @SerializedName(value = "CodigoOferta")
    var offerCode: String? = null,
    @SerializedName(value = "CUV")
    var cuv: String? = null,
    @SerializedName(value = "CUVFaltante")
    var missingCUV: String? = null,
    @SerializedName(value = "CampaniaFaltante")
    var missingCampaign: Int? = null,
    @SerializedName(value = "DescripcionCUV")
    var cuvDescription: String? = null,
    @SerializedName(value = "DescripcionCortaCUV")
    var shortCUVDescription: String? = null,
    @SerializedName(value = "MarcaID")
    var brandID: Int? = null,
    @SerializedName(value = "DescripcionMarca")
    var brandDescription: String? = null,
    @SerializedName(value = "PrecioValorizado")
    var valuedPrice: Double? = null,
    @SerializedName(value = "Precio")
    var price: Double? = null,
    @SerializedName(value = "PrecioTachado")
    var strikethroughPrice: Double? = null,
    @SerializedName(value = "PrecioFinal")
    var finalPrice: Double? = null,
    @SerializedName(value = "Ganancia")
    var profit: Double? = null,
    @SerializedName(value = "FotoProductoSmall")
    var smallProductPhoto: String? = null,
    @SerializedName(value = "FotoProductoMedium")
    var mediumProductPhoto: String? = null,
    @SerializedName(value = "FlagNueva")
    var newFlag: Int? = null,
    @SerializedName(value = "TipoEstrategiaID")
    var strategyTypeID: String? = null,
    @SerializedName(value = "IndicadorMontoMinimo")
    var minimumAmountIndicator: Int? = null,
    @SerializedName(value = "OrigenPedidoWebFicha")
    var webOrderSourceFile: Int? = null,
    @SerializedName(value = "TieneStock")
    var inStock: Boolean? = null,
    @SerializedName(value = "FlagSeleccionado")
    var selectedFlag: Int? = null,
    @SerializedName(value = "FlagPremioDefault")
    var defaultPrizeFlag: Boolean? = null,
    @SerializedName(value = "OrigenPedidoWeb")
    var webOrderSource: Int? = null,
    @SerializedName(value = "CodigoTipoEstrategia")
    var strategyTypeCode: String? = null,
    @SerializedName(value = "TipoPersonalizacion")
    var customizationType: String? = null,
    @SerializedName(value = "FlagFestival")
    var festivalFlag: Boolean? = null,
    @SerializedName(value = "TienePrecioTachado")
    var hasStrikethroughPrice: Boolean? = null,
    @SerializedName(value = "DetalleEstrategia")
    var strategyDetail: String? = null,
    @SerializedName(value = "EsNovedad")
    var isNew: Boolean? = null,
    @SerializedName(value = "NumeroPedido")
    var orderNumber: Int? = null,
    @SerializedName(value = "DetalleArray")
    var detailArray: List<String> = listOf(),
    @SerializedName(value = "Analytics")
    var analytics: Analytics? = null,
    @SerializedName(value = "ComponentesAnalytics")
    var componentsAnalytics: List<ComponentesAnalytic> = listOf(),
) : AnalyticProduct {
    // Reads webOrderSource through getValueOrEmpty before turning it into text, so a missing
    // source is handled first and never reaches toString as null.
    override val webOrderOriginData: String
        get() = webOrderSource.getValueOrEmpty().toString()
    // getValueOrFalse belongs to CommonExtensions, so it is only reachable inside
    // with(CommonExtensions); its reading of inStock is negated to give the out-of-stock answer.
    override val isOutOfStock: Boolean
        get() = with(CommonExtensions) { !inStock.getValueOrFalse() }

    // Uses price only, falling back to Double.emptyValue() when it is null; strikethroughPrice,
    // finalPrice and valuedPrice are not consulted.
    override val catalogPriceAmount: Double
        get() = price ?: Double.emptyValue()
    // Always returns Double.emptyValue(), whatever profit or the strikethrough fields hold.
    override val discountAmount: Double
        get() = Double.emptyValue()
    override val descriptionLabel: String
        get() = cuvDescription.getValueOrEmpty()

    // Declared in the body rather than the constructor, so it is left out of equals, hashCode and
    // copy; it starts at 0 and is the only overridden member stored rather than derived.
    override var index: Int = 0

    override val analyticsData: Analytics? get() = analytics
    // Exposes the non-null componentsAnalytics list through the interface's nullable list type.
    override val analyticsComponentData: List<ComponentesAnalytic>? get() = componentsAnalytics
}
