/*
 * Turns the repository's Resource flows into typed result objects tagged with a DataStatus, for
 * four queries: brand data, event configuration, events and menu count. Each method calls its
 * repository method once and transforms every emitted Resource. SUCCESS with non-null data becomes
 * a Success result holding that data. ERROR with a non-null error becomes an Error result holding
 * an ErrorResponseModel built from that error's message and code. Any other emission is dropped.
 * The event queries read their parameters from the injected ConsultoraUtils when the method is
 * called, not when the returned flow is collected.
 */
package com.oblavan.offers.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.offers.data.repository.remote.GanaRepo
import com.oblavan.offers.models.data.BrandDataResult
import com.oblavan.offers.models.data.EventConfigRequest
import com.oblavan.offers.models.data.GanaEventsConfigDataResult
import com.oblavan.offers.models.data.GanaEventsDataResult
import com.oblavan.offers.models.data.SearchRequestEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import unnamed.MenuCountDataResult

/**
 * Keeps no state of its own between calls; consultoraUtils is public, unlike repo, so callers can
 * reach it.
 */
class GanaUseCaseImpl @Inject constructor(
    private val repo: GanaRepo,
    val consultoraUtils: ConsultoraUtils
) : GanaUseCase {

    /**
     * Takes no parameters and passes nothing to the repository, so the result depends only on what
     * repo.getBrandData emits.
     */
    override suspend fun getBrandData(): Flow<BrandDataResult> =
        repo.getBrandData().transform { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // A SUCCESS emission whose data is null produces no result at all, so a
                    // collector may see nothing for it.
                    resource.data?.run {
                        emit(
                            BrandDataResult(
                                status = DataStatus.Success,
                                successResponseModel = this
                            )
                        )
                    }
                }

                Resource.Status.ERROR -> {
                    // An ERROR emission whose error is null is skipped in the same way; the
                    // model's message goes through getValueOrEmpty, while the code is passed
                    // through as it is.
                    resource.error?.run {
                        emit(
                            BrandDataResult(
                                status = DataStatus.Error,
                                errorResponseModel = ErrorResponseModel(message = this.message.getValueOrEmpty(),
                                    errorCode = this.code)
                            )
                        )
                    }
                }

                else -> {}
            }
        }

    /**
     * The request is built once, per call, from the current ConsultoraUtils values; a change there
     * after this call does not reach the flow already returned.
     */
    override suspend fun getGanaEventsConfigData(): Flow<GanaEventsConfigDataResult> {
        // Arguments are positional, so their order must follow the EventConfigRequest constructor;
        // the literals 0 and true are the same on every call.
        val request = EventConfigRequest(
            consultoraUtils.campaign.getValueOrEmpty(),
            0,
            consultoraUtils.regionCode.getValueOrEmpty(),
            consultoraUtils.zoneCode.getValueOrEmpty(),
            consultoraUtils.zoneId.getValueOrEmpty(),
            consultoraUtils.currencySymbol.getValueOrEmpty(),
            consultoraUtils.sectionCode.getValueOrEmpty(),
            true,
            consultoraUtils.billingEndDate.getValueOrEmpty()
        )
        // The mapping matches getBrandData: only SUCCESS with data and ERROR with an error object
        // produce a result.
        return repo.getGanaEventsConfigData(request).transform { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    resource.data?.run {
                        emit(
                            GanaEventsConfigDataResult(
                                status = DataStatus.Success,
                                successResponseModel = this
                            )
                        )
                    }
                }

                Resource.Status.ERROR -> {
                    // The repository error is copied into a new ErrorResponseModel, so collectors
                    // see only its message and code.
                    resource.error?.run {
                        emit(
                            GanaEventsConfigDataResult(
                                status = DataStatus.Error,
                                errorResponseModel = ErrorResponseModel(message = this.message.getValueOrEmpty(),
                                    errorCode = this.code)
                            )
                        )
                    }
                }

                else -> {}
            }
        }
    }

    override suspend fun getGanaEventsData(): Flow<GanaEventsDataResult> {
        // The campaign is read here, at call time, and is the only value sent to the repository
        // for this query.
        val ganaData = repo.getGanaEventsData(consultoraUtils.campaign.getValueOrEmpty())
        return ganaData.transform { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    resource.data?.run {
                        emit(
                            GanaEventsDataResult(
                                status = DataStatus.Success,
                                successResponseModel = this
                            )
                        )
                    }
                }

                // Every status other than SUCCESS and ERROR falls to the empty else branch and
                // emits nothing.
                Resource.Status.ERROR -> {
                    resource.error?.run {
                        emit(
                            GanaEventsDataResult(
                                status = DataStatus.Error,
                                errorResponseModel = ErrorResponseModel(message = this.message.getValueOrEmpty(),
                                    errorCode = this.code)
                            )
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The caller's SearchRequestEntity goes to the repository unchanged; unlike the event queries,
     * nothing is taken from ConsultoraUtils.
     */
    override suspend fun getMenuCount(request: SearchRequestEntity): Flow<MenuCountDataResult> =
        repo.getMenuCount(request).transform { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    resource.data?.run {
                        emit(
                            MenuCountDataResult(
                                status = DataStatus.Success,
                                successResponseModel = this
                            )
                        )
                    }
                }

                Resource.Status.ERROR -> {
                    // MenuCountDataResult is built the same way as the other results: Error status
                    // plus a model carrying the error's message and code.
                    resource.error?.run {
                        emit(
                            MenuCountDataResult(
                                status = DataStatus.Error,
                                errorResponseModel = ErrorResponseModel(message = this.message.getValueOrEmpty(),
                                    errorCode = this.code)
                            )
                        )
                    }
                }

                else -> {}

            }
        }


}
