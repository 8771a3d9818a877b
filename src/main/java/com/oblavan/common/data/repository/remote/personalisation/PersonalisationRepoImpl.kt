/*
 * Fulfils the personalisation contract by passing the data source call for the given campaign id,
 * together with the context, into makeSafeApiCall and returning the resulting Flow.
 */
package com.oblavan.common.data.repository.remote.personalisation

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.search.PersonalisationResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PersonalisationRepoImpl @Inject constructor(
    private val context: Context,
    val commonRemoteDataSource: CommonRemoteDataSource,
) : PersonalisationRepo {
    override suspend fun getPersonalisationData(campaignId: Int): Flow<Resource<PersonalisationResponse>> {
        return makeSafeApiCall(context) {
            commonRemoteDataSource.getPersonalisationData(campaignId)
        }
    }
}
