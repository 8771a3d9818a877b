/*
 * Holds a session id reply; Gson can leave it null if the key is absent.
 */
package biz.eltara.library.belpay.mobile.library.network.dto.response

import com.google.gson.annotations.SerializedName

data class BelpaySessionIdResponse(
    @SerializedName("belpay_session_id") val belpaySessionId: String
)
