package secret

import com.oblavan.bonus.data.network.BonusesRemoteDataSource
import com.oblavan.capabilities.network.rest.helpers.Resource

internal class BonusConfigurationFetcher(
    private val bonusesRemoteDataSource: BonusesRemoteDataSource,
    private val configurationKey: String,
) {

    suspend fun fetch(): Resource<*> {
        val response = bonusesRemoteDataSource.apiService
            .getBonusConfiguration(configurationKey)

        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            makeError(response, response.code(), Resource, null)
        }
    }
}
