/*
 * Fulfils OutOfStockReminderRepository by deferring the data source's setReminder call. It gives
 * that call and the Context to makeSafeApiCall and returns the flow the helper produces.
 */
package com.oblavan.common.data.repository.remote.outofstock

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.outofstock.SetReminderRequest
import com.oblavan.common.model.outofstock.SetReminderResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OutOfStockReminderRepositoryImpl @Inject constructor(
    private val context: Context,
    val dataSource: CommonRemoteDataSource
) : OutOfStockReminderRepository {
    override suspend fun setReminder(body: SetReminderRequest): Flow<Resource<SetReminderResponse>> {
        // The request body is captured by reference in the lambda, so it is sent only when
        // makeSafeApiCall invokes the lambda.
        val reminder = suspend { dataSource.setReminder(body) }
        return makeSafeApiCall(
            context, reminder
        )
    }
}
