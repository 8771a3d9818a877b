package biz.eltara.library.belpay.mobile.library.network.dto.shared

import com.google.gson.annotations.SerializedName

/**
 * The client session id of the additional info.
 */
class ClientSessionDto(@field:SerializedName("client_session_id") val clientSessionId: String?)
