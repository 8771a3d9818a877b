/*
 * Asks PendingOrdersRepo for the pending-orders amount of the current campaign and maps each
 * Resource it emits into PendingOrdersAmountData. SUCCESS becomes a DataStatus.Success model and
 * ERROR becomes a DataStatus.Error model. Any other status is dropped, so collectors only ever see
 * these two.
 */
package com.oblavan.common.usecase.pendingorder

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.data.repository.remote.pendingorder.PendingOrdersRepo
import com.oblavan.common.model.pedidoproductdata.PendingOrdersAmount
import com.oblavan.common.model.pedidoproductdata.PendingOrdersAmountData
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import javax.inject.Inject

class PendingOrdersAmountUseCaseImpl @Inject constructor(
    private val pendingOrdersRepo: PendingOrdersRepo,
    val consultoraUtils: ConsultoraUtils
) : PendingOrdersAmountUseCase {

    override suspend fun getPendingOrdersAmount(): Flow<PendingOrdersAmountData> {
        // The campaign is sent as text; when getCampaign returns null, the request is made with an
        // empty string.
        return pendingOrdersRepo.getPendingOrdersAmount(
            consultoraUtils.getCampaign()?.toString() ?: ""
        ).transform {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A success with a null payload emits nothing. A payload whose own data is
                    // null still emits, carrying a default PendingOrdersAmount.
                    it.data?.let { response ->
                        emit(
                            PendingOrdersAmountData(
                                status = DataStatus.Success,
                                successResponseModel = response.data ?: PendingOrdersAmount()
                            )
                        )
                    }
                }

                // A missing error, message or code is passed through getValueOrEmpty before the
                // ErrorResponseModel is built, so an ERROR always produces an emission.
                Resource.Status.ERROR -> {
                    emit(
                        PendingOrdersAmountData(
                            status = DataStatus.Error,
                            errorResponseModel = ErrorResponseModel(
                                message = it.error?.message.getValueOrEmpty(),
                                errorCode = it.error?.code.getValueOrEmpty(),
                            )
                        )
                    )
                }

                else -> {}
            }
        }
    }
}
