/*
 * Builds request headers without session credentials. It copies the existing headers and appends
 * JSON content headers and a fresh request id. When a detached JWS is given, it is added as a
 * token header.
 */
package biz.eltara.consultoras.yiro.util.network.header

import biz.eltara.consultoras.yiro.model.enums.HttpHeaderKey
import biz.eltara.consultoras.yiro.model.enums.HttpHeaderValue

import java.util.UUID

import javax.inject.Inject

import okhttp3.Headers

class JwtHeadersHelper @Inject constructor() : HeaderHelper {

    override fun buildHeaders(currentHeaders: Headers, jwsDetached: String?): Headers {
        return Headers.Builder().apply {
            // Headers.Builder.add appends rather than replaces, so a name already present, such as
            // Content-Type, ends up listed twice.
            currentHeaders.forEach {
                add(it.first, it.second)
            }

            add(HttpHeaderKey.CONTENT_TYPE.key, HttpHeaderValue.APPLICATION_JSON.value)
            add(HttpHeaderKey.ACCEPT.key, HttpHeaderValue.APPLICATION_JSON.value)
            // A new random UUID on every call gives each built header set its own id.
            add(HttpHeaderKey.X_REQUEST_ID.key, UUID.randomUUID().toString())

            // When null, no token header is added at all.
            if (jwsDetached != null) {
                add(
                    HttpHeaderKey.X_TOKEN.key,
                    "${HttpHeaderValue.JWS.value} $jwsDetached"
                )
            }

        }.build()
    }
}
