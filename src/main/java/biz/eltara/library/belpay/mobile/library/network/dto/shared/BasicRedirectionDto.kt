/*
 * Carries a redirection checkout's return URL, IP address and user agent as Gson fields that start
 * null, and maps them into BasicRedirection's builder.
 */
package biz.eltara.library.belpay.mobile.library.network.dto.shared

import biz.eltara.library.belpay.mobile.library.model.BasicRedirection
import com.google.gson.annotations.SerializedName

/**
 * The data of a web (redirection) checkout.
 */
class BasicRedirectionDto {
    @field:SerializedName("url_return")
    var urlReturn: String? = null

    @field:SerializedName("ip_address")
    var ipAddress: String? = null

    @field:SerializedName("user_agent")
    var userAgent: String? = null
}

/**
 * A missing redirection maps to null.
 */
fun BasicRedirectionDto?.toBasicRedirection(): BasicRedirection? = this?.let {
    // Each field passes through unchanged, so a null field reaches the builder as null.
    BasicRedirection.Builder()
        .urlReturn(it.urlReturn)
        .ipAddress(it.ipAddress)
        .userAgent(it.userAgent)
        .build()
}
