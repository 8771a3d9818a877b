/*
 * Changes an order's multi-billing date through the remote order repository and re-emits its
 * Resource results. The request body combines the selected date and order id with the current
 * campaign and an id taken from the application context.
 */
package com.oblavan.order.usecase

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository
import com.oblavan.order.models.multibillingdate.ChangeMultiBillingRequestBody
import com.oblavan.order.models.multibillingdate.ChangeMultiBillingResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateMultiBillingDatesUseCaseImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val orderRemoteDataRepository: OrderRemoteDataRepository,
    private val consultoraUtils: ConsultoraUtils
) : UpdateMultiBillingDatesUseCase {
    override suspend fun changeMultiBillingDate(
        selectedMultiBillingDate: Int, pedidoId: Int
    ): Flow<Resource<ChangeMultiBillingResponse>> {
        // The request body is built and the repository flow is obtained when this suspend function
        // runs, so the campaign and context id are read at call time, not at collection time.
        val changeMultiBillingFlow = orderRemoteDataRepository.changeMultiBillingDates(
            request = ChangeMultiBillingRequestBody(
                170,
                selectedMultiBillingDate,
                consultoraUtils.getCampaign().getValueOrEmpty(),
                pedidoId,
                CommonUtils.getId(context)
            )
        )
        // Each collection of the returned flow collects the repository flow again and forwards
        // every value unchanged. Exceptions thrown by the repository flow reach the collector as
        // they are.
        return flow {
            changeMultiBillingFlow.collect {
                emit(it)
            }
        }
    }
}
