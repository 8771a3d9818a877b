/*
 * Declares the single operation for sending a troubleshooting email. It returns a Flow of Resource
 * wrapping the email response, which callers collect after the suspend call returns.
 */
package com.oblavan.home.data.remote

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.models.email.TroubleshootingEmailDataRequest
import com.oblavan.home.models.email.TroubleshootingEmailDataResponse
import kotlinx.coroutines.flow.Flow

interface TroubleshootingDataRepository{
    suspend fun sendTroubleshootingEmail(emailDataRequest: TroubleshootingEmailDataRequest): Flow<Resource<TroubleshootingEmailDataResponse>>
}
