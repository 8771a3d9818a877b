/*
 * Updates the phone number by building a request from the profile arguments and collecting the
 * repository flow. SUCCESS invokes onSuccess. ERROR publishes an error snack bar and then calls
 * onError. No snack bar is published on success, and other statuses are ignored.
 */
package com.oblavan.home.view.profile.useCase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.view.profile.model.response.UpdatePhoneRequest
import com.oblavan.home.view.profile.remote.UpdatePhoneRepo
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import javax.inject.Inject

class UpdatePhoneUseCaseImpl @Inject constructor(
    private val updatePhoneRepo: UpdatePhoneRepo
) : UpdatePhoneUseCase {

    override suspend fun updatePhoneResponse(onSuccess: () -> Unit, onError: () -> Unit, profileArgumentDataModel: ProfileArgumentDataModel?) {
        val updatePhoneRequest = UpdatePhoneRequest(
            getValueOrEmpty(profileArgumentDataModel?.campaniaID),
            getValueOrEmpty(profileArgumentDataModel?.celular).replace(" ", ""),
            getValueOrEmpty(profileArgumentDataModel?.newPhoneNumber).replace(" ", "")
        )

        updatePhoneRepo.updatePhoneNumber(updatePhoneRequest).collect { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> onSuccess()
                Resource.Status.ERROR -> {
                    invokeErrorSnackBar(getValueOrEmpty(resource.message))
                    onError()
                }
                else -> Unit
            }
        }

    }

    /**
     * Uses the error snack bar type and shows the repository message.
     */
    private fun invokeErrorSnackBar(message: String) {
        SnackBarManager.publishSnackBar(true, SnackBarData(SnackBarType.ERROR_SNACK_BAR, message))
    }
}
