/*
 * Holds one set of request parameters as an immutable value with no logic of its own, so callers
 * build it once and then only read its fields.
 */
package com.oblavan.common.model.orderlist.pedidoget

/**
 * Each field before includeSummary, and also appVersion, has no default and must be passed, even
 * if only as null. Of these, only appVersion cannot be null. includeSummary defaults to true, and
 * every other defaulted field defaults to null.
 */
data class PedidoGetRequestQuery(
    val campaniaID: Int?,
    val codigoPrograma: String?,
    val consecutivoNueva: Int?,
    val montoMaximoPedido: Double?,
    val consultoraNueva: Int?,
    val nroCampanias: Int?,
    val nivelCaminoBrillante: Int?,
    val nombreConsultora: String?,
    val codigoRegion: String?,
    val codigoZona: String?,
    val codigoSeccion: String?,
    val esUltimoDiaFacturacion: Boolean?,
    val pagoContado: Boolean?,
    val fechaInicioFacturacion: String?,
    val fechaFinFacturacion: String?,
    val isMultipedido:Boolean?,
    val includeSummary: Boolean = true,
    val horaFinPortal: String? = null,
    val appVersion: Int,
    val firstBillingDate: String? = null,
    val secondBillingDate: String? = null,
    val endDateBillingSchedule: String? = null,
    val hasOrderAdvanceDate:Boolean? = null,
    val hasMultiBillingDate: Boolean? = null,
    val isFirstDateBilled: Boolean? = null,
    val selectedDate: Int? = null,
    val pedidoNumber: Int? = null,
)
