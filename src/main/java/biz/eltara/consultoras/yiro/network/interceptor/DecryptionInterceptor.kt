/*
 * Unwraps protected responses coming back through OkHttp. The body must be a JSON object whose
 * data member is a string; that string is checked against the detached JWS in the X_TOKEN header
 * with the external repository, decrypted with the runtime repository, and turned into a flat JSON
 * body. intercept drives handleResponseBody, which calls parseResponseBody, parseBodyToJsonObject,
 * validateSignature, decryptData and buildNewBody in that order, so the signature is checked on
 * the still-encrypted text before any decryption. Any failure is caught in intercept and shows up
 * as a response whose HTTP code is the negated error code.
 */
package biz.eltara.consultoras.yiro.network.interceptor

import biz.eltara.consultoras.yiro.data.repository.RSAEncryptionRepository
import biz.eltara.consultoras.yiro.model.enums.HttpHeaderKey
import biz.eltara.consultoras.yiro.model.enums.HttpResponseMember
import biz.eltara.consultoras.yiro.util.ERROR_DATA_JSON_MISSING
import biz.eltara.consultoras.yiro.util.ERROR_DECRYPTION_BODY
import biz.eltara.consultoras.yiro.util.ERROR_NOT_VALID_JWS_SIGNATURE
import biz.eltara.consultoras.yiro.util.ERROR_NULL_RESPONSE_BODY
import biz.eltara.consultoras.yiro.util.ERROR_NULL_X_TOKEN_HEADER
import biz.eltara.consultoras.yiro.util.ERROR_PARSING_BODY_TO_JSON_OBJECT
import biz.eltara.consultoras.yiro.util.ERROR_UNKNOWN_HANDLE_RESPONSE_BODY
import biz.eltara.consultoras.yiro.util.Logger
import biz.eltara.consultoras.yiro.util.YiroException
import biz.eltara.consultoras.yiro.util.toYiroException

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.newrelic.agent.android.instrumentation.Instrumented
import com.nimbusds.jose.JOSEException

import java.io.IOException
import java.text.ParseException
import java.util.Base64

import javax.inject.Inject
import javax.inject.Named

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

