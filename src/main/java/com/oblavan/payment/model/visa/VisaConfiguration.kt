package com.oblavan.payment.model.visa

import com.google.gson.annotations.SerializedName

/**
 * The VisaNet (Niubiz) configuration of api/PagoEnLinea/Visa/Configuracion. The server sends
 * every value encrypted; GetVisaConfigUseCaseImpl decrypts them with the payment secret.
 */
data class VisaConfiguration(
    @SerializedName(value = "MerchantId", alternate = ["merchantId"])
    val merchantId: String? = null,
    @SerializedName(value = "SessionToken", alternate = ["sessionToken"])
    val sessionToken: String? = null,
    @SerializedName(value = "AccessKeyId", alternate = ["accessKeyId"])
    val accessKeyId: String? = null,
    @SerializedName(value = "SecretAccessKey", alternate = ["secretAccessKey"])
    val secretAccessKey: String? = null,
    @SerializedName(value = "EndPointUrl", alternate = ["endPointUrl"])
    val endPointUrl: String? = null,
    @SerializedName(value = "NextCounterUrl", alternate = ["nextCounterUrl"])
    val nextCounterUrl: String? = null,
    @SerializedName(value = "TokenTarjetaGuardada", alternate = ["tokenTarjetaGuardada"])
    val tokenTarjetaGuardada: String? = null,
    @SerializedName(value = "Recurrence", alternate = ["recurrence"])
    val recurrence: String? = null,
    @SerializedName(value = "RecurrenceAmount", alternate = ["recurrenceAmount"])
    val recurrenceAmount: String? = null,
    @SerializedName(value = "RecurrenceFrecuency", alternate = ["recurrenceFrecuency"])
    val recurrenceFrecuency: String? = null,
    @SerializedName(value = "RecurrenceType", alternate = ["recurrenceType"])
    val recurrenceType: String? = null
)
