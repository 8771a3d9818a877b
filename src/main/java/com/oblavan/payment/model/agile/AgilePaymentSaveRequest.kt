/*
 * Carries a payment save payload as a Gson-mapped class that nests an approval response under the
 * "Data" key, alongside campaign, identity, user, contact, amount and card fields. Gson writes
 * each field under its PascalCase name. When reading, it also accepts the camelCase spelling
 * listed as the alternate.
 */
package com.oblavan.payment.model.agile

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * Fields absent from the incoming JSON then keep their defaults: empty strings, 0 or 0.0, and a
 * freshly built AgilePaymentApproveResponse for data.
 */
data class AgilePaymentSaveRequest(
    @SerializedName(value = "Data", alternate = ["data"])
    var data: AgilePaymentApproveResponse = AgilePaymentApproveResponse(),
    @SerializedName(value = "CampaniaID", alternate = ["campaniaID"])
    var campaniaID: Int = 0,
    @SerializedName(value = "DocumentoIdentidad", alternate = ["documentoIdentidad"])
    var documentoIdentidad: String = "",
    @SerializedName(value = "CodigoUsuario", alternate = ["codigoUsuario"])
    var codigoUsuario: String = "",
    @SerializedName(value = "Simbolo", alternate = ["simbolo"])
    var simbolo: String = "",
    @SerializedName(value = "FechaLimPago", alternate = ["fechaLimPago"])
    var fechaLimPago: String = "",
    @SerializedName(value = "EMail", alternate = ["eMail"])
    var eMail: String = "",
    @SerializedName(value = "Nombre", alternate = ["nombre"])
    var nombre: String = "",
    @SerializedName(value = "PrimerNombre", alternate = ["primerNombre"])
    var primerNombre: String = "",
    @SerializedName(value = "PrimerApellido", alternate = ["primerApellido"])
    var primerApellido: String = "",
    @SerializedName(value = "MontoDeudaConGastos", alternate = ["montoDeudaConGastos"])
    var montoDeudaConGastos: Double = 0.0,
    @SerializedName(value = "MontoGastosAdministrativos", alternate = ["montoGastosAdministrativos"])
    var montoGastosAdministrativos: Double = 0.0,
    @SerializedName(value = "MontoPago", alternate = ["montoPago"])
    var montoPago: Double = 0.0,
    @SerializedName(value = "PorcentajeGastosAdministrativos", alternate = ["porcentajeGastosAdministrativos"])
    var porcentajeGastosAdministrativos: Double = 0.0,
    @SerializedName(value = "CardType", alternate = ["cardType"])
    var cardType: String = ""
)
