/*
 * Holds one special-offer product as decoded by Gson from a JSON object. Each annotated property
 * is bound to the JSON key named in its @SerializedName, while the unannotated ones (index,
 * isbanner, discountPercentage) are keyed by their own property names. The class implements
 * AnalyticProduct by mapping that interface's getters onto its own fields, so analytics code reads
 * stock, discount, origin, description and price through one shape. Most of these getters return a
 * field directly, but catalogPriceAmount chooses between two prices based on the first analytics
 * component. A companion object supplies one shared instance built from empty values.
 */
package com.oblavan.capabilities.presentation.model.product

import com.google.gson.annotations.SerializedName
import com.oblavan.core.utils.emptyValue

/**
 * As a data class, it gets equals, hashCode, toString and copy generated from every constructor
 * property, the var ones included. Changing index, descripcion, precioCatalogo, analytics or any
 * other var after the product has gone into a hash-based set or map therefore changes its hash.
 * Any direct constructor call must pass every parameter that has no default, as the companion
 * instance does.
 */
data class SpecialOfferedProduct(
    override var index: Int,
    var isbanner: Boolean = false,
    @SerializedName("SAP")
    val sap: String,
    @SerializedName("CodigoProducto")
    val codigoProducto: String?,
    @SerializedName("CUVFaltante")
    val CUVFaltante: String = "",
    @SerializedName("FotoProductoSmall")
    val fotoProductoSmall: String,
    @SerializedName("Descripcion")
    var descripcion: String = "",
    @SerializedName("CampaniaFaltante")
    val CampaniaFaltante: Int = 0,
    @SerializedName("DescripcionCortaCUV")
    val DescripcionCortaCUV: String = "",
    @SerializedName("DescripcionCUV")
    val DescripcionCUV: String = "",
    @SerializedName("Ganancia")
    val Ganancia: Double = 0.0,
    @SerializedName("MarcaID")
    val marcaID: Int,
    @SerializedName("DescripcionNivel")
    val DescripcionNivel: String = "",
    @SerializedName("DescripcionMarca")
    val descripcionMarca: String,
    @SerializedName("DescripcionCategoria")
    val descripcionCategoria: String,
    @SerializedName("CodigoTipoEstrategia")
    var codigoTipoEstrategia: String,
    @SerializedName("TipoOferta")
    val TipoOferta: String = "",
    @SerializedName("TipoEstrategiaID")
    val tipoEstrategiaID: Int,
    @SerializedName("LimiteVenta")
    val limiteVenta: Int,
    @SerializedName("OrigenPedidoWeb")
    var origenPedidoWeb: String,
    @SerializedName("OrigenPedidoWebFicha")
    val origenPedidoWebFicha: String,
    @SerializedName("MaterialGanancia")
    val materialGanancia: Boolean,
    @SerializedName("CodigoTipoOferta")
    val codigoTipoOferta: String,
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
    val bannerUrl: String,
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
    val FlagSeleccionado: Int = 0,
    @SerializedName("FlagTactic")
    val flagTactic: String,
    @SerializedName("EsKitPrograma")
    val esKitPrograma: Boolean,
    @SerializedName("PedidoDetalle")
    var pedidoDetalle: PedidoDetalle?,
    @SerializedName("OrigenesPedidoWeb")
    val origenesPedidoWeb: List<OrigenPedidoWeb>,
    @SerializedName("CodigoNivel")
    val codigoNivel: String,
    @SerializedName("EstrategiaID")
    val estrategiaID: Int,
    @SerializedName("CodigoEstrategia")
    val codigoEstrategia: String,
    @SerializedName("Fijos")
    val fijos: List<Any>,
    @SerializedName("Tonos")
    val tonos: List<Tono> = listOf(),
    @SerializedName("Componentes")
    val componentes: List<Any>,
    @SerializedName("ComponentesAgotar")
    val componentesAgotar: List<Any>,
    @SerializedName("Bonificaciones")
    val bonificaciones: Any?,
    @SerializedName("CodigoEstrategiaVinculada")
    val codigoEstrategiaVinculada: String,
    @SerializedName("CodigoOferta")
    val codigoOferta: String,
    @SerializedName("CUV")
    val cuv: String,
    @SerializedName("TipoPersonalizacion")
    val tipoPersonalizacion: String = String.emptyValue(),
    @SerializedName("PrecioCatalogo")
    var precioCatalogo: Double,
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
    val escalaDescuento: List<EscalaDescuento>? = listOf(),
    @SerializedName("PorcentajeDescuentoMaximo")
    val porcentajeDescuentoMaximo: Double,
    @SerializedName("Puntos")
    val puntos: Int,
    @SerializedName("Sello")
    val sello: String,
    @SerializedName("CampaniaTematicas")
    val campaniaTematicas: Any?,
    @SerializedName("Analytics")
    var analytics: Analytics,
    @SerializedName("ComponentesAnalytics")
    var componentesAnalytics: List<ComponentesAnalytic> = listOf(),
    @SerializedName("Precio")
    val Precio: Double = Double.emptyValue(),
    @SerializedName("PrecioTachado")
    val PrecioTachado: Double = Double.emptyValue(),
    @SerializedName("PrecioFinal")
    val PrecioFinal: Double = Double.emptyValue(),
    @SerializedName("FotoProductoMedium")
    val FotoProductoMedium: String = "",
    @SerializedName("FlagNueva")
    val FlagNueva: Int = 0,
    @SerializedName("IndicadorMontoMinimo")
    val IndicadorMontoMinimo: Int = 0,
    @SerializedName("TieneStock")
    val TieneStock: Boolean = false,
    @SerializedName("FlagPremioDefault")
    val FlagPremioDefault: Boolean = false,
    @SerializedName("TienePrecioTachado")
    val TienePrecioTachado: Boolean = false,
    @SerializedName("DetalleEstrategia")
    val DetalleEstrategia: String? = null,
    @SerializedName("EsNovedad")
    val EsNovedad: Boolean = false,
    @SerializedName("NumeroPedido")
    val NumeroPedido: Int = 0,
    var discountPercentage: String = String.emptyValue(),
) : AnalyticProduct {


    // Returns the mutable analytics field, so reassigning analytics changes what every reader of
    // analyticsData sees from then on.
    override val analyticsData: Analytics
        get() = analytics
    // This getter and codEventData both defer to the default getters in AnalyticProduct, so this
    // class supplies no value of its own for them.
    override val groupRulesData: String?
        get() = super.groupRulesData
    override val codEventData: String?
        get() = super.codEventData
    // Maps the Descuento field directly; tipoDescuento, escalaDescuento and
    // porcentajeDescuentoMaximo take no part in this amount.
    override val discountAmount: Double
        get() = descuento

    // Out of stock is read from flagAgotado alone; agotado, flagAgotadoDsor, stock and
    // stockDisponible are not consulted here.
    override val isOutOfStock: Boolean
        get() = flagAgotado

    // Tracks the var origenPedidoWeb, so rewriting the origin before analytics reads it changes
    // what is reported; origenPedidoWebFicha and origenesPedidoWeb are not used.
    override val webOrderOriginData: String
        get() = origenPedidoWeb

    // This is the same list that catalogPriceAmount inspects below, so replacing
    // componentesAnalytics affects both getters at once.
    override val analyticsComponentData: List<ComponentesAnalytic>
        get() = componentesAnalytics
    // Picks the price reported through the interface. Only the first component decides, and only
    // when the list is non-empty. Example: a first affiliation of "Catalogo" with precioValorizado
    // 45.0 and precioCatalogo 30.0 gives 45.0, while an affiliation of "web" or an empty list
    // gives 30.0.
    override val catalogPriceAmount: Double
        get() = if (!componentesAnalytics.isNullOrEmpty()) {
            // The comparison ignores case. A null affiliation goes through Kotlin's nullable
            // String equals, compares unequal to "catalogo", and so falls through to
            // precioCatalogo.
            if (componentesAnalytics.firstOrNull()?.affiliation.equals("catalogo", true)) {
                // Because the list is known to be non-empty here, firstOrNull always returns an
                // element; only its affiliation can be null.
                this.precioValorizado
            } else {
                // A non-empty list whose first component has another affiliation reports the same
                // price as the empty-list branch below.
                this.precioCatalogo
            }
        } else {
            this.precioCatalogo
        }
    // Returns the var descripcion, so any later rewrite of the description shows up through this
    // getter.
    override val descriptionLabel: String
        get() = descripcion

    // emptyValue is a single instance shared by every caller, and its var properties, such as
    // precioCatalogo, pedidoDetalle or analytics, are therefore shared state. copy() produces an
    // independent product with changed fields. Properties not passed in, such as CUVFaltante,
    // Precio, FlagHabilitado or isbanner, take their constructor defaults, and the nullable stock
    // is given a non-null empty Boolean rather than null.
    companion object {

        // Shared product filled with empty values
        val emptyValue: SpecialOfferedProduct = SpecialOfferedProduct(
            index = Int.emptyValue(),
            sap = String.emptyValue(),
            codigoProducto = String.emptyValue(),
            fotoProductoSmall = String.emptyValue(),
            descripcion = String.emptyValue(),
            marcaID = Int.emptyValue(),
            descripcionMarca = String.emptyValue(),
            descripcionCategoria = String.emptyValue(),
            codigoTipoEstrategia = String.emptyValue(),
            tipoEstrategiaID = Int.emptyValue(),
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
            discountPercentage = String.emptyValue()
        )
    }

}
