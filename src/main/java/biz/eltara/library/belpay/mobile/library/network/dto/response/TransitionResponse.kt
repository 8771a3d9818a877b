package biz.eltara.library.belpay.mobile.library.network.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of payments/transitions: whether the card's transition was recorded.
 */
data class TransitionResponse(
    @SerializedName("status") val status: Boolean
)
