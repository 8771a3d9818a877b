/*
 * Holds one order line built by Gson from a response's JSON. Each @SerializedName key feeds the
 * constructor property below it, and the last seven properties carry no key, so Gson matches them
 * by their Kotlin names. The class also implements AnalyticProduct: its overrides hand the parsed
 * price, description, origin and analytics objects to analytics code. The small query functions at
 * the end reduce raw flags and codes to yes/no answers without changing any state.
 */
package com.oblavan.common.model.search.response.data.formattedorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.product.AnalyticProduct
import com.oblavan.capabilities.presentation.model.product.Analytics
import com.oblavan.capabilities.presentation.model.product.ComponentesAnalytic
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.model.search.response.data.formattedorder.orderlistitem.PedidoComponentes
import com.oblavan.common.model.search.response.data.formattedorder.orderlistitem.PedidoDetalleEstilo
import com.oblavan.common.model.search.response.data.formattedorder.orderlistitem.PedidoDetalleSello
import com.oblavan.core.utils.emptyValue

data class OrderListItem(

    override var index: Int = 0,

    @SerializedName(value = "PedidoDetalleID")
    var pedidoDetalleID: Int? = null,

    @SerializedName(value = "CUV")
    var cuv: String? = null,

    @SerializedName(value = "CuvTexto")
    var cuvTexto: String = "",

    @SerializedName(value = "DescripcionProd")
    var descripcionProd: String? = null,

    @SerializedName(value = "DescripcionCortaProd")
    var descripcionCortaProd: String? = null,

    @SerializedName(value = "Cantidad")
    var cantidad: Int? = null,

    @SerializedName(value = "PrecioUnidad")
    var unitPrice: Double? = null,

    @SerializedName(value = "ImporteTotal")
    var importeTotal: Double? = null,

    @SerializedName(value = "ClienteID")
    var clienteID: Int? = null,

    @SerializedName(value = "ClienteLocalID")
    var clienteLocalID: Int? = null,

    @SerializedName(value = "NombreCliente")
    var nombreCliente: String? = null,

    @SerializedName(value = "EsKitNueva")
    var isEsKitNueva: Boolean? = null,

    @SerializedName(value = "TipoEstrategiaID")
    var tipoEstrategiaID: String? = null,

    @SerializedName(value = "TipoOfertaSisID")
    var tipoOfertaSisID: Int? = null,

    @SerializedName(value = "ObservacionPROL")
    var observacionPROL: String? = null,

    @SerializedName(value = "InfoProducto")
    var info: String? = null,

    @SerializedName(value = "ObservacionPromociones")
    var observacionPromociones: List<String>? = null,

    @SerializedName(value = "EtiquetaProducto")
    var etiquetaProducto: String? = null,

    @SerializedName(value = "IndicadorOfertaCUV")
    var indicadorOfertaCUV: Boolean? = null,

    @SerializedName(value = "SetID")
    var setId: Int? = null,

    @SerializedName(value = "EsBackOrder")
    var isEsBackOrder: Boolean? = null,

    @SerializedName(value = "AceptoBackOrder")
    var isAceptoBackOrder: Boolean? = null,

    @SerializedName(value = "FlagNueva")
    var isFlagNueva: Boolean? = null,

    @SerializedName(value = "EnRangoProgNuevas")
    var isEnRangoProgNuevas: Boolean? = null,

    @SerializedName(value = "EsDuoPerfecto")
    var isEsDuoPerfecto: Boolean? = null,

    @SerializedName(value = "EsOfertaExclusiva")
    var isEsOfertasExclusivas: Boolean? = null,

    @SerializedName(value = "EsPremioElectivo")
    var isEsPremioElectivo: Boolean? = null,

    @SerializedName(value = "EsArmaTuPack")
    var isArmaTuPack: Boolean? = null,

    @SerializedName(value = "Componentes")
    var componentes: List<PedidoComponentes>? = null,

    @SerializedName(value = "TipoOferta")
    @Expose(serialize = false, deserialize = false)
    var tipoOferta: String? = null,

    @SerializedName(value = "TipoEstrategiaCodigo")
    var tipoEstrategiaCodigo: String? = null,

    @SerializedName(value = "EsKitCaminoBrillante")
    var isKitCaminoBrillante: Boolean? = null,

    @SerializedName(value = "EliminableSE")
    var isDeleteKit: Boolean? = null,

    @SerializedName(value = "EsFestival")
    var isFestival: Boolean? = null,

    @SerializedName(value = "FlagFestival")
    var flagFestival: Int? = null,

    @SerializedName(value = "EsPromocion")
    var isPromocion: Boolean? = null,

    @SerializedName(value = "CodigoTipoOferta")
    var offerTypeCode: String? = null,

    @SerializedName(value = "FlagIncentivo")
    var isFlagIncentivo: Boolean = false,

    @SerializedName(value = "IndicadorCuvApoyo")
    var isIndicadorCuvApoyo: Boolean = false,

    @SerializedName(value = "CodigoConcurso")
    var contestCode: String? = null,

    @SerializedName(value = "NivelPremio")
    var nivelPremio: Int = 0,

    @SerializedName(value = "IsProgramaNuevas6d6", alternate = ["isProgramaNuevas6d6"])
    var isProgramaNuevas6d6: Boolean = false,

    @SerializedName(value = "ItemInfo")
    var itemInfo: String? = null,

    @SerializedName(value = "MensajeEliminarOfertaPedido")
    var mensajeEliminarOfertaPedido: String? = null,

    @SerializedName(value = "BloquearAumentar", alternate = ["bloquearAumentar"])
    var isBloquearAumentar: Boolean = false,

    @SerializedName(value = "Sello")
    var sello: PedidoDetalleSello? = null,

    @SerializedName(value = "Estilo")
    var estilo: PedidoDetalleEstilo? = null,

    @SerializedName(value = "ProductoSugerido2")
    var remplazoSugerido2: String? = null,

    @SerializedName(value = "HijoDescripcion")
    var hijoDescripcion: String? = null,

    @SerializedName(value = "ComponentesAnalytics")
    var componentesAnalytics: List<ComponentesAnalytic>? = null,

    @SerializedName(value = "Analytics")
    var analyticsOfferEntity: Analytics? = null,

    @SerializedName(value = "PrecioCliente")
    var customerPrice: Double? = null,

    @SerializedName(value = "PrecioConsultora")
    var consultantPrice: Double? = null,

    @SerializedName(value = "MedioVenta")
    var consultantLabel: String? = null,

    @SerializedName(value = "GananciaCalculo")
    var revenue: Double? = null,

    @SerializedName(value = "ImagenURL")
    var imageURL: String? = null,

    @SerializedName(value = "OrigenPedidoWeb")
    var origenPedidoWeb: String? = null,

    @SerializedName(value = "EsSuscripcionSE")
    var isSubscriptionSE: Boolean? = null,

    @SerializedName(value = "RemesaHabilitado")
    val remittanceEnabled: Boolean? = null,

    @SerializedName(value = "ExpSuggestedCartInOut")
    val expSuggestedCartInOut: String? = null,

    var isExhausted: Boolean = Boolean.emptyValue(),

    var isUpdateStock: Boolean = Boolean.emptyValue(),

    var hasGenericObservation: Boolean = Boolean.emptyValue(),

    var tooltipMessage: MutableList<String> = mutableListOf(),

    var maxOrderLimit: Int? = null,

    var isFirstItemFromTelesales: Boolean = false,

    var enableDeleteForPDNKitItem: Boolean = Boolean.emptyValue(),

    ) : AnalyticProduct {
    // Declared in the body, so it is left out of equals, hashCode, copy and toString. Two items
    // that differ only in this flag compare equal.
    var isFinalOffer = false
    // Passes the parsed ComponentesAnalytics list straight through to the interface.
    override val analyticsComponentData: List<ComponentesAnalytic>? get() = componentesAnalytics

    // Keeps the AnalyticProduct default for this value; the item adds nothing of its own.
    override val codEventData: String? get() = super.codEventData

    // Keeps the AnalyticProduct default, as codEventData does above.
    override val groupRulesData: String? get() = super.groupRulesData

    // Exposes the parsed Analytics object; it stays null when the key is missing.
    override val analyticsData: Analytics? get() = analyticsOfferEntity

    // A missing OrigenPedidoWeb turns into an empty string, so this never yields null.
    override val webOrderOriginData get() = origenPedidoWeb.orEmpty()

    // A null descripcionProd gives an empty label rather than null.
    override val descriptionLabel: String get() = descripcionProd.orEmpty()

    // Uses the unit price (PrecioUnidad) as the catalog price, not importeTotal. A null price
    // falls back to Double.emptyValue().
    override val catalogPriceAmount: Double get() = unitPrice ?: Double.emptyValue()

    // No discount is read from the response; this always returns Double.emptyValue(), whatever the
    // item holds.
    override val discountAmount: Double get() = Double.emptyValue()

    // String?.equals works on a null receiver. With no sello, or a null selloTipo, it compares
    // null with "CartSug" and gives false. "cartsug" gives true because case is ignored.
    fun isSuggestedCartProduct() = sello?.selloTipo.equals(
        "CartSug",
        ignoreCase = true
    )

    // Both nullable flags are read through CommonExtensions.getValueOrFalse.
    fun isProductFromTelesales() = with(CommonExtensions) {
        // True only when isSubscriptionSE reads true and isDeleteKit does not. For example, a
        // subscription item with EliminableSE set to true gives false.
        !isDeleteKit.getValueOrFalse() && isSubscriptionSE.getValueOrFalse()
    }
    // The nullable EsPremioElectivo flag is read through getValueOrFalse.
    fun isElectivePrize() = with(CommonExtensions) { isEsPremioElectivo.getValueOrFalse() }

    override val isOutOfStock: Boolean
        get() = isExhausted

    // FlagFestival is a numeric code, separate from the isFestival boolean.
    fun isFestivalOffer(): Boolean {
        // The value from getValueOrZero must equal exactly 2. For example, a FlagFestival of 1
        // gives false.
        return with(CommonExtensions) { flagFestival.getValueOrZero() } == 2
    }

    // "out" or "Out" gives true. A null expSuggestedCartInOut gives false, as does any other text
    // such as "IN".
    fun isSuggestedCarInOut() = expSuggestedCartInOut.equals("OUT", ignoreCase = true)

    // A contest code counts only when it is non-null and non-empty. For example, "" gives false
    // and "C1" gives true.
    fun isBonusesProduct() = contestCode.isNullOrEmpty().not()
}
