/*
 * Implements the banner contract by passing the request object unchanged to the shared remote data
 * source. The call runs through makeSafeApiCall with the injected context, so results come back as
 * a flow of Resource.
 */
package com.oblavan.common.data.repository.remote.ganaBanner

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.gana.EventBannerRequest
import javax.inject.Inject

class GanaBannerRepoImpl @Inject constructor(
    private val context: Context,
    val remoteDataSource: CommonRemoteDataSource
) : GanaBannerRepo {
    override suspend fun getEventBanner(eventBannerRequest: EventBannerRequest) =
        makeSafeApiCall(context) { remoteDataSource.getEventBanner(eventBannerRequest) }
}
