/*
 * Product is a catalogue offer card model filled from JSON whose keys are given by SerializedName,
 * and it exposes its fields to the rest of the app through the AnalyticProduct and
 * BestEarningsProduct interfaces. Most interface members return one field unchanged;
 * catalogPriceAmount and descriptionLabel choose between two fields. The companion emptyValue
 * supplies a single shared placeholder. Several properties are var, so a screen can change index,
 * tonos, flagAvisame, origenPedidoWeb, codigoTipoEstrategia, pedidoDetalle or discountPercentage
 * in place, and the interface getters then report the new values.
 */
package com.oblavan.capabilities.presentation.model.product

import com.google.gson.annotations.SerializedName
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty

/**
 * Kotlin default values such as Descripcion = "" or Tonos = emptyList() are applied only when this
 * constructor is actually called, as in emptyValue, so a deserializer that builds the object
 * without the constructor leaves absent keys at JVM defaults. With Gson's default naming, isbanner
 * and discountPercentage are read from JSON keys spelled exactly like the fields. As a data class,
 * equals and hashCode cover every constructor property, including the mutable index. Two otherwise
 * identical products at different positions are therefore not equal, and changing a var changes
 * the hash.
 */
data class Product(
    override var index: Int,
    var isbanner: Boolean = false,
    @SerializedName("SAP")
    val sap: String,
    @SerializedName("CodigoProducto")
    val codigoProducto: String?,
    @SerializedName("FotoProductoSmall")
    val fotoProductoSmall: String,
    @SerializedName("Descripcion")
    val descripcion: String = "",
    @SerializedName("DescripcionCortaCUV")
    val DescripcionCortaCUV: String? = "",
    @SerializedName("DescripcionCUV")
    val DescripcionCUV: String? = "",
    @SerializedName("Ganancia")
    val Ganancia: Double = 0.0,
    @SerializedName("MarcaID")
    val marcaID: Int,
    @SerializedName("DescripcionNivel")
    val DescripcionNivel: String? = "",
    @SerializedName("DescripcionMarca")
    val descripcionMarca: String,
    @SerializedName("DescripcionCategoria")
    val descripcionCategoria: String?,
    @SerializedName("CodigoTipoEstrategia")
    var codigoTipoEstrategia: String,
    @SerializedName("TipoOferta")
    val TipoOferta: String? = "",
    @SerializedName("TipoEstrategiaID")
    val tipoEstrategiaID: String,
    @SerializedName("LimiteVenta")
    val limiteVenta: Int,
    @SerializedName("OrigenPedidoWeb")
    var origenPedidoWeb: String,
    @SerializedName("OrigenPedidoWebFicha")
    val origenPedidoWebFicha: String,
    @SerializedName("MaterialGanancia")
    val materialGanancia: Boolean,
    @SerializedName("CodigoTipoOferta")
    val codigoTipoOferta: String?,
    @SerializedName("FlagFestival")
    val flagFestival: Boolean,
    @SerializedName("TipoFestival")
    val tipoFestival: Int,
    @SerializedName("FlagFavorito")
    val flagFavorito: Boolean,
    @SerializedName("FlagIncentivo")
    val flagIncentivo: Boolean,
    @SerializedName("FlagAgotado")
    val flagAgotado: Boolean,
    @SerializedName("FlagNovedad")
    val flagNovedad: Boolean,
    @SerializedName("CodigoConcurso")
    val codigoConcurso: String?,
    @SerializedName("NivelIncentivo")
    val nivelIncentivo: Int,
    @SerializedName("NumeroPremio")
    val numeroPremio: Int,
    @SerializedName("IsOfferCard")
    val isOfferCard: Boolean,
    @SerializedName("IsBannerCard")
    val isBannerCard: Boolean,
    @SerializedName("BannerUrl")
    val bannerUrl: String?,
    @SerializedName("PrecioOriginal")
    val precioOriginal: Double,
    @SerializedName("FlagAvisame")
    var flagAvisame: Boolean,
    @SerializedName("TieneReemplazoSugerido")
    val tieneReemplazoSugerido: Boolean,
    @SerializedName("FlagAgotadoDsor")
    val flagAgotadoDsor: Boolean,
    @SerializedName("FlagHabilitado")
    val FlagHabilitado: Boolean = false,
    @SerializedName("FlagSeleccionado")
    val FlagSeleccionado: Boolean = false,
    @SerializedName("FlagTactic")
    val flagTactic: String?,
    @SerializedName("EsKitPrograma")
    val esKitPrograma: Boolean,
    @SerializedName("PedidoDetalle")
    var pedidoDetalle: PedidoDetalle?,
    @SerializedName("OrigenesPedidoWeb")
    val origenesPedidoWeb: List<OrigenPedidoWeb>,
    @SerializedName("CodigoNivel")
    val codigoNivel: String?,
    @SerializedName("GroupRules")
    val groupRules: String?,
    @SerializedName("CodEvent")
    val codEvent: String?,
    @SerializedName("EstrategiaID")
    val estrategiaID: Int,
    @SerializedName("CodigoEstrategia")
    val codigoEstrategia: String,
    @SerializedName("Fijos")
    val fijos: List<Fijo>? = null,
    @SerializedName("Tonos")
    var tonos: List<Tono> = emptyList(),
    @SerializedName("Componentes")
    val componentes: List<Any?>,
    @SerializedName("ComponentesAgotar")
    val componentesAgotar: List<Any?>?,
    @SerializedName("Bonificaciones")
    val bonificaciones: Any?,
    @SerializedName("CodigoEstrategiaVinculada")
    val codigoEstrategiaVinculada: String?=null,
    @SerializedName("CodigoOferta")
    val codigoOferta: String?=null,
    @SerializedName("CUV")
    val cuv: String,
    @SerializedName("TipoPersonalizacion")
    val tipoPersonalizacion: String = String.emptyValue(),
    @SerializedName("PrecioCatalogo")
    val precioCatalogo: Double,
    @SerializedName("PrecioValorizado")
    val precioValorizado: Double,
    @SerializedName("DescripcionEstrategia")
    val descripcionEstrategia: String,
    @SerializedName("EsPromocion")
    val esPromocion: Boolean,
    @SerializedName("TienePromocion")
    val tienePromocion: Boolean,
    @SerializedName("Stock")
    val stock: Boolean?,
    @SerializedName("Agotado")
    val agotado: Boolean,
    @SerializedName("StockDisponible")
    val stockDisponible: Int,
    @SerializedName("Descuento")
    val descuento: Double = Double.emptyValue(),
    @SerializedName("TipoDescuento")
    val tipoDescuento: String,
    @SerializedName("EscalaDescuento")
    val escalaDescuento: List<EscalaDescuento>? = emptyList(),
    @SerializedName("PorcentajeDescuentoMaximo")
    val porcentajeDescuentoMaximo: Double,
    @SerializedName("Puntos")
    val puntos: Int,
    @SerializedName("Sello")
    val sello: String?,
    @SerializedName("CampaniaTematicas")
    val campaniaTematicas: Any?,
    @SerializedName("Analytics")
    val analytics: Analytics,
    @SerializedName("ComponentesAnalytics")
    val componentesAnalytics: List<ComponentesAnalytic> = emptyList(),
    var discountPercentage: String? = String.emptyValue(),
) : AnalyticProduct, BestEarningsProduct {
    // Holds the neutral instance used where no real product is available.
    companion object {
        /**
         * One instance is shared by every caller, and it has var properties such as tonos and
         * flagAvisame, so callers should use copy() rather than assign to it, or every user sees
         * the change. Parameters left out here keep their declared defaults, for example isbanner
         * false and FlagSeleccionado false. codigoConcurso, pedidoDetalle, bonificaciones and
         * campaniaTematicas are explicitly null, while stock gets Boolean.emptyValue() instead of
         * null.
         */
        val emptyValue = Product(
            index = Int.emptyValue(),
            sap = String.emptyValue(),
            codigoProducto = String.emptyValue(),
            fotoProductoSmall = String.emptyValue(),
            descripcion = String.emptyValue(),
            marcaID = Int.emptyValue(),
            descripcionMarca = String.emptyValue(),
            descripcionCategoria = String.emptyValue(),
            codigoTipoEstrategia = String.emptyValue(),
            tipoEstrategiaID = String.emptyValue(),
            limiteVenta = Int.emptyValue(),
            origenPedidoWeb = String.emptyValue(),
            origenPedidoWebFicha = String.emptyValue(),
            materialGanancia = Boolean.emptyValue(),
            codigoTipoOferta = String.emptyValue(),
            flagFestival = Boolean.emptyValue(),
            tipoFestival = Int.emptyValue(),
            flagFavorito = Boolean.emptyValue(),
            flagIncentivo = Boolean.emptyValue(),
            flagAgotado = Boolean.emptyValue(),
            flagNovedad = Boolean.emptyValue(),
            codigoConcurso = null,
            nivelIncentivo = Int.emptyValue(),
            numeroPremio = Int.emptyValue(),
            isOfferCard = Boolean.emptyValue(),
            isBannerCard = Boolean.emptyValue(),
            bannerUrl = String.emptyValue(),
            precioOriginal = Double.emptyValue(),
            flagAvisame = Boolean.emptyValue(),
            tieneReemplazoSugerido = Boolean.emptyValue(),
            flagAgotadoDsor = Boolean.emptyValue(),
            flagTactic = String.emptyValue(),
            esKitPrograma = Boolean.emptyValue(),
            pedidoDetalle = null,
            origenesPedidoWeb = emptyList(),
            codigoNivel = String.emptyValue(),
            groupRules = String.emptyValue(),
            codEvent = String.emptyValue(),
            estrategiaID = Int.emptyValue(),
            codigoEstrategia = String.emptyValue(),
            fijos = emptyList(),
            tonos = emptyList(),
            componentes = emptyList(),
            componentesAgotar = emptyList(),
            bonificaciones = null,
            codigoEstrategiaVinculada = String.emptyValue(),
            codigoOferta = String.emptyValue(),
            cuv = String.emptyValue(),
            tipoPersonalizacion = String.emptyValue(),
            precioCatalogo = Double.emptyValue(),
            precioValorizado = Double.emptyValue(),
            descripcionEstrategia = String.emptyValue(),
            esPromocion = Boolean.emptyValue(),
            tienePromocion = Boolean.emptyValue(),
            stock = Boolean.emptyValue(),
            agotado = Boolean.emptyValue(),
            stockDisponible = Int.emptyValue(),
            descuento = Double.emptyValue(),
            tipoDescuento = String.emptyValue(),
            escalaDescuento = emptyList(),
            porcentajeDescuentoMaximo = Double.emptyValue(),
            puntos = Int.emptyValue(),
            sello = String.emptyValue(),
            campaniaTematicas = null,
            analytics = Analytics.emptyValue,
            componentesAnalytics = emptyList(),
            discountPercentage = String.emptyValue(),
        )
    }

    // Returns the same componentesAnalytics list that catalogPriceAmount inspects, so both depend
    // on the order of its elements.
    override val analyticsComponentData: List<ComponentesAnalytic>
        get() = componentesAnalytics

    // Returns the analytics object as parsed; in emptyValue this is Analytics.emptyValue.
    override val analyticsData: Analytics
        get() = analytics

    // Catalogue-affiliated products report the valued price instead of the catalogue price.
    override val catalogPriceAmount: Double
        get() = if (!componentesAnalytics.isNullOrEmpty() &&
            componentesAnalytics.firstOrNull()?.affiliation.equals("catalogo", ignoreCase = true)
        ) precioValorizado else precioCatalogo

    // Passes through the nullable codEvent, so callers must handle null for parsed products.
    override val codEventData: String?
        get() = codEvent

    // Exposes codigoEstrategia, not codigoEstrategiaVinculada or codigoOferta.
    override val codigoEstrategiaData: String
        get() = codigoEstrategia

    // The CUV key from JSON is the value analytics and order code receive as the product code.
    override val cuvData: String
        get() = cuv

    // Returns the full descripcion with no fallback, unlike descriptionLabel.
    override val descripcionData: String
        get() = descripcion

    // descripcion is declared non-null, so the fallback to DescripcionCortaCUV through
    // getValueOrEmpty is reached only when descripcion actually holds null at runtime. An empty
    // descripcion is returned as it is and does not trigger the fallback.
    override val descriptionLabel: String
        get() = descripcion ?: DescripcionCortaCUV.getValueOrEmpty()

    // Returns the same descuento value as discountAmount; the two names serve the two interfaces.
    override val descuentoData: Double
        get() = descuento

    // Raw descuento, which is Double.emptyValue() when the JSON key is missing and the constructor
    // default applies.
    override val discountAmount: Double
        get() = descuento

    // Returns the small photo field unchanged.
    override val fotoProductoSmallData: String
        get() = fotoProductoSmall

    // Nullable passthrough of groupRules.
    override val groupRulesData: String?
        get() = groupRules

    // The offer type reported here is codigoTipoEstrategia, which is a var. It is neither
    // TipoOferta nor codigoTipoOferta, so reassigning codigoTipoEstrategia changes this value.
    override val offerTypeData: String
        get() = codigoTipoEstrategia

    // Null whenever pedidoDetalle is null, as in emptyValue. Otherwise it returns the pedidoId of
    // the current pedidoDetalle, which may be reassigned after parsing.
    override val pedidoDetalleIdData: Int?
        get() = pedidoDetalle?.pedidoId

    // Always the catalogue price, unlike catalogPriceAmount, which may return precioValorizado
    // instead.
    override val precioCatalogoData: Double
        get() = precioCatalogo

    // Returns precioOriginal with no substitution.
    override val precioOriginalData: Double
        get() = precioOriginal

    // Returns the SAP code as parsed.
    override val sapData: String
        get() = sap

    // Reads the var tonos on each access, so a list assigned later is reflected here.
    override val tonosList: List<Tono>
        get() = tonos

    // Uses the mutable origenPedidoWeb, not origenPedidoWebFicha or the origenesPedidoWeb list.
    override val webOrderOriginData: String
        get() = origenPedidoWeb

    // Out-of-stock status comes only from agotado. flagAgotado, flagAgotadoDsor, stock and
    // stockDisponible do not affect this value.
    override val isOutOfStock: Boolean
        get() = agotado
}
