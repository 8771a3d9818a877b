/*
 * Exposes the discount scale fetch as a Flow of Resource by handing the remote data source call
 * and the application context to makeSafeApiCall.
 */
package com.oblavan.order.discountscale.data.repository.remote

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.order.discountscale.data.network.DiscountScaleRemoteDataSource
import com.oblavan.order.discountscale.models.DiscountScaleDataQuery
import com.oblavan.order.discountscale.models.DiscountScaleResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DiscountScaleRemoteDataRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val discountScaleRemoteDataSource: DiscountScaleRemoteDataSource
) {
    /**
     * The data source call is passed as a lambda rather than run here, so makeSafeApiCall decides
     * when it runs and how its result is emitted.
     */
    suspend fun getDiscountScaleData(
        discountScaleDataQuery: DiscountScaleDataQuery
    ): Flow<Resource<DiscountScaleResponse>> =
        makeSafeApiCall(context) { discountScaleRemoteDataSource.getDiscountScaleData(discountScaleDataQuery) }
}
