/*
 * Immutable JSON body in which fingerPrintId is non-nullable, while token, mask, type and cvv may
 * be null and are then left out by default Gson.
 */
package biz.eltara.library.belpay.mobile.library.network.dto.request

import com.google.gson.annotations.SerializedName

data class TransitionRequest(
        @SerializedName("finger_print_id")
        val fingerPrintId: String,
        @SerializedName("token")
        val token: String?,
        @SerializedName("mask")
        val mask: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("cvv")
        val cvv: String?
)
