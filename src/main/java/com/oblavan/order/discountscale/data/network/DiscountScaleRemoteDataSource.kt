/*
 * Runs the discount scale request on the injected IO dispatcher and turns the Retrofit response
 * into a Resource. Callers get Success with the body or Error with the HTTP status message.
 */
package com.oblavan.order.discountscale.data.network

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.discountscale.models.DiscountScaleDataQuery
import com.oblavan.order.discountscale.models.DiscountScaleResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DiscountScaleRemoteDataSource @Inject constructor(
    private val discountScaleApiService: DiscountScaleApiService,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) {

    /**
     * Suspending function fetching the discount scale data from Remote Source.
     */
    suspend fun getDiscountScaleData(
        discountScaleDataQuery: DiscountScaleDataQuery
    ): Resource<DiscountScaleResponse> = withContext(ioCoroutineDispatcher) {
        val response = discountScaleApiService.getDiscountScaleData(
            discountScaleDataQuery.countryId,
            discountScaleDataQuery.countryAcronym
        )
        val body = response.body()
        // A successful status with a null body counts as an error, so Success always carries a
        // non-null body.
        return@withContext if (response.isSuccessful && body != null) {
            Resource.Success(body)
        } else {
            // Exceptions thrown by the request are not caught here and propagate to the caller.
            Resource.Error(response.message())
        }
    }
}
