/*
 * Maps a festival prize offer read from JSON through Gson annotations and presents it as an
 * AnalyticProduct. Each interface property is a getter computed from the stored fields, so it
 * always reflects their current values. These getters replace nulls with fallbacks so callers get
 * non-null text and amounts, while the analytics objects pass through unchanged and may be null.
 */
package com.oblavan.capabilities.presentation.model.festival

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.product.AnalyticProduct
import com.oblavan.capabilities.presentation.model.product.Analytics
import com.oblavan.capabilities.presentation.model.product.ComponentesAnalytic
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty

/**
 * Almost every field is a mutable var and can be changed after parsing; componentesAnalytics alone
 * is a val.
 */
data class FestivalPrize(

    @SerializedName("CUV") var cuv: String? = null,
    @SerializedName("Descripcion") var descripcion: String? = null,
    @SerializedName("MarcaID") var markID: Int? = null,
    @SerializedName("NombreMarca") var brandName: String? = null,
    @SerializedName("PrecioCatalogo") var catalogPrice: Double? = null,
    @SerializedName("PrecioValorizado") var valuedprice: Double? = null,
    @SerializedName("Ganancia") var revenue: Double? = null,
    @SerializedName("ImagenURL") var imageURL: String? = null,
    @SerializedName("TipoEstrategiaID") var typeStrategyID: String? = null,
    @SerializedName("CodigoEstrategia") var codeStrategy: String? = null,
    @SerializedName("CodigoTipoEstrategia") var codeTypeStrategy: String? = null,
    @SerializedName("EstrategiaID") var strategyID: Int? = null,
    @SerializedName("IndicadorMontoMinimo") var minimumAmountIndicator: Int? = null,
    @SerializedName("LimiteVenta") var limitSale: Int? = null,
    @SerializedName("TipoEstrategiaImagenMostrar") var typeStrategyImageShow: Int? = null,
    @SerializedName("FlagEligeOpcion") var flagChooseOption: Boolean? = null,
    @SerializedName("FlagNueva") var flagNew: Int? = null,
    @SerializedName("EsSubCampania") var enSubCampania: Boolean? = null,
    @SerializedName("flagIndividual") var flagIndividual: Boolean? = null,
    @SerializedName("CodigoProducto") var productCode: String? = null,
    @SerializedName("Agotado") var exhausted: Boolean? = null,
    @SerializedName("TipoOferta") var offerType: String? = null,
    @SerializedName("CodigoTipoOferta") var codeTypeOffer: String? = null,
    @SerializedName("FlagFavorito") var flagFavorite: Boolean? = null,
    @SerializedName("Analytics") var analytics: Analytics? = null,
    @SerializedName("ComponentesAnalytics") val componentesAnalytics: List<ComponentesAnalytic>? = null,
    @SerializedName("ReemplazarFestival") var replaceFestival: Boolean = false,
    @SerializedName("OrigenPedidoWeb") var origenPedidoWeb: String? = null

) : AnalyticProduct {

    // index is declared in the class body rather than the constructor, so the data class leaves it
    // out of equals, hashCode, copy and toString.
    override var index: Int = Int.emptyValue()

    // Only the exhausted flag decides stock; a null flag goes through getValueOrFalse.
    override val isOutOfStock: Boolean get() = with(CommonExtensions) { exhausted.getValueOrFalse() }

    override val webOrderOriginData: String get() {
        // A missing origin becomes the literal empty string.
        return origenPedidoWeb ?: ""
    }

    override val analyticsData: Analytics? get() {
        return analytics
    }

    override val analyticsComponentData: List<ComponentesAnalytic>? get() {
        return componentesAnalytics
    }

    override val catalogPriceAmount: Double get() {
        // A null catalogPrice yields Double.emptyValue() instead of null.
        return catalogPrice ?: Double.emptyValue()
    }

    override val discountAmount: Double get() {
        // No field is read here, so the discount is the same Double.emptyValue() for every prize.
        return Double.emptyValue()
    }

    override val descriptionLabel: String get() {
        // A null descripcion is passed through getValueOrEmpty, so the label is never null.
        return descripcion.getValueOrEmpty()
    }

}
