/*
 * Gson request body for an email code; SerializedName maps each property to its JSON key, such as
 * usercode to user.
 */
package com.oblavan.onboarding.forgotpassword.models

import com.google.gson.annotations.SerializedName

data class SendCodeViaEmailRequest(

    @SerializedName("country")
    val countryISO: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("user")
    val usercode: String,

    )
