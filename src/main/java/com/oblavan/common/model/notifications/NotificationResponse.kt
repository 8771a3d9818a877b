/*
 * Wraps a code, a message and a notification list; data has no default, so every caller must pass
 * it, even as null.
 */
package com.oblavan.common.model.notifications

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: List<Notification>?
)
