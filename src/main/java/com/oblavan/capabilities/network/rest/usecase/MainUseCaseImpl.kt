/*
 * Turns the remote repository's session-clear responses into ClearSessionResult values and builds
 * the main screen's navigation labels from string resources. clearSession passes each repository
 * emission through a transform that maps success and error statuses to results.
 * getNavigationScreenContent makes no repository call and always reports success.
 */
package com.oblavan.capabilities.network.rest.usecase

import com.oblavan.capabilities.R
import com.oblavan.capabilities.network.rest.api.MainRemoteDataRepository
import com.oblavan.capabilities.network.rest.models.ClearSessionResponse
import com.oblavan.capabilities.network.rest.models.ClearSessionResult
import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.models.MainScreenDataModel
import com.oblavan.core.utils.DataStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Dependencies arrive through constructor injection, and the class holds no other state.
 */
class MainUseCaseImpl @Inject constructor(
    private val stringRepository: StringRepository,
    private val mainRemoteDataRepository: MainRemoteDataRepository
): MainUseCase {
    override suspend fun clearSession(): Flow<ClearSessionResult> {
        // Emits one result for each SUCCESS or ERROR response; any other status emits nothing, so
        // collectors receive only final outcomes.
        return mainRemoteDataRepository.clearSession().transform { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    // Requires response.data to be a non-null ClearSessionResponse; otherwise the
                    // cast throws and the flow fails.
                    val successDataModel = ClearSessionResult(
                        status = DataStatus.Success,
                        successResponseModel = response.data as ClearSessionResponse
                    )
                    emit(successDataModel)
                }

                Resource.Status.ERROR -> {
                    // A null error still yields an ErrorResponseModel, with its message and code
                    // taken from the getValueOrEmpty and getValueOrZero fallbacks.
                    val errorDataModel = ClearSessionResult(
                        status = DataStatus.Error,
                        errorResponseModel = ErrorResponseModel(
                            message = response.error?.message.getValueOrEmpty(),
                            errorCode = response.error?.errorCode.getValueOrZero()
                        )
                    )
                    emit(errorDataModel)
                }

                else -> { }
            }
        }
    }

    /**
     * Status is set to Success unconditionally; versionInfo comes from the versionInfoLabel string
     * resource.
     */
    override fun getNavigationScreenContent(): MainScreenDataModel {
        return MainScreenDataModel(
            status = DataStatus.Success,
            viewMyProfileLabel = stringRepository.getString(R.string.viewMyProfileLabel),
            clearSessionLabel = stringRepository.getString(R.string.clearSessionLabel),
            versionInfo = stringRepository.getString(R.string.versionInfoLabel)
        )
    }
}
