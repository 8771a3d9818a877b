/*
 * Gson request body for an SMS code; JSON keys come from SerializedName, so celular is sent as
 * cellphone.
 */
package com.oblavan.onboarding.forgotpassword.models

import com.google.gson.annotations.SerializedName

data class SendCodeViaSmsRequest(

    @SerializedName("country")
    val countryISO: String,

    @SerializedName("cellphone")
    val celular: String,

    @SerializedName("user")
    val usercode: String,

    )
