/*
 * Fetches digital catalog data for one key, locale and region and turns the HTTP response into a
 * Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.data.network.HomeRemoteDataSource
import retrofit2.Response

class DigitalCatalogFetcher(
    private val remoteDataSource: HomeRemoteDataSource,
    private val catalogKey: String,
    private val catalogLocale: String,
    private val catalogRegion: String,
) {
    suspend fun fetch(): Resource<*> {
        val response = remoteDataSource.apiService.getDigitalCatalogData(catalogKey, catalogLocale, catalogRegion)
        // A 2xx status wraps the body, which may be null, in Resource.success. Any other status
        // goes with its code to ResponseErrorMapper, which builds the error Resource.
        return if (response.isSuccessful) Resource.success(response.body()) else {
            ResponseErrorMapper.errorResource(response, response.code(), Resource.Companion, null)
        }
    }
}
