/*
 * Gson-mapped reply to a password confirmation, carrying code, message and data strings.
 */
package com.oblavan.onboarding.forgotpassword.models

import com.google.gson.annotations.SerializedName

data class ConfirmPasswordResponse(
  @SerializedName("code") val code: String? = "",
  @SerializedName("message") val message: String? = "",
  @SerializedName("data") val data: String? = ""
) {

  companion object {
    /**
     * Shared all-empty instance, used by ConfirmPasswordResult as its default success model.
     */
    val emptyValue = ConfirmPasswordResponse("", "", "")
  }
}
