/*
 * Wraps an email-update reply: Code and Message describe the call, while Data nests an
 * UpdateEmailResponseData with its own result fields.
 */
package com.oblavan.home.view.profile.model.response

import com.google.gson.annotations.SerializedName

data class UpdateEmailResponse(
    @SerializedName("Code") val code: String,
    @SerializedName("Message") val message: String,
    @SerializedName("Data") val data: UpdateEmailResponseData
)
