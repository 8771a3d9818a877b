/*
 * Turns a Card into a Cybersource tokenization request, sends it through CybersourceService and
 * maps the HTTP outcome to a TokenizationResult or a thrown exception. It first checks
 * connectivity with BaseRepository's isThereInternetConnection, so offline calls never reach the
 * service. A success response is converted with toResult. An HTTP 400 body is parsed as
 * ErrorCybersourceDto to choose between InvalidCardException and BaseException. Every other
 * failure becomes a BaseException carrying the HTTP reason phrase.
 */
package biz.eltara.library.belpay.mobile.library.provider.cybersource.repository

import android.accounts.NetworkErrorException
import android.content.Context

import biz.eltara.library.belpay.mobile.library.exception.base.BaseException
import biz.eltara.library.belpay.mobile.library.exception.business.InvalidCardException
import biz.eltara.library.belpay.mobile.library.model.Card
import biz.eltara.library.belpay.mobile.library.model.TokenizationResult
import biz.eltara.library.belpay.mobile.library.provider.cybersource.network.dto.CardInfoRequest
import biz.eltara.library.belpay.mobile.library.provider.cybersource.network.dto.ErrorCybersourceDto
import biz.eltara.library.belpay.mobile.library.provider.cybersource.network.dto.TokenizationRequest
import biz.eltara.library.belpay.mobile.library.provider.cybersource.network.dto.toResult
import biz.eltara.library.belpay.mobile.library.provider.cybersource.network.service.CybersourceService
import biz.eltara.library.belpay.mobile.library.repository.implementation.BaseRepository

import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.HttpURLConnection

import secret.CybersourceServiceProvider

@Instrumented
internal class CybersourceRepositoryImpl(
    context: Context
) : BaseRepository(context), CybersourceRespository {

    /**
     * The service is created only on the first tokenize call and is then reused for every later
     * call.
     */
    private val cybersourceService: CybersourceService by lazy {
        CybersourceServiceProvider()
    }

    override suspend fun tokenize(keyId: String, card: Card): TokenizationResult {
        if (!isThereInternetConnection()) throw NetworkErrorException()

        val requestCard = CardInfoRequest(card.type, card.number, card.expirationMonth, card.expirationYear)
        val request = TokenizationRequest(keyId, requestCard)

        val response = cybersourceService.tokenize(request)

        if (response.isSuccessful) {
            // A successful response with a null body is treated as a failure, not as an empty
            // result.
            return response.body()?.toResult() ?: throw BaseException(response.message())
        } else {
            throw if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {

                val json = response.errorBody()
                val gson = GsonBuilder().create();

                // Malformed or empty error JSON gives null instead of a Gson exception, so the
                // code still throws a BaseException below, just with a null message.
                val cybersourceError = try {
                    gson.fromJson(json?.charStream(), ErrorCybersourceDto::class.java)
                } catch (e: Exception) {
                    null
                }

                // Only the first detail message is used, and an empty details list gives null.
                val errorMessage = cybersourceError?.responseStatus?.details?.elementAtOrNull(0)?.message
                val errorCode = cybersourceError?.responseStatus?.status

                // For example, HTTP 400 whose body status is 400 throws InvalidCardException,
                // while a body with another status, or one that could not be parsed, throws
                // BaseException.
                if (errorCode == HttpURLConnection.HTTP_BAD_REQUEST) InvalidCardException(errorMessage) else BaseException(errorMessage)

            } else {
                // Any other failing code, such as 500, keeps only the reason phrase and ignores
                // the error body.
                BaseException(response.message())
            }
        }

    }
}
