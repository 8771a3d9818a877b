/*
 * Builds an order-reservation request from the consultant values held by ConsultoraUtils and the
 * billing values held by MultiBillingUtils, hands it to CommonRemoteDataRepository.reserveOrder,
 * and relays the resulting flow. The request values are read once, when reserveOrder is called,
 * not when the returned flow is collected. Changes made to either utility after the call therefore
 * do not reach the request. Each Resource the repository emits is passed on unchanged and in the
 * same order.
 */
package com.oblavan.common.usecase.reserve

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository
import com.oblavan.common.model.multibilling.MultiBillingDate
import com.oblavan.common.model.pedidoreserve.PedidoReserveRequest
import com.oblavan.common.model.pedidoreserve.PedidoReserveResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The two utility objects are the only sources of request data, and the repository is the only
 * place the request goes.
 */
class ReserveOrderUseCaseImpl @Inject constructor(
    private val commonRemoteDataRepository: CommonRemoteDataRepository,
    private val consultoraUtils: ConsultoraUtils,
    private val multiBillingUtils: MultiBillingUtils
) : ReserveOrderUseCase {

    override suspend fun reserveOrder(): Flow<Resource<PedidoReserveResponse>> {
        // The named fields are copied straight from consultoraUtils, and the nested
        // MultiBillingDate is copied from multiBillingUtils, with no validation or defaulting
        // here. The single unnamed null fills the parameter at its position in
        // PedidoReserveRequest. Kotlin accepts it only while the named arguments around it stay in
        // declaration order.
        val request: PedidoReserveRequest = PedidoReserveRequest(
            campaignId = consultoraUtils.campaign,
            aceptacionConsultoraDA = consultoraUtils.aceptacionConsultoraDA,
            billingStartDate = consultoraUtils.billingStartDate,
            billingEndDate = consultoraUtils.billingEndDate,
            daysBefore = consultoraUtils.beforeDays,
            nonBillableStartTime = consultoraUtils.nonBillableStartTime,
            nonBillableClosingTime = consultoraUtils.nonBillableClosingTime,
            startTime = consultoraUtils.startTime,
            endTime = consultoraUtils.endTime,
            internalSegmentID = consultoraUtils.internalSegmentID,
            isPROLSinStock = consultoraUtils.isPROLSinStock,
            minimumOrderAmount = consultoraUtils.minimumOrderAmount,
            maximumOrderAmount = consultoraUtils.maximumOrderAmount,
            consultoraNew = consultoraUtils.consultoraNew,
            isOpenValidation = consultoraUtils.isOpenValidation,
            isValidZone = consultoraUtils.isValidZone,
            isInteractiveValidation = consultoraUtils.isInteractiveValidation,
            contestCodes = consultoraUtils.contestCodes,
            programCode = consultoraUtils.programCode,
            consecutiveNew = consultoraUtils.consecutiveNew,
            prolDay = consultoraUtils.prolDay,
            zoneCode = consultoraUtils.zoneCode,
            maximumAmountDeviation = consultoraUtils.maximumAmountDeviation,
            isTestUser = consultoraUtils.isTestUser,
            currencySymbol = consultoraUtils.currencySymbol,
            consultantName = consultoraUtils.consultantName,
            null,
            multiBillingDatesRequest = MultiBillingDate(
                firstBillingDate = multiBillingUtils.firstBillingDate,
                secondBillingDate = multiBillingUtils.secondBillingDate,
                billingScheduleDate = multiBillingUtils.billingScheduleDate,
                hasOrderAdvanceDate = multiBillingUtils.hasOrderAdvanceDate,
                hasMultipleBillingDates = multiBillingUtils.hasMultipleBillingDates,
                isFirstDateBilled = multiBillingUtils.isFirstDateBilled,
                billingDateOption = multiBillingUtils.billingDateOption,
                pedidoNumber = multiBillingUtils.pedidoNumber
            )
        )
        // The repository method is invoked here, during reserveOrder itself. Its flow is only
        // collected later, when the caller collects the returned flow.
        val response: Flow<Resource<PedidoReserveResponse>> = commonRemoteDataRepository.reserveOrder(request)
        // The flow builder is cold, so every collection of the returned flow collects response
        // again. Exceptions thrown while collecting response reach the caller's collector without
        // being caught here.
        return flow {
            // Each resource is emitted as received, with no mapping or filtering, so the caller
            // sees exactly the states the repository produces.
            response.collect { resource: Resource<PedidoReserveResponse> ->
                emit(resource)
            }
        }
    }
}
