/*
 * Holds one product offer as it comes back in a product-list response and exposes it to the
 * analytics and best-earnings code through the AnalyticProduct and BestEarningsProduct interfaces.
 * Gson fills the constructor properties from the annotated JSON keys. The overriding getters add
 * no storage of their own: they read those fields, choose between alternatives such as the resized
 * or original image URL, or replace a null with a default. Only the four annotated body properties
 * and index hold extra state, and all of them are mutable.
 */
package com.oblavan.capabilities.presentation.model.pdp.response

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.product.AnalyticProduct
import com.oblavan.capabilities.presentation.model.product.Analytics
import com.oblavan.capabilities.presentation.model.product.BestEarningsProduct
import com.oblavan.capabilities.presentation.model.product.ComponentesAnalytic
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import com.oblavan.capabilities.presentation.model.product.Tono
import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.core.utils.emptyValue

/**
 * Every property is a var with a default, so a caller can build an instance from no arguments at
 * all and change any field after parsing. originAnalyticsValue, discountPercentage, groupRules and
 * codeEvent have no JSON key annotation.
 */
data class ProductListResponseData(
    @SerializedName("CUV") var cuv: String? = null,
    @SerializedName("SAP") var sap: String? = null,
    @SerializedName("NombreOferta") var offerName: String? = null,
    @SerializedName("MarcaID") var brandId: Int? = null,
    @SerializedName("NombreMarca") var brandName: String? = null,
    @SerializedName("PrecioCatalogo") var catalogPrice: Double? = null,
    @SerializedName("DescripcionEstrategia") var strategyDescription: String? = null,
    @SerializedName("PrecioValorizado") var valuedPrice: Double? = null,
    @SerializedName("Ganancia") var ganancia: Double? = null,
    @SerializedName("ImagenURL") var imageURLOriginal: String? = null,
    @SerializedName("ImagenURLResize") var imageURLResize: String? = null,
    @SerializedName("BannerOferta") var offerBanner: String? = null,
    @SerializedName("TipoOferta") var offerType: String? = null,
    @SerializedName("OrigenPedidoWeb") var origenPedidoWeb: String? = null,
    var originAnalyticsValue: Int? = null,
    @SerializedName("TipoEstrategiaID") var strategyTypeId: String? = null,
    @SerializedName("CodigoEstrategia") var strategyCode: String? = null,
    @SerializedName("EstrategiaID") var strategyID: Int? = null,
    @SerializedName("IndicadorMontoMinimo") var minimumAmountIndicator: Int? = null,
    @SerializedName("LimiteVenta") var saleLimit: Int? = null,
    @SerializedName("TipoEstrategiaImagenMostrar") var strategyTypeImageShow: Int? = null,
    @SerializedName("FlagEligeOpcion") var flagChooseOption: Boolean? = null,
    @SerializedName("FlagNueva") var flagNew: Int? = null,
    @SerializedName("EsSubCampania") var isSubCampaign: Boolean? = null,
    @SerializedName("FlagIndividual") var individualFlag: Boolean? = null,
    @SerializedName("CodigoProducto") var productCode: String? = null,
    @SerializedName("Agotado") var exhausted: Boolean? = null,
    @SerializedName("Stock") var stock: Boolean? = null,
    @SerializedName("StockDisponible") var stockAvailable: Int? = null,
    @SerializedName("Pum") var pum: String? = null,
    @SerializedName("ConfiguracionOferta") var offerConfiguration: OfferConfiguration? = null,
    @SerializedName("FichaProductoConfiguracion")
    var productConfigurationType: ProductConfigurationType? = null,
    @SerializedName("OfertaNiveles") var offerLevels: List<OfferLevels>? = null,
    @SerializedName("Componentes")
    var components: List<Components> = emptyList(),
    @SerializedName("OpcionesAgregadas") var addedOptions: List<AddedOptions>? = null,
    @SerializedName("FlagTieneOfertas") var hasOfferFlag: Boolean? = null,
    @SerializedName("FlagCantidad") var quantityFlag: Boolean? = null,
    @SerializedName("FlagAgregar") var addFlag: Boolean? = null,
    @SerializedName("FlagAgregado") var addedFlag: Boolean? = null,
    @SerializedName("FlagFestival") var festivalFlag: Boolean? = null,
    @SerializedName("TipoFestival") var festivalType: Int? = null,
    @SerializedName("FlagFavorito") var favouriteFlag: Boolean = Boolean.emptyValue(),
    @SerializedName("FlagNovedad") var newFlag: Boolean = Boolean.emptyValue(),
    @SerializedName("CodigoTipoOferta") var codeTypeOffer: String? = null,
    @SerializedName("CuvPromocion") var cuvPromotion: String? = null,
    @SerializedName("FlagBonificacion") var bonusFlag: Boolean? = null,
    @SerializedName("Tonos") var tonos: MutableList<Tono>? = null,
    @SerializedName("CantidadPack") var packQuantity: Int? = null,
    @SerializedName("TextoFoto") var photoText: String? = null,
    @SerializedName("TextoLegal") var legalText: String? = null,
    @SerializedName("TipoPersonalizacion") var personalisationType: String = "",
    @SerializedName("EscalaDescuento") var scaleDiscount: List<ScaleDiscount>? = null,
    @SerializedName("Descuento") var discount: Double = Double.emptyValue(),
    @SerializedName("TipoDescuento") var discountType: String? = null,
    @SerializedName("PorcentajeDescuentoMaximo") var maximumDiscountPercentage: Float = 0f,
    @SerializedName("TienePromocion") var hasPromotion: Boolean? = null,
    @SerializedName("EsPromocion") var isPromotion: Boolean? = null,
    @SerializedName("Puntos") var points: Int? = Int.emptyValue(),
    @SerializedName("EsMultimarca") var isMultiBrand: Boolean? = null,
    @SerializedName("EsMulticategoria") var isMultiCategory: Boolean? = null,
    @SerializedName("DescripcionCategoria") var categoryDescription: String? = null,
    @SerializedName("PreciosNivel") var pricesLevel: List<PriceLevels>? = null,
    @SerializedName("Sello") var textStamp: String? = null,
    @SerializedName("Bonificaciones") var bonuses: List<BonusesPDPResponse>? = null,
    @SerializedName("CodigoOferta") var offerCode: String? = null,
    @SerializedName("ComponentesAnalytics") var analyticsComponents: List<ComponentesAnalytic>? = null,
    @SerializedName("FlagTactic") var tacticFlag: String? = null,
    @SerializedName("FlagAvisame") var notifyMeFlag: Boolean = false,
    @SerializedName("CodigoNivel") var levelCode: String? = null,
    @SerializedName("EsKitPrograma") var isProgramKit: Boolean = false,
    var discountPercentage: String = String.emptyValue(),
    @SerializedName("PedidoDetalle") var pedidoDetalle: PedidoDetalle? = null,
    var groupRules: String? = null,
    var codeEvent: String? = null
) : AnalyticProduct, BestEarningsProduct {
    // Reads the same non-null discount that descuentoData exposes.
    override val discountAmount: Double
        get() = discount

    // Uses the resized image when image optimizations are enabled remotely
    val imageURL: String
        get() {
            // When the remote flag is on and imageURLResize is null, the result is an empty string
            // and there is no fallback to the original URL. For example, with the flag off,
            // imageURLOriginal "a.jpg" gives "a.jpg".
            return (if (CountryUtils.enableImageOptimizationsRemote) imageURLResize else imageURLOriginal) ?: ""
        }

    // Always returns the original image and ignores the optimization flag that imageURL checks.
    val imageURLBrillante: String
        get() = imageURLOriginal ?: ""

    // A null stock counts as in stock. Only an explicit false marks the product as out of stock.
    override val isOutOfStock: Boolean
        get() {
            // stock false gives true, while stock true or null gives false.
            return this.stock != null && !this.stock!!
        }

    // This type never supplies an Analytics object. Analytics callers get component data through
    // analyticsComponentData.
    override val analyticsData: Analytics?
        get() = null
    override val analyticsComponentData: List<ComponentesAnalytic>?
        get() = analyticsComponents
    // The following getters pass their backing fields through unchanged and keep their
    // nullability.
    override val cuvData: String?
        get() = cuv
    // The SAP value reported here comes from productCode (CodigoProducto), not from the sap field.
    override val sapData: String?
        get() = productCode
    override val groupRulesData: String?
        get() = groupRules
    override val codEventData: String?
        get() = codeEvent
    override val descripcionData: String?
        get() = offerName

    // Picks the price from the affiliation of the first analytics component. When there are no
    // components, or the affiliation is null, the catalog price is used.
    override val catalogPriceAmount: Double
        get() {
            val affiliation = analyticsComponents?.firstOrNull()?.affiliation
            // The match ignores case. With affiliation "CATALOGO", valuedPrice 50.0 and
            // catalogPrice 40.0, the result is 50.0. With affiliation "otro", the result is 40.0.
            return if (affiliation.equals("catalogo", true))
                // A missing price of either kind falls back to Double.emptyValue() instead of
                // null, so the getter stays non-null.
                valuedPrice ?: Double.emptyValue()
            else
                catalogPrice ?: Double.emptyValue()
        }

    // Returns the order id from pedidoDetalle. The result is null when the product carries no
    // order detail.
    override val pedidoDetalleIdData: Int?
        get() {
            if (pedidoDetalle == null)
                return null
            return pedidoDetalle?.pedidoId
        }
    // Non-null form of the offer name, with null turned into an empty string. descripcionData
    // above keeps the null.
    override val descriptionLabel: String
        get() = offerName ?: ""

    override val tonosList: List<Tono>?
        get() = tonos

    // Goes through imageURL, so the optimization flag applies here too. The declared type is
    // nullable, but the getter never returns null.
    override val fotoProductoSmallData: String?
        get() = imageURL

    override val offerTypeData: String?
        get() = offerType

    // A null web order origin becomes an empty string. isFinalOffer still compares against the raw
    // field.
    override val webOrderOriginData: String
        get() = origenPedidoWeb ?: ""

    // The raw catalog price with no affiliation check. Compare catalogPriceAmount, which may
    // return valuedPrice instead and never returns null.
    override val precioCatalogoData: Double?
        get() = catalogPrice

    // The valued price as parsed, which may be null.
    override val precioOriginalData: Double?
        get() = valuedPrice

    // Never null, because discount is non-null with a default.
    override val descuentoData: Double?
        get() = discount

    override val codigoEstrategiaData: String?
        get() = strategyCode

    // Position counter required by the interface. It starts at 0 and is meant to be set by the
    // caller, since nothing here changes it.
    override var index: Int = 0

    /**
     * Commercial name of the product, read by the final-offer removal analytics.
     */
    @SerializedName("NombreComercial")
    var nombreComercial: String? = null

    /**
     * Discount percentage of the product, read by the final-offer removal analytics.
     */
    @SerializedName("PorcentajeDescuento")
    var porcentajeDescuento: Int? = null

    /**
     * Unit price of the product, read by the final-offer removal analytics.
     */
    @SerializedName("PrecioUnidad")
    var precioUnidad: Double? = null

    /**
     * Marketing material code of the product, read by the final-offer removal analytics.
     */
    @SerializedName("MMCode")
    var mMCode: String? = null

    /**
     * True when the product was added from the final offer, i.e. it carries the final-offer web
     * order origin ("7022601") that the cart removal writes onto final-offer products.
     */
    fun isFinalOffer(): Boolean = origenPedidoWeb == "7022601"
}
