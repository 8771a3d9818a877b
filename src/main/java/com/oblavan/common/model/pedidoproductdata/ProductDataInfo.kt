/*
 * Holds one product record that Gson fills from the JSON keys named in each SerializedName, and
 * exposes it through the AnalyticProduct and BestEarningsProduct interfaces. The interface
 * properties are getters that read the constructor fields again on every access, some wrapped in
 * null-fallback helpers. Others return constants that never depend on the parsed data. Only index
 * keeps state of its own, and it is set after construction.
 */
package com.oblavan.common.model.pedidoproductdata

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.product.AnalyticProduct
import com.oblavan.capabilities.presentation.model.product.Analytics
import com.oblavan.capabilities.presentation.model.product.BestEarningsProduct
import com.oblavan.capabilities.presentation.model.product.ComponentesAnalytic
import com.oblavan.capabilities.presentation.model.product.Tono
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty

/**
 * Most fields are nullable vars that default to null, so an absent key stays null. analytics and
 * componentesAnalytics have no default and must be passed when this is built in Kotlin. The last
 * two fields have no SerializedName, so Gson matches them by their own field names.
 */
data class ProductDataInfo(

    @SerializedName("CUV") var cuv: String? = null,

    @SerializedName("Descripcion") var description: String? = null,

    @SerializedName("PrecioCatalogo") var catalogPrice: Double? = null,

    @SerializedName("TipoEstrategiaID") var strategyTypeID: String? = null,

    @SerializedName("FlagNueva") var newFlag: String? = null,

    @SerializedName("TipoOfertaSisID") var systemOfferTypeID: Int? = null,

    @SerializedName("ConfiguracionOfertaID") var offerConfigurationID: Int? = null,

    @SerializedName("IndicadorMontoMinimo") var minimumAmountIndicator: Int? = null,

    @SerializedName("MarcaID") var brandID: Int? = null,

    @SerializedName("EstrategiaID") var strategyID: Int? = null,

    @SerializedName("CodigoEstrategia") var strategyCode: String? = null,

    @SerializedName("PermiteAgregarPedido") var allowsAddingOrder: Boolean? = null,

    @SerializedName("PrecioValorizado") var valuedPrice: Double? = null,

    @SerializedName("TieneOfertasRelacionadas") var hasRelatedOffers: Boolean? = null,

    @SerializedName("CodigoProducto") var productCode: String? = null,

    @SerializedName("FlagFestival") var festivalFlag: Boolean? = null,

    @SerializedName("ReemplazarFestival") var replaceFestival: Boolean? = null,

    @SerializedName("FlagIncentivos") var incentivesFlag: Boolean? = null,

    @SerializedName("NivelPremio") var prizeLevel: Int? = null,

    @SerializedName("CodigoConcurso") var contestCode: String? = null,

    @SerializedName("NumeroPremio") var prizeNumber: Int? = null,

    @SerializedName("MensajeByCuv") var messageByCuv: String? = null,

    @SerializedName("SugeridoCUV2") var suggestedCUV2: Any? = null,

    @SerializedName("EsSugerido") var isSuggested: Boolean? = null,

    @SerializedName("FlagSugerido2") var suggestedFlag2: Int? = null,

    @SerializedName("SugeridoImagenURL") var suggestedImageURL: String? = null,

    @SerializedName("SugeridoDescripcion") var suggestedDescription: String? = null,

    @SerializedName("SugeridoPrecio") var suggestedPrice: Double? = null,

    @SerializedName("TipoPersonalizacion") var personalizationType: String? = null,

    @SerializedName("ImagenURL") var imageURL: String? = null,

    @SerializedName("CodigoCatalogo") var catalogCode: Int? = null,

    @SerializedName("DescripcionMarca") var brandDescription: String? = null,

    @SerializedName("DescripcionCategoria") var categoryDescription: String? = null,

    @SerializedName("Opciones") var options: List<Any?>? = null,

    @SerializedName("Promociones") var promotions: Any? = null,

    @SerializedName("Analytics") val analytics: Analytics,

    @SerializedName("ComponentesAnalytics") val componentesAnalytics: List<ComponentesAnalytic>,

    var origenPedidoWeb: String? = null,
    var pedidoId: Int? = null
) : AnalyticProduct, BestEarningsProduct {

    // Declared in the class body rather than the constructor, so the generated equals, hashCode,
    // toString and copy ignore it. A copied instance starts again at Int.emptyValue().
    override var index: Int = Int.emptyValue()

    // A constant that ignores every price field. descuentoData below returns the same constant.
    override val discountAmount: Double
        get() = Double.emptyValue()

    // Same source as precioCatalogoData, but getValueOrEmpty turns it into a non-null Double for
    // callers that cannot take null.
    override val catalogPriceAmount: Double
        get() = catalogPrice.getValueOrEmpty()

    // The interface names do not match the field names: the SAP value comes from productCode
    // (CodigoProducto).
    override val sapData: String?
        get() = productCode

    override val codigoEstrategiaData: String?
        get() = strategyCode

    override val cuvData: String?
        get() = cuv

    // Returns only what a caller assigned to pedidoId after parsing, or the JSON key "pedidoId" if
    // one was present.
    override val pedidoDetalleIdData: Int?
        get() = pedidoId

    override val descripcionData: String?
        get() = description

    override val precioCatalogoData: Double?
        get() = catalogPrice

    // The original price comes from valuedPrice (PrecioValorizado), not catalogPrice.
    override val precioOriginalData: Double?
        get() = valuedPrice

    // A fixed literal that no field influences.
    override val offerTypeData: String
        get() = ""

    override val descriptionLabel: String
        get() = description.getValueOrEmpty()

    override val descuentoData: Double
        get() = Double.emptyValue()

    // Evaluated inside the CommonExtensions scope and reads no field, so the JSON cannot mark this
    // product out of stock.
    override val isOutOfStock get() = with(CommonExtensions) { Boolean.defaultFalse() }

    // Builds a fresh empty list on each read and never yields null, even though the type allows
    // it.
    override val tonosList: List<Tono>?
        get() = listOf()

    override val webOrderOriginData: String
        get() = origenPedidoWeb.getValueOrEmpty()

    override val analyticsData: Analytics
        get() = analytics

    override val analyticsComponentData: List<ComponentesAnalytic>
        get() = componentesAnalytics

    // Reuses imageURL as is; no separate small image is parsed.
    override val fotoProductoSmallData: String?
        get() = imageURL

}
