package com.oblavan.home.models.notificationBanner

import com.google.gson.annotations.SerializedName

data class ReminderAlertResponse(
    val id: String = "",
    val alertaBanner: String = "",
    val messageBanner: String = "",
    @SerializedName(value = "valorColore")
    val valorColor: String = "",
    val flagling: String = "",
    val linkingvalue: String = "",
)

/**
 * Matching is case-sensitive; any other name falls back to 1, like "Red"; only "Ninguno" gives 0.
 */
fun String.getBackgroundColor(): Int {
    return when (this) {
        "Red" -> 1
        "Blue" -> 2
        "Yellow" -> 3
        "Ninguno" -> 0
        else -> 1
    }
}
