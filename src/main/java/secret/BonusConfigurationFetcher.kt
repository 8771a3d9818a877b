package secret

import com.oblavan.bonus.data.network.BonusesRemoteDataSource
import com.oblavan.capabilities.network.rest.helpers.Resource

internal class BonusConfigurationFetcher(
    private val bonusesRemoteDataSource: BonusesRemoteDataSource,
    private val configurationKey: String,
) {

    suspend fun fetch(): Resource<*> {
        val response = bonusesRemoteDataSource.bonusApiService
            .getBonusConfiguration(configurationKey)

        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            ResponseErrorMapper.mapError(response, response.code(), Resource, null)
        }
    }
}
