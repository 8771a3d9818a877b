/*
 * Implements the festival contract by forwarding each call unchanged to the shared remote data
 * source, wrapped in makeSafeApiCall with the injected context. The two methods share no state and
 * can be called in any order.
 */
package com.oblavan.common.data.repository.remote.festival

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.festival.FestivalRequestParams
import javax.inject.Inject

class FestivalRepoImpl @Inject constructor(
    private val context: Context,
    val commonRemoteDataSource: CommonRemoteDataSource,
) : FestivalRepo {
    override suspend fun getFestivalConfig(campaign: String) =
        makeSafeApiCall(context) { commonRemoteDataSource.getFestivalConfig(campaign) }

    override suspend fun getFestivalData(festivalRequestParams: FestivalRequestParams) =
        makeSafeApiCall(context) { commonRemoteDataSource.getFestivalData(festivalRequestParams) }
}
