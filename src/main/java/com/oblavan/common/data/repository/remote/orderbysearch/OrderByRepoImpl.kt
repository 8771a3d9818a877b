/*
 * Fulfils OrderByRepo with a single delegation: a deferred getOrderByList call on the common data
 * source goes to makeSafeApiCall along with the Context.
 */
package com.oblavan.common.data.repository.remote.orderbysearch

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.orderby.OrderByResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OrderByRepoImpl @Inject constructor(
    private val context: Context,
    val commonRemoteDataSource: CommonRemoteDataSource
) : OrderByRepo {

    override suspend fun getOrderByList(): Flow<Resource<OrderByResponse>> {
        // No arguments are captured, so every call to this method builds an equivalent lambda for
        // the helper to run.
        val fetchOrderBy = suspend { commonRemoteDataSource.getOrderByList() }
        return makeSafeApiCall(
            context, fetchOrderBy
        )
    }

}
