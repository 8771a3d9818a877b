/*
 * A Retrofit declaration of the POST endpoint that closes the server session, returning the raw
 * response.
 */
package com.oblavan.capabilities.network.rest.api

import com.oblavan.capabilities.network.rest.models.ClearSessionResponse
import retrofit2.Response
import retrofit2.http.POST

interface MainApiService {
    @POST("api/Account/CerrarSesion")
    suspend fun clearSession(
    ): Response<ClearSessionResponse>
}
