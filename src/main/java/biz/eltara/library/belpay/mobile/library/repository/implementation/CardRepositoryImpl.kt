/*
 * Implements card operations against the card service with one shared pattern: check connectivity,
 * call the service, then either map the body to model objects or turn the status code into an
 * exception. On success a null body throws a plain Exception. A 401 or 403 maps to a dedicated
 * exception, and any other failure code throws an Exception carrying the HTTP status message. No
 * connection throws NetworkErrorException without sending a request.
 */
package biz.eltara.library.belpay.mobile.library.repository.implementation

import android.content.Context
import biz.eltara.library.belpay.mobile.library.exception.business.InvalidApiKeyException
import biz.eltara.library.belpay.mobile.library.exception.business.InvalidApiKeyTokenException
import biz.eltara.library.belpay.mobile.library.exception.generic.ForbiddenException
import biz.eltara.library.belpay.mobile.library.exception.generic.NetworkErrorException
import biz.eltara.library.belpay.mobile.library.model.Bin
import biz.eltara.library.belpay.mobile.library.model.Card
import biz.eltara.library.belpay.mobile.library.model.CardSaved
import biz.eltara.library.belpay.mobile.library.model.toRequest
import biz.eltara.library.belpay.mobile.library.network.dto.response.toBin
import biz.eltara.library.belpay.mobile.library.network.dto.response.toCardSaved
import biz.eltara.library.belpay.mobile.library.network.service.CardService
import biz.eltara.library.belpay.mobile.library.repository.CardRepository
import secret.CardServiceProvider
import java.net.HttpURLConnection

internal class CardRepositoryImpl(context: Context) : BaseRepository(context),
    CardRepository {

    /**
     * Created on the first call of any method, so constructing the repository does not build the
     * service.
     */
    private val cardService: CardService by lazy { CardServiceProvider() }

    override suspend fun getCardsByPayer(codeReference: String, rows: Int?): List<CardSaved> {
        if (isThereInternetConnection()) {
            val response = cardService.getCardsByPayer(codeReference, rows)
            if (response.isSuccessful) {
                // Each response item is converted with toCardSaved; an empty list in the body
                // gives an empty result, while a null body throws. The mutable copy is returned
                // through the read-only List type.
                return response.body()?.map { it.toCardSaved() }?.toMutableList()
                    ?: throw Exception("Response is null")
            } else {
                // Here a 401 maps to InvalidApiKeyException, as in getBin, whereas
                // deleteCardsByPayer maps a 401 to InvalidApiKeyTokenException.
                throw when (response.code()) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> InvalidApiKeyException()
                    HttpURLConnection.HTTP_FORBIDDEN -> ForbiddenException()
                    else -> Exception(response.message())
                }
            }
        } else {
            throw NetworkErrorException()
        }
    }

    override suspend fun deleteCardsByPayer(card: Card): Boolean {
        if (isThereInternetConnection()) {
            // The Card is converted with toRequest before sending, so the service receives the
            // request form, not the model.
            val response = cardService.deleteCardsByPayer(card.toRequest())
            if (response.isSuccessful) {
                // The result is the body's success flag, so a 2xx response can still return false;
                // only a null body throws.
                return response.body()?.success ?: throw Exception("Response is null")
            } else {
                throw when (response.code()) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> InvalidApiKeyTokenException()
                    HttpURLConnection.HTTP_FORBIDDEN -> ForbiddenException()
                    else -> Exception(response.message())
                }
            }
        } else {
            throw NetworkErrorException()
        }
    }

    override suspend fun getBin(bin: String): Bin {
        if (isThereInternetConnection()) {
            val response = cardService.getInfoBin(bin)
            if (response.isSuccessful) {
                // The whole response body is mapped with toBin; the bin string goes to the service
                // unchanged, with no local format check.
                return response.body()?.toBin() ?: throw Exception("Response is null")
            } else {
                throw when (response.code()) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> InvalidApiKeyException()
                    HttpURLConnection.HTTP_FORBIDDEN -> ForbiddenException()
                    else -> Exception(response.message())
                }
            }
        } else {
            throw NetworkErrorException()
        }
    }

}
