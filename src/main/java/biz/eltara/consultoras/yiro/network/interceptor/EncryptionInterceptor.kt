/*
 * Encrypts outgoing request bodies as JWE with RSA-OAEP-256 and A256GCM through the external
 * repository, and wraps the token in a BaseRequest JSON under data. The same token is signed with
 * RS512 through the runtime repository, and the detached signature goes to HeaderHelper, which
 * builds the new header set. A request with no body still gets headers built, with a null
 * signature. A body that reads as empty is sent on untouched.
 */
package biz.eltara.consultoras.yiro.network.interceptor

import biz.eltara.consultoras.yiro.data.repository.RSAEncryptionRepository
import biz.eltara.consultoras.yiro.model.EncryptionParameters
import biz.eltara.consultoras.yiro.model.SignatureParameters
import biz.eltara.consultoras.yiro.network.request.BaseRequest
import biz.eltara.consultoras.yiro.util.ERROR_ENCRYPTION_BODY
import biz.eltara.consultoras.yiro.util.Logger
import biz.eltara.consultoras.yiro.util.YiroException
import biz.eltara.consultoras.yiro.util.network.header.HeaderHelper

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWSAlgorithm

import java.io.IOException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import okio.Buffer

@Instrumented
class EncryptionInterceptor @Inject constructor(
    val gson: Gson,
    private val jweExternalEncryptionRepository: RSAEncryptionRepository,
    private val jwsRuntimeEncryptionRepository: RSAEncryptionRepository,
    private val headerHelper: HeaderHelper
) : Interceptor {

    /**
     * Built once per interceptor and reused for every request.
     */
    private val encryptionParameters: EncryptionParameters =
        EncryptionParameters.Builder(
            jweAlgorithm = JWEAlgorithm.RSA_OAEP_256,
            encryptionMethod = EncryptionMethod.A256GCM
        ).build()

    private val signatureParameters: SignatureParameters =
        SignatureParameters.Builder(JWSAlgorithm.RS512).build()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return request.body?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            buffer.readUtf8().let { bodyString ->
                Logger.d("Body length: ${bodyString.length}")
                if (bodyString.isEmpty()) {
                    // An empty body is forwarded with its original headers; no signature header is
                    // built.
                    chain.proceed(request)
                } else {
                    val method = request.method
                    val encodedString = try {
                        jweExternalEncryptionRepository.encrypt(
                            payload = bodyString,
                            parameters = encryptionParameters
                        )
                    } catch (ex: Exception) {
                        Logger.e("Exception: ${ex.stackTraceToString()}")
                        throw YiroException(
                            code = ERROR_ENCRYPTION_BODY,
                            cause = ex
                        )
                    }
                    // The server sees only {"data":"<JWE>"} in place of the original body.
                    val encryptedBody = BaseRequest(data = encodedString).let { baseRequest ->
                        gson.toJson(baseRequest)
                    }
                    val requestBody = encryptedBody.toRequestBody(method.toMediaTypeOrNull())
                    // Detached JWS: header and signature without the payload
                    val signature = jwsRuntimeEncryptionRepository.sign(encodedString, signatureParameters).let { token ->
                        val tokenParts = token.split(".")
                        // Dropping the middle part of the compact JWS turns "a.b.c" into "a..c";
                        // the receiver puts the payload back to verify it.
                        tokenParts[0] + ".." + tokenParts[2]
                    }
                    val newHeaders = headerHelper.buildHeaders(
                        currentHeaders = request.headers,
                        jwsDetached = signature
                    )
                    // Method, encrypted body and rebuilt headers replace those of the original
                    // request.
                    chain.proceed(
                        request.newBuilder().method(method, requestBody).headers(newHeaders).build()
                    )
                }
            }
        } ?: run {
            Logger.d("Request body empty!")
            val newHeaders = headerHelper.buildHeaders(
                currentHeaders = request.headers,
                jwsDetached = null
            )
            // The request is rebuilt with no body, but HeaderHelper still sets its headers.
            chain.proceed(
                request.newBuilder().method(request.method, null).headers(newHeaders).build()
            )
        }
    }
}
