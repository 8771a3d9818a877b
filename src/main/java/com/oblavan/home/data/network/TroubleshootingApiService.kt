/*
 * Declares one Retrofit POST whose target comes from the @Url argument, which replaces the base
 * URL, so callers that pass only email reach the fixed default endpoint.
 */
package com.oblavan.home.data.network

import com.oblavan.home.models.email.TroubleshootingEmailDataRequest
import com.oblavan.home.models.email.TroubleshootingEmailDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface TroubleshootingApiService {

    @POST
    suspend fun sendTroubleshootingEmail(
        @Url url: String = "https://smtp.mandrillapp.com/api/1.0/messages/send",
        @Body email: TroubleshootingEmailDataRequest,
    ): Response<TroubleshootingEmailDataResponse>
}
