/*
 * Defines the JSON body of a remove-from-cart request, linking each Kotlin property to the wire
 * key in its @SerializedName annotation when Gson writes or reads it. The class holds no logic.
 * Callers build an instance, set the fields that apply and pass it to Gson. Every property is
 * mutable, so one instance can be filled in over several steps before it is sent.
 */
package com.oblavan.common.model.removefromcart

import com.google.gson.annotations.SerializedName
import com.oblavan.common.model.multibilling.MultiBillingDate

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Gson uses that
 * constructor, so keys missing from parsed JSON keep these defaults rather than JVM zero or null.
 * With Gson's default settings, fields left null are left out of the output, while fields holding
 * zero, false or an empty string are written. The four non-nullable Booleans and incentiveLevel
 * are therefore always present. Use copy to change a request without mutating a shared one.
 */
data class RemoveFromCartRequest(
    @SerializedName("CampaniaID")
    var campaniaId: Int? = null,
    @SerializedName("AceptacionConsultoraDA")
    var aceptacionConsultoraDA: Int? = null,
    @SerializedName("PedidoID")
    var pedidoID: Int? = null,
    @SerializedName("PedidoDetalleID")
    var pedidoDetalleID: Int? = null,
    @SerializedName("TipoOfertaSisID")
    var tipoOfertaSisID: Int? = null,
    @SerializedName("CUV")
    var cuv: String? = null,
    @SerializedName("Cantidad")
    var cantidad: Int? = null,
    @SerializedName("ObservacionPROL")
    var observacionPROL: String? = null,
    @SerializedName("Identifier")
    var identifier: String? = null,
    @SerializedName("CodigoPrograma")
    var codigoPrograma: String? = null,
    @SerializedName("ConsecutivoNueva")
    var consecutivoNueva: Int? = null,
    @SerializedName("ZonaValida")
    var zonaValida: Boolean? = null,
    @SerializedName("CodigosConcursos")
    var contestCodes: String? = null,
    @SerializedName("NroCampanias")
    var nroCampanias: Int? = null,
    @SerializedName("SetID")
    var setID: Int? = null,
    @SerializedName("SegmentoInternoID")
    var segmentoInternoID: Int? = 0,
    @SerializedName("MontoMinimoPedido")
    var montoMinimoPedido: Double? = 0.0,
    @SerializedName("MontoMaximoPedido")
    var montoMaximoPedido: Double? = 0.0,
    @SerializedName("ConsultoraNueva")
    var consultoraNueva: Int? = 0,
    @SerializedName("ValidacionAbierta")
    var isValidacionAbierta: Boolean? = false,
    @SerializedName("ValidacionInteractiva")
    var isValidacionInteractiva: Boolean? = false,
    @SerializedName("DiaPROL")
    var isDiaProl: Boolean? = false,
    @SerializedName("CodigoZona")
    var codigoZona: String? = "",
    @SerializedName("CodigoRegion")
    var codigoRegion: String? = "",
    @SerializedName("CodigoSeccion")
    var codigoSeccion: String? = "",
    @SerializedName("UsuarioPrueba")
    var isUsuarioPrueba: Boolean? = false,
    @SerializedName("Simbolo")
    var simbolo: String? = "",
    @SerializedName("FechaInicioFacturacion")
    var fechaInicioFacturacion: String? = "",
    @SerializedName("FechaFinFacturacion")
    var fechaFinFacturacion: String? = "",
    @SerializedName("ReemplazarFestival")
    var replaceFestival: Boolean = false,
    @SerializedName("TienePremioOfertaFinal")
    var hasFinalOfferPrize: Boolean = false,
    @SerializedName("EliminarPremioOfertaFinal")
    var eliminateFinalOfferPrize: Boolean = false,
    @SerializedName("FlagIncentivos")
    var flagIncentivos: Boolean = false,
    @SerializedName("NivelIncentivos")
    var incentiveLevel: Int = 0,
    @SerializedName("CodigoConcurso")
    var contestCode: String? = null,
    @SerializedName("MultiBillingDates")
    var multiBillingDatesRequest: MultiBillingDate? = null
)
