/*
 * Holds the values for one request body, named for adding a gift product to a cart, and Gson
 * serializes it into a JSON object. Each key comes from the property's SerializedName annotation,
 * not its Kotlin name. The nested product is written as its own object, and the optional billing
 * dates as another. Renaming a property leaves the wire format alone, but editing an annotation
 * value changes the key the receiver gets.
 */
package com.oblavan.common.model.addtocart

import com.google.gson.annotations.SerializedName
import com.oblavan.common.model.multibilling.MultiBillingDate

/**
 * Every property is a var, and only multiBillingDates has a default, so callers must pass all the
 * others to the constructor. Inserting a parameter shifts any positional calls, so named arguments
 * are safer here. Under Gson's default settings, nullable strings left null and a null
 * multiBillingDates are left out of the JSON. Primitives such as 0, false or 0.0 are always
 * written. The data class adds equals, hashCode and copy over every field.
 */
data class AddGiftProductToCartRequest(
    @SerializedName("AceptacionConsultoraDA")
    var consultantAcceptanceDA: Int,
    @SerializedName("CampaniaFaltante")
    var missingCampaign: Int,
    @SerializedName("CampaniaID")
    var campaignID: Int,
    @SerializedName("Cantidad")
    var quantity: Int,
    @SerializedName("ClienteDescripcion")
    var clientDescription: String?,
    @SerializedName("ClienteID")
    var clientID: Int,
    @SerializedName("CodigoPrograma")
    var programCode: String?,
    @SerializedName("CodigoRegion")
    var regionCode: String?,
    @SerializedName("CodigoZona")
    var zoneCode: String?,
    @SerializedName("CodigosConcursos")
    var contestCodes: String?,
    @SerializedName("ProcesoConfirmarAgregarOferta")
    var confirmAddOfferProcess: Boolean,
    @SerializedName("EsConfirmar")
    var isConfirm: Boolean,
    @SerializedName("ConsecutivoNueva")
    var newConsecutive: Int,
    @SerializedName("ConsultoraNueva")
    var newConsultant: Int,
    @SerializedName("CUVFaltante")
    var missingCUV: String?,
    @SerializedName("EliminarPremioOfertaFinal")
    var removeFinalOfferPrize: Boolean,
    @SerializedName("EsOfertaExclusiva")
    var isExclusiveOffer: Boolean,
    @SerializedName("FechaFinFacturacion")
    var billingEndDate: String?,
    @SerializedName("FechaInicioFacturacion")
    var billingStartDate: String?,
    @SerializedName("Identifier")
    var identifier: String?,
    @SerializedName("IPUsuario")
    var userIP: String?,
    @SerializedName("DiaPROL")
    var prolDay: Boolean,
    @SerializedName("EsEditable")
    var isEditable: Boolean,
    @SerializedName("FlagIncentivos")
    var incentivesFlag: Boolean,
    @SerializedName("EsKitNueva")
    var isNewKit: Boolean,
    @SerializedName("EsSugerido")
    var isSuggested: Boolean,
    @SerializedName("UsuarioPrueba")
    var testUser: Boolean,
    @SerializedName("ValidacionAbierta")
    var openValidation: Boolean,
    @SerializedName("ValidacionInteractiva")
    var interactiveValidation: Boolean,
    @SerializedName("ZonaValida")
    var validZone: Boolean,
    @SerializedName("ModifyReservationLastDay")
    var modifyReservationLastDay: Boolean,
    @SerializedName("MontoMaximoPedido")
    var maximumOrderAmount: Double,
    @SerializedName("MontoMinimoPedido")
    var minimumOrderAmount: Double,
    @SerializedName("NivelCaminoBrillante")
    var brilliantPathLevel: Int,
    @SerializedName("SetID")
    var setID: Int,
    @SerializedName("OrigenPedidoWeb")
    var webOrderOrigin: Int,
    @SerializedName("Producto")
    var product: GiftProductRequest,
    @SerializedName("SegmentoInternoID")
    var internalSegmentID: Int,
    @SerializedName("Simbolo")
    var symbol: String?,
    @SerializedName("TienePremioOfertaFinal")
    var hasFinalOfferPrize: Boolean,
    @SerializedName("MultiBillingDates")
    var multiBillingDates: MultiBillingDate? = null
)
