/*
 * Contract for streaming the pending-orders amount as PendingOrdersAmountData.
 */
package com.oblavan.common.usecase.pendingorder

import com.oblavan.common.model.pedidoproductdata.PendingOrdersAmountData
import kotlinx.coroutines.flow.Flow

interface PendingOrdersAmountUseCase {
    suspend fun getPendingOrdersAmount(): Flow<PendingOrdersAmountData>
}
