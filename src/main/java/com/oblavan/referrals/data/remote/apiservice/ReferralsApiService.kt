/*
 * Two Retrofit suspend GET calls fetch referrals and competition info, each returning the raw HTTP
 * Response around an ApiResponseModel envelope.
 */
package com.oblavan.referrals.data.remote.apiservice

import com.oblavan.capabilities.network.rest.models.ApiResponseModel
import com.oblavan.referrals.data.remote.models.CompetitionInfoModel
import com.oblavan.referrals.data.remote.models.ReferralsModel
import retrofit2.Response
import retrofit2.http.GET

interface ReferralsApiService {
    /**
     * The path is resolved against the base URL of the Retrofit instance that creates this
     * service.
     */
    @GET("api/v1.2/Pedido/RefiereYGana/Referidas")
    suspend fun getReferrals(): Response<ApiResponseModel<ReferralsModel>>

    @GET("api/v1.2/Pedido/RefiereYGana/Concurso")
    suspend fun getCompetitionInfo(): Response<ApiResponseModel<CompetitionInfoModel>>
}
