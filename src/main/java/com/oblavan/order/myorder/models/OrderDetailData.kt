/*
 * Holds one order line item as Gson reads it from JSON or writes it back. Each @SerializedName
 * gives the exact, case-sensitive JSON key for a property, so the Kotlin names can differ from the
 * keys. Every property is a nullable var that defaults to null, so a key absent from the payload
 * stays null rather than failing. Amounts appear twice, as Doubles such as unitPrice and as
 * separate preformatted Strings such as unitPriceString. Nothing here keeps the two forms in step.
 * creationDate stays a raw String and is never parsed.
 */
package com.oblavan.order.myorder.models

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which Gson can use, so the null defaults apply to fields that are missing. For
 * example, {"Cantidad": 3, "CUV": "X"} yields quantity = 3 and cuv = "X", with the other fields
 * null. A value of the wrong JSON type, such as a non-numeric string for "Cantidad", makes Gson
 * throw instead of leaving the field null. As a data class, its equals, hashCode, toString and
 * copy cover every property. Since the fields are vars, an instance stored in a hash set or map
 * must not be changed while it is there.
 */
data class OrderDetailData(
    @SerializedName("CampaniaID")
    var campaignID: Int? = null,

    @SerializedName("PedidoID")
    var orderID: Int? = null,

    @SerializedName("PedidoDetalleID")
    var orderDetailID: Int? = null,

    @SerializedName("PedidoDetalleIDPadre")
    var parentOrderDetailID: Int? = null,

    @SerializedName("MarcaID")
    var brandID: Int? = null,

    @SerializedName("ConsultoraID")
    var consultantID: Int? = null,

    @SerializedName("ClienteID")
    var clientID: Int? = null,

    @SerializedName("Cantidad")
    var quantity: Int? = null,

    @SerializedName("PrecioUnidad")
    var unitPrice: Double? = null,

    @SerializedName("ImporteTotal")
    var totalAmount: Double? = null,

    @SerializedName("CUV")
    var cuv: String? = null,

    @SerializedName("Descripcion")
    var description: String? = null,

    @SerializedName("DescripcionProd")
    var productDescription: String? = null,

    @SerializedName("DescripcionCortadaProd")
    var shortProductDescription: String? = null,

    @SerializedName("PaisID")
    var countryID: Int? = null,

    @SerializedName("Nombre")
    var name: String? = null,

    @SerializedName("eMail")
    var email: String? = null,

    @SerializedName("OfertaWeb")
    var webOffer: Boolean? = null,

    @SerializedName("Mensaje")
    var message: String? = null,

    @SerializedName("ClaseFila")
    var rowClass: String? = null,

    @SerializedName("TipoObservacion")
    var observationType: Int? = null,

    @SerializedName("CUVPadre")
    var parentCUV: String? = null,

    @SerializedName("ModificaPedidoReservado")
    var modifyReservedOrder: Boolean? = null,

    @SerializedName("Simbolo")
    var symbol: String? = null,

    @SerializedName("Clientes")
    var clients: Int? = null,

    @SerializedName("ImporteTotalPedido")
    var totalOrderAmount: Double? = null,

    @SerializedName("EstadoItem")
    var itemStatus: Int? = null,

    @SerializedName("CUVNuevo")
    var newCUV: Boolean? = null,

    @SerializedName("EliminadoTemporal")
    var temporarilyDeleted: Boolean? = null,

    @SerializedName("ConfiguracionOfertaID")
    var offerConfigurationID: Int? = null,

    @SerializedName("TipoOfertaSisID")
    var systemOfferTypeID: Int? = null,

    @SerializedName("CantidadAnterior")
    var previousQuantity: Int? = null,

    @SerializedName("Flag")
    var flag: Int? = null,

    @SerializedName("Stock")
    var stock: Int? = null,

    @SerializedName("IndicadorMontoMinimo")
    var minimumAmountIndicator: Int? = null,

    @SerializedName("IPUsuario")
    var userIP: String? = null,

    @SerializedName("CodigoUsuarioCreacion")
    var creationUserCode: String? = null,

    @SerializedName("CodigoUsuarioModificacion")
    var modificationUserCode: String? = null,

    @SerializedName("SubTipoOfertaSisID")
    var systemSubOfferTypeID: Int? = null,

    @SerializedName("ObservacionPROL")
    var prolObservation: String? = null,

    @SerializedName("FechaCreacion")
    var creationDate: String? = null,

    @SerializedName("DescripcionLarga")
    var longDescription: String? = null,

    @SerializedName("Categoria")
    var category: String? = null,

    @SerializedName("DescripcionEstrategia")
    var strategyDescription: String? = null,

    @SerializedName("TipoEstrategiaID")
    var strategyTypeID: Int? = null,

    @SerializedName("IndicadorOfertaCUV")
    var cuvOfferIndicator: Boolean? = null,

    @SerializedName("MontoTotalProl")
    var prolTotalAmount: Double? = null,

    @SerializedName("NombreCliente")
    var clientName: String? = null,

    @SerializedName("EsSugerido")
    var isSuggested: Boolean? = null,

    @SerializedName("EsKitNueva")
    var isNewKit: Boolean? = null,

    @SerializedName("OrdenPedidoWD")
    var wdOrder: Int? = null,

    @SerializedName("DescuentoProl")
    var prolDiscount: Double? = null,

    @SerializedName("FlagConsultoraOnline")
    var onlineConsultantFlag: Boolean? = null,

    @SerializedName("MontoEscala")
    var scaleAmount: Double? = null,

    @SerializedName("MontoAhorroCatalogo")
    var catalogSavingsAmount: Double? = null,

    @SerializedName("MontoAhorroRevista")
    var magazineSavingsAmount: Double? = null,

    @SerializedName("OrigenPedidoWeb")
    var webOrderOrigin: Int? = null,

    @SerializedName("EsBackOrder")
    var isBackOrder: Boolean? = null,

    @SerializedName("AceptoBackOrder")
    var acceptsBackOrder: Boolean? = null,

    @SerializedName("EsCompraPorCompra")
    var isPurchaseByPurchase: Boolean? = null,

    @SerializedName("MovimientoId")
    var movementID: Int? = null,

    @SerializedName("FlagNueva")
    var isNewFlag: Boolean? = null,

    @SerializedName("TipoEstrategiaCodigo")
    var strategyTypeCode: String? = null,

    @SerializedName("EsOfertaIndependiente")
    var isIndependentOffer: Boolean? = null,

    @SerializedName("EstrategiaId")
    var strategyID: Int? = null,

    @SerializedName("SetID")
    var setID: Int? = null,

    @SerializedName("Ganancia")
    var profit: Double? = null,

    @SerializedName("CodigoTipoOferta")
    var offerTypeCode: String? = null,

    @SerializedName("EsSuscripcionSE")
    var isSESubscription: Boolean? = null,

    @SerializedName("EliminableSE")
    var seDeletable: Boolean? = null,

    @SerializedName("FlagFestival")
    var festivalFlag: Int? = null,

    @SerializedName("PrecioUnidadString")
    var unitPriceString: String? = null,

    @SerializedName("ImporteTotalString")
    var totalAmountString: String? = null,

    @SerializedName("DescuentoString")
    var discountString: String? = null,

    @SerializedName("ImportePagarString")
    var amountToPayString: String? = null
)
