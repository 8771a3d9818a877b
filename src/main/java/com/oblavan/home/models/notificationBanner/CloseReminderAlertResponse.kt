/*
 * Gson-mapped reply read from capitalized Code, Message and Data keys, where Data is a boolean
 * flag defaulting to false.
 */
package com.oblavan.home.models.notificationBanner

import com.google.gson.annotations.SerializedName

data class CloseReminderAlertResponse(
    @SerializedName("Code")
    val code: String = "",
    @SerializedName("Message")
    val message: String = "",
    @SerializedName("Data")
    val data: Boolean = false
)
