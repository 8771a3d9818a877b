/*
 * Holds one Visa payment log record as a Gson-mapped data class. Each property's @SerializedName
 * sets the upper-case JSON key it is read from and written to, so Kotlin property names can change
 * without altering the JSON. Every value is a nullable String except the Int under "Sincro" and
 * the error field.
 */
package com.oblavan.payment.model.visa

import com.google.gson.annotations.SerializedName

data class VisaLogPaymentRequestData(
    @SerializedName("ID_UNICO")
    var iDUnico: String? = null,
    @SerializedName("PAN")
    var pan: String? = null,
    @SerializedName("CARDTOKENUUID")
    var cardtokenuuid: String? = null,
    @SerializedName("IMP_AUTORIZADO")
    var imPAutorizado: String? = null,
    @SerializedName("CSICODIGOPROGRAMA")
    var csicodigoprograma: String? = null,
    @SerializedName("DECISIONCS")
    var decisioncs: String? = null,
    @SerializedName("RES_CVV2")
    var resCv2: String? = null,
    @SerializedName("CSIPORCENTAJEDESCUENTO")
    var csiporcentajedescuento: String? = null,
    @SerializedName("NROCUOTA")
    var nrocuota: String? = null,
    @SerializedName("ECI")
    var eci: String? = null,
    @SerializedName("RESPUESTA")
    var respuesta: String? = null,
    @SerializedName("DSC_ECI")
    var dscEci: String? = null,
    @SerializedName("DSC_COD_ACCION")
    var dscCOdAccion: String? = null,
    @SerializedName("COD_AUTORIZA")
    var codAutoriza: String? = null,
    @SerializedName("REVIEWTRANSACTION")
    var reviewtransaction: String? = null,
    @SerializedName("CODTIENDA")
    var codtienda: String? = null,
    @SerializedName("NUMORDEN")
    var numorden: String? = null,
    @SerializedName("CODACCION")
    var codaccion: String? = null,
    @SerializedName("USERTOKENUUID")
    var usertokenuuid: String? = null,
    @SerializedName("FECHAYHORA_TX")
    var fechayhoraTx: String? = null,
    @SerializedName("IMPCUOTAAPROX")
    var impcuotaaprox: String? = null,
    @SerializedName("CSIIMPORTECOMERCIO")
    var csiimportecomercio: String? = null,
    @SerializedName("CSIMENSAJE")
    var csimensaje: String? = null,
    @SerializedName("NOM_EMISOR")
    var nomEmisor: String? = null,
    @SerializedName("ORI_TARJETA")
    var oriTarjeta: String? = null,
    @SerializedName("CSITIPOCOBRO")
    var csitipocobro: String? = null,
    @SerializedName("NUMREFERENCIA")
    var numreferencia: String? = null,
    @SerializedName("ETICKET")
    var eticket: String? = null,

    @SerializedName("Sincro")
    var sincro: Int? = null,
    var error: Throwable? = null
)
