/*
 * Consultant contact details sent as the ConsultoraMail part of ApprovePendingOrderRequest.
 */
package com.oblavan.order.digitalcatalog.model

import com.google.gson.annotations.SerializedName

/**
 * All five fields are nullable strings that default to null, so callers set only the ones that
 * apply.
 */
data class ConsultoraMailRequestEntity(
        @SerializedName("Simbolo")
        var simbolo: String? = null,
        @SerializedName("Celular")
        var celular: String? = null,
        @SerializedName("FlagMedio")
        var flagMedio: String? = null,
        @SerializedName("NombreConsultora")
        var nombreConsultora: String? = null,
        @SerializedName("MotivoRechazoTexto")
        var motivoRechazo: String? = null

)
