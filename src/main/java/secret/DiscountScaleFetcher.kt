/*
 * Requests discount scale data for the query's country from the remote API and wraps the outcome
 * in a Resource. A successful response yields its body, and a failed one yields an error resource
 * built from the response and its status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.discountscale.data.network.DiscountScaleRemoteDataSource
import com.oblavan.order.discountscale.models.DiscountScaleDataQuery

class DiscountScaleFetcher(
    private val discountScaleRemoteDataSource: DiscountScaleRemoteDataSource,
    private val discountRangeUseQuery: DiscountScaleDataQuery,
) {
    suspend fun fetch(): Resource<*> {
        val response = discountScaleRemoteDataSource.apiService.getDiscountScaleData(
            with(CommonExtensions) { discountRangeUseQuery.countryId.getValueOrZero() },
            discountRangeUseQuery.countryAcronym.getValueOrEmpty(),
        )
        // Any status outside the 2xx range takes the error branch, while a successful response
        // with a null body still counts as success.
        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            errorResource(response, response.code(), Resource.Companion, null)
        }
    }
}
