/*
 * Sends the new password from the profile arguments to the repository and collects the resulting
 * flow. For each SUCCESS or ERROR status it publishes a snack bar and then invokes the matching
 * callback. Statuses other than these two are ignored.
 */
package com.oblavan.home.view.profile.useCase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.view.profile.model.response.ResetPasswordRequest
import com.oblavan.home.view.profile.remote.ResetPasswordRepo
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import javax.inject.Inject

class ResetPasswordUseCaseImpl @Inject constructor(
    private val resetPasswordRepo: ResetPasswordRepo
) : ResetPasswordUseCase {

    override suspend fun resetPasswordResponse(onSuccess: () -> Unit, onError: () -> Unit, profileArgumentDataModel: ProfileArgumentDataModel?) {
        // Only newPassword is read. A null profileArgumentDataModel still builds a request through
        // getValueOrEmpty.
        val resetPasswordRequest = ResetPasswordRequest(
            getValueOrEmpty(profileArgumentDataModel?.newPassword)
        )

        resetPasswordRepo.resetPassword(resetPasswordRequest).collect { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    invokeSucessSnackBar()
                    onSuccess()
                }
                Resource.Status.ERROR -> {
                    // The server message appears only in the snack bar. onError takes no
                    // arguments, so callers cannot read the message.
                    invokeErrorSnackBar(getValueOrEmpty(resource.message))
                    onError()
                }
                else -> Unit
            }
        }

    }

    private fun invokeErrorSnackBar(message: String) {
        SnackBarManager.publishSnackBar(true, SnackBarData(message = message))
    }

    private fun invokeSucessSnackBar() {
        SnackBarManager.publishSnackBar(true, SnackBarData(message = "¡Listo! Contraseña actualizada"))
    }
}
