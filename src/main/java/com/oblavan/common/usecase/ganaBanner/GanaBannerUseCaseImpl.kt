/*
 * Fetches the event banner for a thematic campaign and re-emits the repository's Resource stream
 * as GanaEventBannerResult values. The request combines the caller's id with the current campaign
 * and billing end date, both read from ConsultoraUtils when the method runs. The repository call
 * happens at that moment, and the mapping happens only when the returned flow is collected.
 * Successes with data carry the payload, errors are always reported, and other statuses produce
 * nothing.
 */
package com.oblavan.common.usecase.ganaBanner

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.data.repository.remote.ganaBanner.GanaBannerRepo
import com.oblavan.common.model.gana.EventBannerRequest
import com.oblavan.common.model.gana.GanaEventBannerResult
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GanaBannerUseCaseImpl @Inject constructor(
    private val ganaRepo: GanaBannerRepo,
    val consultoraUtils: ConsultoraUtils,
) : GanaBannerUseCase {
    override suspend fun getGanaEventBannerData(idCampaignThematic: Int): Flow<GanaEventBannerResult> =

        ganaRepo.getEventBanner(
            EventBannerRequest(
                idCampaignThematic, consultoraUtils.campaign.toString(),
                consultoraUtils.billingEndDate.getValueOrEmpty()
            )
        ).let { resource ->
            flow {
                resource.collect {
                    // Every received resource is logged before its status is checked, including
                    // those that are later dropped.
                    Logger.d { it.toString() }
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            it.data?.let { ganaEventsData ->
                                emit(
                                    GanaEventBannerResult(
                                        status = DataStatus.Success,
                                        successResponseModel = ganaEventsData,
                                    )
                                )
                            }
                        }

                        // Unlike the events use case, an error result is emitted even when the
                        // error object is null, with the message and code both taken through
                        // getValueOrEmpty.
                        Resource.Status.ERROR -> {
                            emit(
                                GanaEventBannerResult(
                                    status = DataStatus.Error,
                                    errorResponseModel = ErrorResponseModel(
                                        message = it.error?.message.getValueOrEmpty(),
                                        errorCode = it.error?.code.getValueOrEmpty()
                                    ),
                                )
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }
}
