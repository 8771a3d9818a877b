/*
 * Provides card operations: each suspend method passes one CardsApi call to networkExecutor.fetch
 * as a lambda and returns what that fetch yields, typed by the matching response class. The class
 * keeps no state beyond its two injected dependencies, so the methods are independent and may be
 * called in any order. Most methods forward the caller's arguments unchanged. changePin and
 * fetchCardTransactions reshape their input before the call.
 */
package biz.eltara.consultoras.yiro.data.datasource

import biz.eltara.consultoras.yiro.network.NetworkExecutor
import biz.eltara.consultoras.yiro.network.api.CardsApi
import biz.eltara.consultoras.yiro.network.request.ActivateCardRequest
import biz.eltara.consultoras.yiro.network.request.BlockCardRequest
import biz.eltara.consultoras.yiro.network.request.CardTransactionsRequest
import biz.eltara.consultoras.yiro.network.request.ChangePinRequest
import biz.eltara.consultoras.yiro.network.request.RequestCardRequest
import biz.eltara.consultoras.yiro.network.request.SendMoneyRequest
import biz.eltara.consultoras.yiro.network.response.ActivateCardResponse
import biz.eltara.consultoras.yiro.network.response.BalanceResponse
import biz.eltara.consultoras.yiro.network.response.BaseResponse
import biz.eltara.consultoras.yiro.network.response.CardInformationResponse
import biz.eltara.consultoras.yiro.network.response.CardTransactionsResponse
import biz.eltara.consultoras.yiro.network.response.SendMoneyResponse

import javax.inject.Inject

class CardsDataSource @Inject constructor(
    val cardsApi: CardsApi,
    val networkExecutor: NetworkExecutor
) {
    suspend fun activateCard(request: ActivateCardRequest): ActivateCardResponse {
        return networkExecutor.fetch { cardsApi.activatePhysicalCard(request) }
    }

    /**
     * The card id is passed as its own argument beside the request body.
     */
    suspend fun blockCard(
        cardId: String,
        request: BlockCardRequest
    ): BaseResponse {
        return networkExecutor.fetch { cardsApi.blockCard(cardId, request) }
    }

    suspend fun changePin(
        cardId: String,
        pin: String
    ): BaseResponse {
        // Only the pin string is taken. It is wrapped in a new ChangePinRequest here.
        return networkExecutor.fetch { cardsApi.changePin(cardId, ChangePinRequest(pin)) }
    }

    suspend fun fetchCardInformation(
        cardId: String,
        cvvNumber: Boolean,
        decryptData: Boolean,
        dynamicCvv: Boolean
    ): CardInformationResponse {
        // The three flags are passed through unchanged, in the order they are declared.
        return networkExecutor.fetch {
            cardsApi.getCardInformation(cardId, cvvNumber, decryptData, dynamicCvv)
        }
    }

    suspend fun fetchCardTransactions(
        cardId: String,
        request: CardTransactionsRequest
    ): CardTransactionsResponse {
        return networkExecutor.fetch {
            // days, limit and page are unpacked from the request into separate arguments. The last
            // argument is the fixed string "true", so callers cannot set it.
            cardsApi.getCardTransactionsMovements(
                cardId,
                request.days,
                request.limit,
                request.page,
                "true"
            )
        }
    }

    suspend fun getBalance(
        cardId: String
    ): BalanceResponse {
        return networkExecutor.fetch { cardsApi.getBalance(cardId) }
    }

    suspend fun requestCard(
        request: RequestCardRequest
    ): BaseResponse {
        return networkExecutor.fetch { cardsApi.requestPhysicalCard(request) }
    }

    /**
     * Takes the same request type as requestCard, but yields an ActivateCardResponse instead of a
     * BaseResponse.
     */
    suspend fun requestVirtualCard(
        request: RequestCardRequest
    ): ActivateCardResponse {
        return networkExecutor.fetch { cardsApi.requestVirtualCard(request) }
    }

    suspend fun sendMoney(sendMoneyRequest: SendMoneyRequest): SendMoneyResponse {
        return networkExecutor.fetch { cardsApi.sendMoney(sendMoneyRequest) }
    }
}
