/*
 * Holds the JSON body of a terms-acceptance request; each @SerializedName gives the key Gson
 * writes, so renaming a Kotlin property keeps the wire format, while editing an annotation changes
 * it.
 */
package com.oblavan.home.termsandconditions.model.request

import com.google.gson.annotations.SerializedName
import com.oblavan.core.utils.emptyValue

/**
 * Every parameter has a default, so a caller can set only some fields and the rest are sent as
 * empty strings or emptyValue() results.
 */
data class AcceptTermsRequestDocument(

    @SerializedName("ContratoLegalVersionID")
    val documentId: Int = Int.emptyValue(),

    @SerializedName("ConsultoraID")
    val consultoraID: Int = Int.emptyValue(),

    @SerializedName("CodigoConsultora")
    val consultoraCode: String = "",

    @SerializedName("Aceptado")
    val accepted: Boolean = Boolean.emptyValue(),

    @SerializedName("Origen")
    val origin: String = "",

    @SerializedName("DireccionIp")
    val ipAddress: String = "",

    @SerializedName("InformacionSOMobile")
    val mobileInformation: String = "",

    @SerializedName("IMEI")
    val imeiNumber: String = "",

    @SerializedName("DeviceID")
    val deviceId: String = "",
)
