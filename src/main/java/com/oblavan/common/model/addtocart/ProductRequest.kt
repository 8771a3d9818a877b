/*
 * Holds one product's data for an add-to-cart exchange, mapped to and from JSON by Gson. Each
 * `@SerializedName` ties a Kotlin property to a JSON key, and Gson matches keys by exact case. So
 * "TipoEstrategiaID" (a String) and "TipoEstrategiaId" (an Int) bind to two separate properties,
 * and "clienteLocalId" must arrive in lowercase-first form. `originAnalyticsValue` has no
 * annotation, so it is read and written under its own property name. The option list reuses
 * `ProductCUVOpcion` from the presentation model package, so this class depends on that type's own
 * Gson mapping.
 */
package com.oblavan.common.model.addtocart

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can use it, which means any key absent from the JSON leaves its property null instead of
 * failing. A payload of just {"CUV":"123"} yields an object where only `cuv` is set. Property
 * types must fit the JSON values: `flagSugerido2` and `flagNueva` are Int while the other flags
 * are Boolean, and `PrecioCatalogo` parses as a Double. Being a data class with `var` properties,
 * its `equals`, `hashCode` and `copy` cover all these fields, so changing any property after
 * construction also changes its hash.
 */
data class ProductRequest(
    @SerializedName("SAP")              var sap: String? = null,
    @SerializedName("FotoProductoSmall") var fotoProductoSmall: String? = null,
    @SerializedName("Descripcion")     var descripcion: String? = null,
    @SerializedName("MarcaID")         var marcaID: Int? = null,
    @SerializedName("DescripcionMarca") var descripcionMarca: String? = null,
    @SerializedName("DescripcionCategoria") var descripcionCategoria: String? = null,
    @SerializedName("TipoEstrategiaID") var tipoEstrategiaID: String? = null,
    @SerializedName("LimiteVenta")     var limiteVenta: Int? = null,
    @SerializedName("OrigenPedidoWeb") var origenPedidoWeb: String? = null,

    var originAnalyticsValue: Int? = null,

    @SerializedName("FlagFestival")    var flagFestival: Boolean? = null,
    @SerializedName("TipoFestival")    var tipoFestival: Int? = null,
    @SerializedName("FlagFavorito")    var flagFavorito: Boolean? = null,
    @SerializedName("FlagNovedad")     var flagNovedad: Boolean? = null,
    @SerializedName("IsBannerCard")    var isBannerCard: Boolean? = null,
    @SerializedName("BannerUrl")       var bannerUrl: String? = null,
    @SerializedName("FlagAvisame")     var flagAvisame: Boolean? = null,
    @SerializedName("EsKitPrograma")   var esKitPrograma: Boolean? = null,

    @SerializedName("EstrategiaID")    var estrategiaID: Int? = null,
    @SerializedName("CodigoEstrategia") var codigoEstrategia: String? = null,

    @SerializedName("CUV")             var cuv: String? = null,

    @SerializedName("TipoPersonalizacion") var tipoPersonalizacion: String? = null,
    @SerializedName("PrecioCatalogo")  var precioCatalogo: Double? = null,
    @SerializedName("PrecioValorizado") var precioValorizado: Double? = null,
    @SerializedName("EsPromocion")     var esPromocion: Boolean? = null,
    @SerializedName("TienePromocion")  var tienePromocion: Boolean? = null,

    @SerializedName("Stock")           var stock: Boolean? = null,

    @SerializedName("Agotado")         var agotado: Boolean? = null,

    @SerializedName("StockDisponible") var stockDisponible: Int? = null,
    @SerializedName("Descuento")       var descuento: Double? = null,
    @SerializedName("TipoDescuento")   var tipoDescuento: String? = null,
    @SerializedName("PorcentajeDescuentoMaximo") var porcentajeDescuentoMaximo: Double? = null,
    @SerializedName("Puntos")          var puntos: Int? = null,
    @SerializedName("FlagSugerido2")   var flagSugerido2: Int? = null,
    @SerializedName("FotoProducto")    var fotoProducto: String? = null,
    @SerializedName("IndicadorMontoMinimo") var indicadorMontoMinimo: Int? = null,
    @SerializedName("FlagIncentivos")  var flagIncentivos: Boolean? = null,
    @SerializedName("IsOfferCard")     var isOfferCard: Boolean? = null,
    @SerializedName("PermiteAgregarPedido") var permiteAgregarPedido: Boolean? = null,
    @SerializedName("EsSugerido")      var esSugerido: Boolean? = null,
    @SerializedName("TieneOfertasRelacionadas") var tieneOfertasRelacionadas: Boolean? = null,
    @SerializedName("ListaOpciones")   var listaOpciones: List<ProductCUVOpcion>? = null,
    @SerializedName("NivelPremio")     var nivelPremio: Int? = null,
    @SerializedName("NumeroPremio")    var numeroPremio: Int? = null,
    @SerializedName("SugeridoDescripcion") var sugeridoDescripcion: String? = null,
    @SerializedName("SugeridoImagenURL") var sugeridoImagenURL: String? = null,
    @SerializedName("TieneReemplazoSugerido") var tieneReemplazoSugerido: Boolean? = null,
    @SerializedName("CodigoProducto")  var productCode: String? = null,

    @SerializedName("ConfiguracionOfertaID") var offerConfigurationID: Int? = null,
    @SerializedName("FlagNueva")       var flagNueva: Int? = null,
    @SerializedName("ImagenURL")       var imagenURL: String? = null,
    @SerializedName("TipoOfertaSisID") var offerTypeSisID: Int? = null,
    @SerializedName("ReemplazarFestival") var reemplazarFestival: Boolean? = null,
    @SerializedName("ClienteID")       var clientId: Int? = null,

    @SerializedName("clienteLocalId")   var localClientId: Int? = null,

    @SerializedName("AceptaPersonalizacion") var aceptaPersonalizacion: Boolean? = null,
    @SerializedName("PlazoPersonalizacion") var plazoPersonalizacion: String? = null,
    @SerializedName("Detalle")         var detail: String? = null,
    @SerializedName("FlagNoAcumula")   var flagNoAcumula: Boolean? = null,
    @SerializedName("OfertaFinal")     var ofertaFinal: Boolean? = null,
    @SerializedName("FactorRepetido")  var factorRepetido: Int? = null,
    @SerializedName("EsProductoSugerido") var isSuggestedProduct: Boolean? = null,
    @SerializedName("TextoCuponOfertaFinal") var textoCuponOfertaFinal: String? = null,
    @SerializedName("TipoEstrategiaId") var tipoEstrategiaId: Int? = null,
)
