/*
 * Undoes an order reservation by building an UndoReserveRequest from four values read from
 * ConsultoraUtils, sending it through the remote repository, and collecting the resulting flow
 * with an UndoReserveCollector. That collector receives the callbacks, the confirmation flag and
 * this use case. The call suspends until that flow finishes collecting.
 */
package com.oblavan.common.usecase.undoreserve

import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository
import com.oblavan.common.model.undoreserve.UndoReserveRequest
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract
import javax.inject.Inject
import secret.UndoReserveCollector

class UndoReservedOrderUseCaseImpl @Inject constructor(
    private val remoteDataRepository: CommonRemoteDataRepository,
    val productAnalytics: CommonProductAnalyticsContract,
    val consultoraUtils: ConsultoraUtils
) : UndoReservedOrderUseCase {
    override suspend fun undoReserveOrder(
        showConfirmationMessage: Boolean,
        onSuccess: (() -> Unit)?,
        onError: (() -> Unit)?
    ) {

        // The arguments are positional, so their order must match the UndoReserveRequest
        // constructor.
        val undoReserveRequest = UndoReserveRequest(
            consultoraUtils.getProgramCode(),
            consultoraUtils.getCampaign(),
            consultoraUtils.getIndicatorGPRSB(),
            consultoraUtils.getConsecutiveNew()
        )
        // Nothing is returned, so results reach the caller only through what the collector does.
        remoteDataRepository.undoReserve(undoReserveRequest)
            .collect(UndoReserveCollector(onSuccess, showConfirmationMessage,onError,this))
    }
}
