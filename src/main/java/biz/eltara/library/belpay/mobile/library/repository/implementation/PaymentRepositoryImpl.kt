/*
 * Wraps a remote payment service behind the PaymentRepository interface, turning HTTP responses
 * into domain results or typed exceptions. Each suspend method first asks the inherited
 * isThereInternetConnection check and throws NetworkErrorException without calling the service
 * when it fails. Otherwise it maps any domain input to a request, calls one service endpoint and
 * returns the converted body on success. On failure it switches on the HTTP status: 401 and 403
 * always become InvalidApiKeyException and ForbiddenException, and getPay, payCard and paySession
 * also read a JSON error body to choose finer exceptions.
 */
package biz.eltara.library.belpay.mobile.library.repository.implementation

import android.content.Context

import biz.eltara.library.belpay.mobile.library.exception.base.BaseException
import biz.eltara.library.belpay.mobile.library.exception.business.InvalidApiKeyException
import biz.eltara.library.belpay.mobile.library.exception.business.InvalidCodePaymentException
import biz.eltara.library.belpay.mobile.library.exception.business.InvalidPaymentException
import biz.eltara.library.belpay.mobile.library.exception.business.PaymentNotFoundException
import biz.eltara.library.belpay.mobile.library.exception.generic.ForbiddenException
import biz.eltara.library.belpay.mobile.library.exception.generic.NetworkErrorException
import biz.eltara.library.belpay.mobile.library.model.Card
import biz.eltara.library.belpay.mobile.library.model.Payment
import biz.eltara.library.belpay.mobile.library.model.PaymentResult
import biz.eltara.library.belpay.mobile.library.model.Provider
import biz.eltara.library.belpay.mobile.library.model.toRequest
import biz.eltara.library.belpay.mobile.library.model.toRequestCash
import biz.eltara.library.belpay.mobile.library.model.toTransitionRequest
import biz.eltara.library.belpay.mobile.library.network.dto.response.toGetPayment
import biz.eltara.library.belpay.mobile.library.network.dto.response.toProvider
import biz.eltara.library.belpay.mobile.library.network.error.ErrorDto
import biz.eltara.library.belpay.mobile.library.network.service.PaymentService
import secret.PaymentServiceProvider
import biz.eltara.library.belpay.mobile.library.repository.PaymentRepository

import com.google.gson.GsonBuilder

import java.net.HttpURLConnection

/**
 * Holds no mutable state apart from the lazily built service, so calls share nothing but that
 * single service instance.
 */
