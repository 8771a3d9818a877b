/*
 * Holds the request body for adding an item to the cart. Gson turns it into JSON, and each
 * SerializedName annotation binds a Kotlin property to a Spanish wire key. Renaming a property
 * leaves the payload unchanged, but editing an annotation string renames the JSON key. The nested
 * ProductRequest and MultiBillingDate values are written as objects under Producto and
 * MultiBillingDates. The class holds no logic, so its only behaviour is the JSON shape Gson builds
 * from its fields and their defaults.
 */
package com.oblavan.common.model.addtocart

import com.google.gson.annotations.SerializedName
import com.oblavan.common.model.multibilling.MultiBillingDate
import com.oblavan.core.utils.emptyValue

/**
 * Under Gson's default settings, properties left null are omitted from the JSON, while the ones
 * defaulting to 0, 0.0, false, true or "" are always sent. For example, a bare AddToCartRequest()
 * still carries ZonaValida true, ValidacionInteractiva true and DiaPROL false, but no Cantidad.
 * CampaniaFaltante and CUVFaltante are non-null and start from emptyValue(), so they are always
 * present. originAnalyticsValue has no SerializedName, so Gson takes its key from the field name
 * itself. The final six properties are val and are fixed at construction, though copy() can still
 * produce a changed instance.
 */
data class AddToCartRequest(
    @SerializedName("CampaniaID")
    var campaignId: Int? = null,

    @SerializedName("Cantidad")
    var quantity: Int? = null,

    @SerializedName("IPUsuario")
    var userIP: String? = null,

    @SerializedName("ClienteID")
    var clientID: Int? = null,

    @SerializedName("ClienteDescripcion")
    var clientDescription: String? = null,

    @SerializedName("Identifier")
    var identifier: String? = null,

    @SerializedName("CodigosConcursos")
    var contestCodes: String? = null,

    @SerializedName("AceptacionConsultoraDA")
    var aceptacionConsultoraDA: Int? = null,

    @SerializedName("MontoMaximoPedido")
    var maximumOrderAmount: Double? = null,

    @SerializedName("CodigoPrograma")
    var programCode: String? = null,


    @SerializedName("ConsecutivoNueva")
    var consecutiveNew: Int? = null,

    @SerializedName("FechaInicioFacturacion")
    var billingStartDate: String? = null,

    @SerializedName("FechaFinFacturacion")
    var billingEndDate: String? = null,

    @SerializedName("ConsultoraNueva")
    var consultoraNew: Int? = null,

    @SerializedName("NroCampanias")
    var numberOfCampaigns: Int? = null,

    @SerializedName("Producto")
    var product: ProductRequest? = null,

    @SerializedName("EsSugerido")
    var isSuggested: Boolean? = null,

    @SerializedName("OrigenPedidoWeb")
    var origenPedidoWebCarrusel: String? = null,

    var originAnalyticsValue: Int? = null,

    @SerializedName("NivelCaminoBrillante")
    var cbLevel: Int? = 0,

    @SerializedName("SegmentoInternoID")
    var internalSegmentID: Int? = 0,

    @SerializedName("MontoMinimoPedido")
    var  minimumOrderAmount : Double ? = 0.0,

    @SerializedName("ValidacionAbierta")
    var  isOpenValidation : Boolean ? = false,

    @SerializedName("ZonaValida")
    var  isZoneValid : Boolean ? = true,

    @SerializedName("ValidacionInteractiva")
    var  isInteractiveValidation : Boolean ? = true,

    @SerializedName("DiaPROL")
    var  isProlDay : Boolean ? = false,

    @SerializedName("CodigoZona")
    var  zoneCode : String ? = "",

    @SerializedName("CodigoRegion")
    var  regionCode : String ? = "",

    @SerializedName("UsuarioPrueba")
    var  isTestUser : Boolean ? = false,

    @SerializedName("Simbolo")
    var  currencySymbol : String ? = "",

    @SerializedName("EsEditable")
    var  isEditable : Boolean ? = false,

    @SerializedName("SetID")
    var setId : Int ? = 0,

    @SerializedName("TienePremioOfertaFinal")
    var hasPrizeFinalOffer : Boolean = false,

    @SerializedName("EliminarPremioOfertaFinal")
    var deletePrizeFinalOffer : Boolean = false,

    @SerializedName("FlagIncentivos")
    var isFlagIncentive : Boolean = false,

    @SerializedName("NivelIncentivos")
    var incentiveLevel : Int? = null,

    @SerializedName("CodigoConcurso")
    var contestCode : String ? = null,

    @SerializedName("NumeroPremio")
    var awardNumber : Int? = null,

    @SerializedName("CampaniaFaltante")
    var missingCampaign : Int = Int.emptyValue(),

    @SerializedName("CUVFaltante")
    var missingCUV : String = String.emptyValue(),

    @SerializedName("EsKitNueva")
    var isNewKit : Boolean = false,

    @SerializedName("EliminableSE")
    var deletableSe : Boolean ? = null,

    @SerializedName("ModifyReservationLastDay")
    var modifyReservationLastDay : Boolean = false,

    @SerializedName("EsOfertaExclusiva")
    var isOfferExclusive : Boolean = false,

    @SerializedName("EsConfirmar")
    var isConfirm : Boolean = false,

    @SerializedName("ProductoSugerido")
    var suggestedProduct : String ? = null,

    @SerializedName("ProcesoConfirmarAgregarOferta")
    var confirmAddOfferProcess : Boolean = false,

    @SerializedName("ProcesoConfirmarCodigoAgregar")
    var confirmAddCodeProcess : List<String> ? = null,

    @SerializedName("MultiBillingDates")
    var multiBillingDates : MultiBillingDate ? = null,

    @SerializedName("TipoEstrategiaID") val tipoEstrategiaID: String? = null,
        @SerializedName("TipoOfertaSisID") val tipoOfertaSisID: Int? = null,
        @SerializedName("PedidoDetalleID") val pedidoDetalleID: Int? = null,
        @SerializedName("PedidoID") val pedidoID: Int? = null,
        @SerializedName("PrecioCatalogo") val precioCatalogo: Double? = null,
        @SerializedName("CUV") val cuv: String? = null,

)
