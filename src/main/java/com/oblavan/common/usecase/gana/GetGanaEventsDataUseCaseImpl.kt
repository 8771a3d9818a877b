/*
 * Turns the repository's stream of Resource wrappers for a campaign's Gana events into a stream of
 * GanaEventsDataResult values. The repository is called as soon as invoke runs, but the mapping
 * happens only when the returned cold flow is collected, and each collection collects the
 * repository flow again. Successes carry the payload, errors become an ErrorResponseModel, and any
 * other status is dropped.
 */
package com.oblavan.common.usecase.gana

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.data.repository.remote.gana.GanaRepo
import com.oblavan.common.model.gana.GanaEventsDataResult
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetGanaEventsDataUseCaseImpl @Inject constructor(
    private val ganaRepo: GanaRepo,
    val consultoraUtils: ConsultoraUtils,
) : GetGanaEventsDataUseCase {
    override suspend fun invoke(campaign: Int): Flow<GanaEventsDataResult> =
        ganaRepo.getGanaEventsData(campaign).let { resource ->
            flow {
                resource.collect {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // A success with null data emits nothing, so collectors get no result
                            // for it.
                            it.data?.let { ganaEventsData ->
                                emit(
                                    GanaEventsDataResult(
                                        status = DataStatus.Success,
                                        successResponseModel = ganaEventsData,
                                    )
                                )
                            }
                        }

                        Resource.Status.ERROR -> {
                            // An error with a null error object is also dropped; a null message
                            // becomes the getValueOrEmpty fallback, while the code is passed
                            // through unchanged.
                            it.error?.let { error ->
                                emit(
                                    GanaEventsDataResult(
                                        status = DataStatus.Error,
                                        errorResponseModel = ErrorResponseModel(
                                            message = error.message.getValueOrEmpty(),
                                            errorCode = error.code
                                        ),
                                    )
                                )
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }
}