@Instrumented
class DecryptionInterceptor @Inject constructor(
    @Named("jwsExternalEncryptionRepository")
    private val jwsExternalEncryptionRepository: RSAEncryptionRepository,
    @Named("jweRuntimeEncryptionRepository")
    private val jweRuntimeEncryptionRepository: RSAEncryptionRepository
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The request goes out unchanged; only the response is rewritten here.
        var response = chain.proceed(chain.request())
        try {
            // A null body is passed through as it is; otherwise the body is swapped for the
            // decrypted one while status and headers are kept.
            response.body?.also { respBody ->
                response = response.newBuilder().body(
                    handleResponseBody(
                        respBody,
                        response.headers
                    )
                ).build().apply { response = this ?: response }
            }
        } catch (ex: Exception) {
            // Any exception from the pipeline is converted by toYiroException with
            // ERROR_UNKNOWN_HANDLE_RESPONSE_BODY passed as its code, and the status becomes that
            // code negated, so callers can tell a local failure by a negative status.
            ex.toYiroException(
                code = ERROR_UNKNOWN_HANDLE_RESPONSE_BODY
            ).also { exception ->
                response = response.newBuilder().code(
                    -exception.code
                ).build()
            }
        }
        return response
    }

    @Throws(YiroException::class, JOSEException::class, IOException::class, ParseException::class)
    fun handleResponseBody(
        responseBody: ResponseBody,
        headers: Headers
    ): ResponseBody {
        val rawResponseBody = parseResponseBody(responseBody)
        // The data member must be a JSON primitive; if it is absent, ERROR_DATA_JSON_MISSING is
        // thrown, and if it is an object or array, Gson's asJsonPrimitive throws and intercept
        // handles it.
        return parseBodyToJsonObject(rawResponseBody).get(HttpResponseMember.DATA.value)?.asJsonPrimitive?.asString?.let { responseBodyData ->
            validateSignature(responseBodyData, headers[HttpHeaderKey.X_TOKEN.key])
            // The rebuilt body keeps the content type of the original one.
            buildNewBody(decryptData(responseBodyData)).toResponseBody(responseBody.contentType())
        } ?: throw YiroException(
            code = ERROR_DATA_JSON_MISSING
        )
    }

    @Throws(YiroException::class, IOException::class)
    fun parseResponseBody(body: ResponseBody): String {
        // string() reads the whole stream, so the body can be read only once; an empty text gives
        // ERROR_NULL_RESPONSE_BODY.
        return body.string().also { responseData ->
            if (responseData.isEmpty())
                throw YiroException(
                    code = ERROR_NULL_RESPONSE_BODY
                )
        }
    }

    @Throws(YiroException::class)
    fun parseBodyToJsonObject(body: String): JsonObject {
        return try {
            // asJsonObject also fails for valid JSON that is an array or a primitive, so those
            // bodies end in ERROR_PARSING_BODY_TO_JSON_OBJECT as well.
            JsonParser.parseString(body).asJsonObject
        } catch (ex: Exception) {
            Logger.e("Exception: ${ex.stackTraceToString()}")
            throw YiroException(
                code = ERROR_PARSING_BODY_TO_JSON_OBJECT,
                cause = ex
            )
        }
    }

    @Throws(YiroException::class, JOSEException::class, ParseException::class)
    fun validateSignature(body: String, jwsDetached: String?) {
        // The header is expected as a scheme word, a space, and then header..signature; the part
        // after the first space is split on the double dot into the protected header and the
        // signature, and a null or empty header gives ERROR_NULL_X_TOKEN_HEADER.
        jwsDetached?.takeIf {
            it.isNotEmpty()
        }?.split(" ")
            ?.get(1)
            ?.split("..")?.also { splitSignature ->
                val encoder = Base64.getUrlEncoder().withoutPadding()
                // The payload of the detached JWS is the data string in unpadded base64url form,
                // matching how compact JWS encodes its middle part.
                val encodedBody = encoder.encodeToString(body.toByteArray())

                // Rebuild the full JWS from the detached header and signature parts
                "${splitSignature[0]}.$encodedBody.${splitSignature[1]}".let { signature ->
                    if (!jwsExternalEncryptionRepository.verify(signature))
                        throw YiroException(
                            code = ERROR_NOT_VALID_JWS_SIGNATURE
                        )
                }
            } ?: throw YiroException(
            code = ERROR_NULL_X_TOKEN_HEADER
        )
    }

    @Throws(YiroException::class)
    fun decryptData(data: String): String {
        return try {
            // Any decryption error is wrapped with ERROR_DECRYPTION_BODY and keeps the original
            // exception as its cause.
            jweRuntimeEncryptionRepository.decrypt(data).also {
                Logger.d("Data decrypted")
            }
        } catch (ex: Exception) {
            Logger.e("Exception: ${ex.stackTraceToString()}")
            throw YiroException(
                code = ERROR_DECRYPTION_BODY,
                cause = ex
            )
        }
    }

    /**
     * Copies code, message and datetime, then lifts the fields of an object-valued data member to
     * the top level. For example, {"code":"200.0.5","message":"ok","data":{"name":"x"}} becomes
     * {"code":5,"message":"ok","name":"x"}; a data value that is not an object stays under data.
     */
    fun buildNewBody(decryptedData: String): String {
        val originalBody = JsonParser.parseString(decryptedData).asJsonObject
        val newBody = JsonObject().apply {
            originalBody.get(HttpResponseMember.CODE.value)?.let { code ->
                add(
                    HttpResponseMember.CODE.value,
                    JsonPrimitive(parseCodeComponents(code.asJsonPrimitive.asString))
                )
            }
            originalBody.get(HttpResponseMember.MESSAGE.value)?.let { message ->
                add(HttpResponseMember.MESSAGE.value, message)
            }
            originalBody.get(HttpResponseMember.DATETIME.value)?.let { datetime ->
                add(HttpResponseMember.DATETIME.value, datetime)
            }
            originalBody.get(HttpResponseMember.DATA.value)?.let { data ->
                if (data.isJsonObject) {
                    // JsonObject.add replaces existing keys, so a data field named code, message
                    // or datetime overwrites the copy made above.
                    data.asJsonObject.entrySet().forEach {
                        add(it.key, it.value)
                    }
                } else {
                    add(HttpResponseMember.DATA.value, data)
                }
            }
        }
        return newBody.toString()
    }

    // The third component is negated when the first one is not a 2xx status
    fun parseCodeComponents(codeString: String): Int {
        // The code needs at least three dot-separated integers; otherwise toInt or the index
        // lookup throws. For example, "200.0.5" gives 5 and "404.1.12" gives -12.
        return codeString.split(".").map { codeStr ->
            codeStr.toInt()
        }.let { codeComponents ->
            when (codeComponents[0]) {
                in 200..299 -> codeComponents[2]
                else -> -codeComponents[2]
            }
        }
    }
}
