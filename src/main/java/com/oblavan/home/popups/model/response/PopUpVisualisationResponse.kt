/*
 * Gson-mapped reply carrying a success flag and a message flag, both false by default.
 */
package com.oblavan.home.popups.model.response

import com.google.gson.annotations.SerializedName

data class PopUpVisualisationResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message")
    val message: Boolean = false
)
