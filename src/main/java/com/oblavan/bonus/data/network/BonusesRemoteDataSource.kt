/*
 * Fetches the bonus configuration through BonusApiService and turns the HTTP outcome into a
 * Resource, so callers receive Success or Error rather than a Retrofit Response.
 */
package com.oblavan.bonus.data.network

import com.oblavan.bonus.models.bonusconfig.BonusConfigurationResponse
import com.oblavan.capabilities.network.rest.helpers.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class BonusesRemoteDataSource @Inject constructor(
    val bonusApiService: BonusApiService,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) {
    // Runs the request on the injected IO dispatcher and wraps the result
    suspend fun getBonusesConfigurationData(campaignId: String): Resource<BonusConfigurationResponse> =
        withContext(ioCoroutineDispatcher) {
            // Exceptions thrown by the call are not caught here and propagate out of withContext.
            val response = bonusApiService.getBonusConfiguration(campaignId)
            if (response.isSuccessful) {
                // body() is nullable, so Success may carry a null payload.
                Resource.Success(response.body())
            } else {
                // Only the HTTP status message is kept.
                Resource.Error(response.message())
            }
        }
}
