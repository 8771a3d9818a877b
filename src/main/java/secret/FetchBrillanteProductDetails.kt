/*
 * Fetches Brillante product details using the request's four fields and wraps the outcome in a
 * Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.pdp.BrillianteRequest

internal suspend fun CommonRemoteDataSource.fetchBrillanteProductDetails(request : BrillianteRequest): Resource<*> {
        // The !! throws a NullPointerException when the service returns null, so no error Resource
        // is produced in that case.
        val response = apiService.getBrillanteProductDetailsData(
                request.tipo,
                request.campaignId,
                request.nivelCaminoBrillanteId,
                request.cUV
            )!!
            return if (response.isSuccessful){
                Resource.success(response.body())

            } else {
                // Error responses are handed to the mapper along with their status code.
                ResponseErrorMapper.errorResource(response, response.code(), Resource.Companion, null)
            }
}
