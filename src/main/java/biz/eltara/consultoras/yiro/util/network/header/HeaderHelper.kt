/*
 * Declares building outgoing headers from the current ones plus an optional detached JWS.
 */
package biz.eltara.consultoras.yiro.util.network.header

import okhttp3.Headers

interface HeaderHelper {
    fun buildHeaders(currentHeaders: Headers, jwsDetached: String?): Headers
}
