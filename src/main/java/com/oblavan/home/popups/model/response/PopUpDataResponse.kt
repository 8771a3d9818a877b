/*
 * Wraps a pop-up reply: a status string plus one nullable section per pop-up kind, each read from
 * its own JSON key.
 */
package com.oblavan.home.popups.model.response

import com.google.gson.annotations.SerializedName
import com.oblavan.common.model.multibilling.MultiBillingDate
import com.oblavan.home.models.refreshdata.UnBeatableProductData

data class PopUpDataResponse(
    @SerializedName("status")
    val message: String = "",

    @SerializedName("popupData")
    val data: PopUpData? = null,

    @SerializedName("suggestedCartData")
    val suggestedCartData: SuggestedCartData? = null,

    @SerializedName("unbeatableSetsData")
    val unbeatableSetsData: UnBeatableProductData? = null,

    @SerializedName("multibillingData")
    val multibillingData: MultiBillingDate? = null,

    @SerializedName("informativePopupData")
    val informativePopupData: InformativePopUpData? = null
)
