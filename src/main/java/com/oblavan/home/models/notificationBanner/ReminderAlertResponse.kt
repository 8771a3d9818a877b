/*
 * Gson-mapped reminder alert content with a title, message, action details and a background color,
 * all held as strings.
 */
package com.oblavan.home.models.notificationBanner

import com.google.gson.annotations.SerializedName

data class ReminderAlertResponse(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("actionURL")
    val actionURL: String = "",
    @SerializedName("actionName")
    val actionName: String = "",
    @SerializedName("actionType")
    val actionType: String = "",
    @SerializedName("backgroundColor")
    val backgroundColor: String = ""
)
