/*
 * Declares one suspend operation that looks up a pending orders amount for a campaign string and
 * delivers it as a Flow of Resource.
 */
package com.oblavan.common.data.repository.remote.pendingorder

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.pedidoproductdata.PendingOrdersAmountResponse
import kotlinx.coroutines.flow.Flow

interface PendingOrdersRepo {
    suspend fun getPendingOrdersAmount(campaign: String): Flow<Resource<PendingOrdersAmountResponse>>
}
