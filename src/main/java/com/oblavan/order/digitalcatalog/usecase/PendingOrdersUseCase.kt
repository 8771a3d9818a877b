/*
 * Declares the suspend operations for loading the pending orders of a campaign and for approving
 * or rejecting chosen orders with their client entries. Each returns a Flow whose items carry a
 * status that the view model checks.
 */
package com.oblavan.order.digitalcatalog.usecase

import com.oblavan.order.digitalcatalog.model.PendingOrderData
import com.oblavan.order.digitalcatalog.model.PendingOrderDetail
import com.oblavan.order.digitalcatalog.model.PendingOrdersByClient
import com.oblavan.order.digitalcatalog.model.UpdatePendingOrderData
import kotlinx.coroutines.flow.Flow

interface PendingOrdersUseCase {
    /**
     * The campaign is nullable, and the view model passes the current campaign id as it gets it.
     */
    suspend fun getPendingOrderList(campaign: Int?): Flow<PendingOrderData>
    suspend fun approvePendingOrderList(
        clients: List<PendingOrdersByClient>,
        orders: List<PendingOrderDetail>,
        deviceId: String
    ): Flow<UpdatePendingOrderData>

    suspend fun rejectPendingOrderList(
        clients: List<PendingOrdersByClient>,
        orders: List<PendingOrderDetail>,
        reason: String
    ): Flow<UpdatePendingOrderData>
}
