/*
 * Declares the card endpoints: reading details, balance and transactions, sending money,
 * activating or requesting cards, blocking and changing the PIN. Most paths are keyed by a cardId
 * path segment relative to the base URL, while sendmoney, cardholders, replacement and
 * users/physicalcard carry their data only in the body. Each suspending call returns a raw
 * Response for NetworkExecutor.fetch.
 */
package biz.eltara.consultoras.yiro.network.api

import biz.eltara.consultoras.yiro.network.request.ActivateCardRequest
import biz.eltara.consultoras.yiro.network.request.BlockCardRequest
import biz.eltara.consultoras.yiro.network.request.ChangePinRequest
import biz.eltara.consultoras.yiro.network.request.RequestCardRequest
import biz.eltara.consultoras.yiro.network.request.SendMoneyRequest
import biz.eltara.consultoras.yiro.network.response.ActivateCardResponse
import biz.eltara.consultoras.yiro.network.response.BalanceResponse
import biz.eltara.consultoras.yiro.network.response.BaseResponse
import biz.eltara.consultoras.yiro.network.response.CardInformationResponse
import biz.eltara.consultoras.yiro.network.response.CardTransactionsResponse
import biz.eltara.consultoras.yiro.network.response.SendMoneyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CardsApi {

    /**
     * The bare {cardId} path resolves to the card itself; the three Boolean flags are sent as true
     * or false query values.
     */
    @GET("{cardId}")
    suspend fun getCardInformation(
        @Path("cardId") cardId: String,
        @Query("cvvNumber") cvvNumber: Boolean,
        @Query("decryptData") decryptData: Boolean,
        @Query("dynCvvNumber") dynCvvNumber: Boolean
    ): Response<CardInformationResponse>

    @GET("{cardId}/balance")
    suspend fun getBalance(@Path("cardId") cardId: String): Response<BalanceResponse>

    /**
     * All four query values are Strings, so callers format numbers themselves, for example days =
     * "30" and page = "1".
     */
    @GET("{cardId}/transactions")
    suspend fun getCardTransactionsMovements(
        @Path("cardId") cardId: String,
        @Query("days") days: String,
        @Query("limit") limit: String,
        @Query("page") page: String,
        @Query("hasAuthCode") hasAuthCode: String
    ): Response<CardTransactionsResponse>

    /**
     * There is no path parameter here, so everything the server needs goes in the JSON body.
     */
    @POST("sendmoney")
    suspend fun sendMoney(@Body sendMoneyRequest: SendMoneyRequest): Response<SendMoneyResponse>

    @POST("cardholders")
    suspend fun activatePhysicalCard(
        @Body activateCardRequest: ActivateCardRequest
    ): Response<ActivateCardResponse>

    /**
     * The replacement path shares ActivateCardResponse with activatePhysicalCard.
     */
    @POST("replacement")
    suspend fun requestVirtualCard(
        @Body requestVirtualCard: RequestCardRequest
    ): Response<ActivateCardResponse>

    /**
     * This returns a plain BaseResponse, so on success fetch only checks its code.
     */
    @POST("users/physicalcard")
    suspend fun requestPhysicalCard(
        @Body activateCardRequest: RequestCardRequest
    ): Response<BaseResponse>

    /**
     * The cardId goes in the path, and the reason details go in BlockCardRequest.
     */
    @POST("{cardId}/block")
    suspend fun blockCard(
        @Path("cardId") cardId: String,
        @Body blockCardRequest: BlockCardRequest
    ): Response<BaseResponse>

    /**
     * Unlike the other writes in this interface, this one uses PUT.
     */
    @PUT("{cardId}/pin")
    suspend fun changePin(
        @Path("cardId") cardId: String,
        @Body changePinRequest: ChangePinRequest
    ): Response<BaseResponse>

}
