/*
 * Gson maps the country ISO to the "country" key and the user to "user".
 */
package com.oblavan.onboarding.forgotpassword.models

import com.google.gson.annotations.SerializedName

data class FetchUserDetailsRequest(
        @SerializedName(value = "country")
        val countryISO: String,
        @SerializedName(value = "user")
        val user: String
)