internal class PaymentRepositoryImpl(context: Context) : BaseRepository(context),
    PaymentRepository {
    /**
     * Built on the first getService call and reused by every later call; a call that fails the
     * connection check never reaches getService, so it does not trigger construction.
     */
    private val serviceLazy: Lazy<PaymentService> = lazy { PaymentServiceProvider() }

    private fun getService(): PaymentService = serviceLazy.value

    /**
     * A successful response whose body is null still fails, with BaseException, so callers get
     * either a converted Provider or an exception, never null.
     */
    override suspend fun getConfigProvider(): Provider {
        return if (isThereInternetConnection()) {
            val response = getService().getProvider()
            if (response.isSuccessful) {
                response.body()?.toProvider() ?: throw BaseException("Response provider is null")
            } else {
                when (response.code()) {
                    // Only the two provider lookups pass the HTTP reason phrase into
                    // InvalidApiKeyException; the other methods construct it with no argument.
                    HttpURLConnection.HTTP_UNAUTHORIZED -> throw InvalidApiKeyException(response.message())
                    HttpURLConnection.HTTP_FORBIDDEN -> throw ForbiddenException()
                    else -> throw BaseException(response.message())
                }
            }
        } else {
            throw NetworkErrorException()
        }
    }

    /**
     * Same flow and status mapping as getConfigProvider, differing only in the getProviderCash
     * endpoint.
     */
    override suspend fun getConfigProviderCash(): Provider {
        return if (isThereInternetConnection()) {
            val response = getService().getProviderCash()
            if (response.isSuccessful) {
                response.body()?.toProvider() ?: throw BaseException("Response provider is null")
            } else {
                when (response.code()) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> throw InvalidApiKeyException(response.message())
                    HttpURLConnection.HTTP_FORBIDDEN -> throw ForbiddenException()
                    else -> throw BaseException(response.message())
                }
            }
        } else {
            throw NetworkErrorException()
        }
    }

    /**
     * Returns the keyId field of the body; a null body or a null keyId both end in the same
     * BaseException.
     */
    override suspend fun getKeyId(): String {
        return if (isThereInternetConnection()) {
            val response = getService().getKeyId()
            if (response.isSuccessful) {
                response.body()?.keyId ?: throw BaseException("Response keyId is null")
            } else {
                when (response.code()) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> throw InvalidApiKeyException()
                    HttpURLConnection.HTTP_FORBIDDEN -> throw ForbiddenException()
                    else -> throw BaseException(response.message())
                }
            }
        } else {
            throw NetworkErrorException()
        }
    }

    override suspend fun getPay(id: String): PaymentResult {
        return if (isThereInternetConnection()) {
            val response = getService().getPay(id)
            // Read before the success check but only used in the failure branch below.
            val error = response.errorBody()
            val gson = GsonBuilder().create()

            if (response.isSuccessful) {
                response.body()?.toGetPayment() ?: throw BaseException("Response getPay is null")
            } else {
                // runCatching turns a missing, empty or malformed error body into a null errorDto
                // instead of letting the parse failure escape.
                val errorDto = runCatching { gson.fromJson(error?.charStream(), ErrorDto::class.java) }.getOrNull()
                when (response.code()) {
                    // For this endpoint a 400 is reported as InvalidCodePaymentException without
                    // looking at the error body.
                    HttpURLConnection.HTTP_BAD_REQUEST -> throw InvalidCodePaymentException()
                    HttpURLConnection.HTTP_UNAUTHORIZED -> throw InvalidApiKeyException()
                    HttpURLConnection.HTTP_FORBIDDEN -> throw ForbiddenException()
                    HttpURLConnection.HTTP_NOT_FOUND -> {
                        // A missing errorDto or status defaults to 404. For example, HTTP 404 with
                        // body status 404 or no body gives PaymentNotFoundException, while HTTP
                        // 404 with body status 410 and message "x" gives BaseException("x").
                        when (errorDto?.status ?: HttpURLConnection.HTTP_NOT_FOUND) {
                            HttpURLConnection.HTTP_NOT_FOUND -> throw PaymentNotFoundException()
                            else -> throw BaseException(errorDto?.message ?: response.message())
                        }
                    }
                    else -> throw BaseException(response.message())
                }
            }

        } else {
            throw NetworkErrorException()
        }
    }

    /**
     * Looks up a payment by code through getPayCash; unlike getPay it distinguishes only 401 and
     * 403 and reads no error body.
     */
    override suspend fun getPayCash(code: String): PaymentResult {
        return if (isThereInternetConnection()) {
            val response = getService().getPayCash(code)
            if (response.isSuccessful) {
                response.body()?.toGetPayment() ?: throw BaseException("Response get pay cash is null")
            } else {
                when (response.code()) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> throw InvalidApiKeyException()
                    HttpURLConnection.HTTP_FORBIDDEN -> throw ForbiddenException()
                    else -> throw BaseException(response.message())
                }
            }
        } else {
            throw NetworkErrorException()
        }
    }

    /**
     * The card is converted with toTransitionRequest, and the Boolean comes from the body's status
     * field; a null body or a null status throws BaseException rather than returning false.
     */
    override suspend fun makeTransition(card: Card): Boolean {
        return if (isThereInternetConnection()) {
            val request = card.toTransitionRequest()
            val response = getService().makeTransition(request)

            if (response.isSuccessful) {
                response.body()?.status ?: throw BaseException("Response confirm is null")
            } else {
                when (response.code()) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> throw InvalidApiKeyException()
                    HttpURLConnection.HTTP_FORBIDDEN -> throw ForbiddenException()
                    else -> throw BaseException(response.message())
                }
            }
        } else {
            throw NetworkErrorException()
        }
    }

    /**
     * Sends the payment converted by toRequest to payCard; only a 400 response has its error body
     * parsed into ErrorDto.
     */
    override suspend fun payCard(payment: Payment): PaymentResult {
        return if (isThereInternetConnection()) {
            val request = payment.toRequest()
            val response = getService().payCard(request)

            if (response.isSuccessful) {
                response.body()?.toGetPayment() ?: throw BaseException("Response pay card is null")
            } else {
                val error = response.errorBody()
                val gson = GsonBuilder().create()

                when (response.code()) {
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        // Parsed directly rather than through runCatching as in getPay, so an
                        // exception raised while parsing propagates from this method as is.
                        val errorDto = gson.fromJson(error?.charStream(), ErrorDto::class.java)
                        // An empty body or a body status that also equals 400 is reported as
                        // InvalidPaymentException. Either way the body's detail text, when
                        // present, is what reaches the caller.
                        if (errorDto == null || errorDto.status == HttpURLConnection.HTTP_BAD_REQUEST) {
                            throw InvalidPaymentException(errorDto?.detail ?: response.message())
                        } else {
                            // Reached when the body parses and reports a status other than 400,
                            // for example HTTP 400 with body status 422 and detail "d" gives
                            // BaseException("d").
                            throw BaseException(errorDto.detail)
                        }
                    }
                    HttpURLConnection.HTTP_UNAUTHORIZED -> throw InvalidApiKeyException()
                    HttpURLConnection.HTTP_FORBIDDEN -> throw ForbiddenException()
                    else -> throw BaseException(response.message())
                }
            }
        } else {
            throw NetworkErrorException()
        }
    }

    /**
     * Uses toRequestCash instead of toRequest and maps failures like getPayCash, with no error
     * body parsing.
     */
    override suspend fun payCash(payment: Payment): PaymentResult {
        return if (isThereInternetConnection()) {
            val request = payment.toRequestCash()
            val response = getService().payCash(request)

            if (response.isSuccessful) {
                response.body()?.toGetPayment() ?: throw BaseException("Response pay cash is null")
            } else {
                when (response.code()) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> throw InvalidApiKeyException()
                    HttpURLConnection.HTTP_FORBIDDEN -> throw ForbiddenException()
                    else -> throw BaseException(response.message())
                }

            }
        } else {
            throw NetworkErrorException()
        }
    }

    /**
     * Takes the same toRequest conversion as payCard but calls the paymentSession endpoint.
     */
    override suspend fun paySession(payment: Payment): PaymentResult {
        return if (isThereInternetConnection()) {
            val request = payment.toRequest()
            val response = getService().paymentSession(request)

            if (response.isSuccessful) {
                response.body()?.toGetPayment() ?: throw BaseException("Response payment session is null")
            } else {
                val error = response.errorBody()
                val gson = GsonBuilder().create()

                when (response.code()) {
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        // Same 400 handling as payCard: an empty body or a body status of 400
                        // becomes InvalidPaymentException, any other body status becomes
                        // BaseException with the detail text.
                        val errorDto = gson.fromJson(error?.charStream(), ErrorDto::class.java)
                        if (errorDto == null || errorDto.status == HttpURLConnection.HTTP_BAD_REQUEST) {
                            throw InvalidPaymentException(errorDto?.detail ?: response.message())
                        } else {
                            throw BaseException(errorDto.detail)
                        }
                    }
                    HttpURLConnection.HTTP_UNAUTHORIZED -> throw InvalidApiKeyException()
                    HttpURLConnection.HTTP_FORBIDDEN -> throw ForbiddenException()
                    else -> throw BaseException(response.message())
                }

            }
        } else {
            throw NetworkErrorException()
        }
    }
}
