/*
 * Forwards the campaign ID and cache flag to the remote data source, wrapped in makeSafeApiCall
 * with the injected context.
 */
package com.oblavan.common.data.repository.remote.gana

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import javax.inject.Inject

class GanaRepoImpl @Inject constructor(
    private val context: Context,
    val remoteDataSource: CommonRemoteDataSource,
) : GanaRepo {

    /**
     * enableCache still defaults to true through the interface, because an override cannot
     * redeclare a default value.
     */
    override suspend fun getGanaEventsData(campaignID: Int, enableCache: Boolean) =
        makeSafeApiCall(context) { remoteDataSource.getGanaEventsData(campaignID, enableCache) }

}
