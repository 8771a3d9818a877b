/*
 * Turns the repository's Resource streams for unbeatable sets and for user refresh data into
 * result objects that carry a DataStatus. Each method first asks the repository for its source
 * flow, then returns a new flow that, when collected, collects that source and maps each Resource
 * to a result by its status. The refresh path also publishes a loading flag to
 * RefreshDataLoadingChannel around each status. It sends the account-lock error to
 * RefreshTokenFailureChannel instead of emitting a result.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.RefreshDataLoadingChannel
import com.oblavan.capabilities.network.rest.data.ErrorCode
import com.oblavan.capabilities.network.rest.helpers.RefreshTokenFailureChannel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.data.remote.HomeDataRepository
import com.oblavan.home.models.refreshdata.ErrorRefreshDataResponseModel
import com.oblavan.home.models.refreshdata.ErrorUnBeatableDataResponseModel
import com.oblavan.home.models.refreshdata.RefreshDataResponse
import com.oblavan.home.models.refreshdata.RefreshDataResult
import com.oblavan.home.models.refreshdata.UnBeatableSetDataResult
import com.oblavan.home.models.refreshdata.UnBeatableSetsResponse
import com.oblavan.home.util.Constants.ACCOUNT_LOCK_ERROR_CODE
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RefreshDataUseCaseImpl @Inject constructor(
    private val homeDataRepository: HomeDataRepository
) : RefreshDataUseCase {

    override suspend fun getUnBeatableSetsData(
        campaign: String,
        codigoProgram: String
    ): Flow<UnBeatableSetDataResult> {
        // The repository is called when this suspend function runs, before anyone collects the
        // returned flow.
        val unBeatableSets = homeDataRepository.getUnBeatableSets(campaign, codigoProgram)
        return flow {
            unBeatableSets
                .collect {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // SUCCESS must carry an UnBeatableSetsResponse, because the unchecked
                            // cast throws inside the flow otherwise and the collector receives
                            // that exception.
                            emit(
                                UnBeatableSetDataResult(
                                    status = DataStatus.Success,
                                    successResponseModel = it.data as UnBeatableSetsResponse,
                                )
                            )
                        }

                        // If the error or its message is null, getValueOrEmpty supplies the
                        // message, so the error model is still built.
                        Resource.Status.ERROR -> {
                            emit(
                                UnBeatableSetDataResult(
                                    status = DataStatus.Error,
                                    errorResponseModel = ErrorUnBeatableDataResponseModel(
                                        message = it.error?.message.getValueOrEmpty()
                                    )
                                )
                            )
                        }

                        Resource.Status.LOADING -> {
                            emit(
                                UnBeatableSetDataResult(
                                    status = DataStatus.Loading
                                )
                            )
                        }

                        // NONE emits nothing, so a collector sees no result at all for that item.
                        Resource.Status.NONE -> Unit
                    }
                }
        }
    }

    override suspend fun getUserRefreshData(appVersion: String): Flow<RefreshDataResult> {
        // As with the unbeatable sets, the source flow is obtained here, eagerly, and only
        // collected once the returned flow is collected.
        val userRefreshData = homeDataRepository.getUserRefreshData(appVersion)
        return flow {

            userRefreshData
                .collect {
                    when(it.status){
                        Resource.Status.SUCCESS ->{
                            // The loading flag is cleared before the result is emitted, so
                            // listeners of the channel see loading end before or alongside the
                            // Success result.
                            RefreshDataLoadingChannel.publish(false)
                            emit(
                                RefreshDataResult(
                                    status = DataStatus.Success,
                                    successResponseModel = it.data as RefreshDataResponse
                                )
                            )
                        }

                        Resource.Status.ERROR ->{
                            // The flag is cleared first so that it is reset on both error
                            // branches, including the account-lock branch that returns early
                            // without emitting.
                            RefreshDataLoadingChannel.publish(false)
                            // Error code 1006 is reported as a token refresh failure instead of an error result
                            if (it.error?.errorCode == ACCOUNT_LOCK_ERROR_CODE) {
                                RefreshTokenFailureChannel.publish(true)
                                // This returns only from the current collect lambda, so later
                                // items from the source are still processed; the collector gets no
                                // Error result for this item.
                                return@collect
                            }
                            // No network (the call was not made) is the Offline result.
                            emit(
                                RefreshDataResult(
                                    status = if (it.error?.errorCode == ErrorCode.NETWORK_NOT_AVAILABLE) DataStatus.Offline else DataStatus.Error,
                                    errorResponseModel = ErrorRefreshDataResponseModel(
                                        message = it.error?.message.getValueOrEmpty()
                                    )
                                )
                            )
                        }

                        Resource.Status.LOADING->{
                            // The flag is set to true before the Loading result is emitted,
                            // mirroring the false published on every other status.
                            RefreshDataLoadingChannel.publish(true)
                            emit(
                                RefreshDataResult(
                                    status = DataStatus.Loading
                                )
                            )
                        }
                        else ->{
                            // This branch is reached by NONE. It clears the loading flag but emits
                            // no result, unlike the unbeatable-sets path, which does nothing for
                            // NONE.
                            RefreshDataLoadingChannel.publish(false)
                        }
                    }
                }
        }
    }
}
