/*
 * Retrofit interface for a payer's saved cards and BIN lookups; each call suspends and returns the
 * raw Response, so callers check success themselves.
 */
package biz.eltara.library.belpay.mobile.library.network.service

import biz.eltara.library.belpay.mobile.library.network.dto.request.CardRequest
import biz.eltara.library.belpay.mobile.library.network.dto.response.BinResponse
import biz.eltara.library.belpay.mobile.library.network.dto.response.CardResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Path
import retrofit2.http.Query

interface CardService {

    /**
     * Retrofit omits a null query parameter, so by default no rows limit is sent at all.
     */
    @GET("payments/cards")
    suspend fun getCardsByPayer(
        @Query("payer_code_reference") codeReference: String,
        @Query("rows") rows: Int? = null
    ): Response<List<CardResponse>>

    @HTTP(method = "DELETE", path = "payments/cards", hasBody = true)
    suspend fun deleteCardsByPayer(
        @Body request: CardRequest
    ): Response<CardResponse>

    /**
     * The bin argument is substituted into the path segment.
     */
    @GET("payments/cards/bin/{bin}")
    suspend fun getInfoBin(@Path(value = "bin") bin: String): Response<BinResponse>

}
