/*
 * Builds authenticated request headers with the same copy-and-append steps as JwtHeadersHelper. It
 * also adds the JWT and the session id, read from AuthRepository on every call, so the values
 * stored at that moment are sent.
 */
package biz.eltara.consultoras.yiro.util.network.header

import biz.eltara.consultoras.yiro.data.repository.AuthRepository
import biz.eltara.consultoras.yiro.model.enums.HttpHeaderKey
import biz.eltara.consultoras.yiro.model.enums.HttpHeaderValue

import java.util.UUID

import javax.inject.Inject

import okhttp3.Headers

class NetworkHeadersHelper @Inject constructor(private val authRepository: AuthRepository) :
    HeaderHelper {

    override fun buildHeaders(currentHeaders: Headers, jwsDetached: String?): Headers {
        return Headers.Builder().apply {
            // Existing headers come first, and the added ones follow them without replacing
            // same-named entries.
            currentHeaders.forEach {
                add(it.first, it.second)
            }

            add(HttpHeaderKey.CONTENT_TYPE.key, HttpHeaderValue.APPLICATION_JSON.value)
            add(HttpHeaderKey.ACCEPT.key, HttpHeaderValue.APPLICATION_JSON.value)
            add(HttpHeaderKey.X_REQUEST_ID.key, UUID.randomUUID().toString())
            // Read at build time, not cached. Headers.Builder throws IllegalArgumentException if a
            // value holds characters not allowed in a header.
            add(HttpHeaderKey.X_JWT_AUTH.key, authRepository.jwt)
            add(HttpHeaderKey.X_SESSION_ID.key, authRepository.sessionId)

            // For jwsDetached "abc", the token header is the JWS prefix value, a space, then abc.
            if (jwsDetached != null) {
                add(
                    HttpHeaderKey.X_TOKEN.key,
                    "${HttpHeaderValue.JWS.value} $jwsDetached"
                )
            }

        }.build()
    }
}
