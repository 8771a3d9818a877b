/*
 * Declares a suspending Retrofit POST that sends a TokenizationRequest body and returns the whole
 * Response, so callers must check the status themselves.
 */
package biz.eltara.library.belpay.mobile.library.provider.cybersource.network.service

import biz.eltara.library.belpay.mobile.library.provider.cybersource.network.dto.TokenizationRequest
import biz.eltara.library.belpay.mobile.library.provider.cybersource.network.dto.TokenizationResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CybersourceService {

    @POST("cybersource/flex/v1/tokens")
    suspend fun tokenize(@Body request: TokenizationRequest) : Response<TokenizationResponse>

}
