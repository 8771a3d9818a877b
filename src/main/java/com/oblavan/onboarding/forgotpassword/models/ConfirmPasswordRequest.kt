/*
 * Request body that Gson serializes to set a new password, writing each property under its JSON
 * key.
 */
package com.oblavan.onboarding.forgotpassword.models

import com.google.gson.annotations.SerializedName

data class ConfirmPasswordRequest(
  @SerializedName("user") val userCode: String?,
  @SerializedName("country") val countryISO: String?,
  @SerializedName("password") var newPassword: String?,
  @SerializedName("token") var token: String?
)
