/*
 * Declares the contract for setting an out-of-stock reminder by sending a SetReminderRequest body
 * and receiving a flow of Resource-wrapped responses.
 */
package com.oblavan.common.data.repository.remote.outofstock

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.outofstock.SetReminderRequest
import com.oblavan.common.model.outofstock.SetReminderResponse
import kotlinx.coroutines.flow.Flow

interface OutOfStockReminderRepository {
    suspend fun setReminder(body: SetReminderRequest): Flow<Resource<SetReminderResponse>>
}
