package secret

import com.oblavan.caminobrillante.data.network.CaminoBrillanteRemoteDataSource
import com.oblavan.capabilities.network.rest.helpers.Resource

/**
 * Fetches the order filter configurations and wraps the response in a [Resource].
 */
internal suspend fun CaminoBrillanteRemoteDataSource.fetchOrderFilterConfigurations(): Resource<*> {
    val response = apiService.getOrderFilterConfigurations()
    // A 2xx response is wrapped even when its body is null. Any other code goes to
    // ResponseErrorMapper with that code.
    return if (response.isSuccessful) {
        Resource.success(response.body())
    } else {
        ResponseErrorMapper.mapError(
            response,
            response.code(),
            Resource,
            null
        )
    }
}
