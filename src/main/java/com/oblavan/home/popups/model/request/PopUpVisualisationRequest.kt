/*
 * Gson-serialized request body about a pop-up; popupId goes out under the key informativePopupId,
 * and both flags default to false.
 */
package com.oblavan.home.popups.model.request

import com.google.gson.annotations.SerializedName

data class PopUpVisualisationRequest(
    @SerializedName("dontShowAgain")
    val dontShowAgain: Boolean = false,
    @SerializedName("informativePopupId")
    val popupId: String? = null,
    @SerializedName("isNewApp")
    val isNewApp: Boolean = false,
)
