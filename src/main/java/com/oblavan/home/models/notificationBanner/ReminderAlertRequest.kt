/*
 * Request body that sends the campaign id under the Gson key campaniaId.
 */
package com.oblavan.home.models.notificationBanner

import com.google.gson.annotations.SerializedName

data class ReminderAlertRequest(
    @SerializedName("campaniaId")
    val campaign: Int
)
