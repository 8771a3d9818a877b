/*
 * Confirms an OTP by building a request from the profile arguments and collecting the repository
 * flow. A SUCCESS status publishes a success snack bar and then calls onSuccess. An ERROR status
 * publishes an error snack bar and then calls onError. Any other status is ignored.
 */
package com.oblavan.home.view.profile.useCase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.view.profile.model.response.ConfermOtpRequest
import com.oblavan.home.view.profile.remote.ConfermOtpRepo
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import javax.inject.Inject

class ConfermOtpUseCaseImpl @Inject constructor(
    private val confermOtpRepo: ConfermOtpRepo
) : ConfermOtpUseCase {

    override suspend fun confermOtpResponse(onSuccess: () -> Unit, onError: (String) -> Unit, profileArgumentDataModel: ProfileArgumentDataModel?) {
        // A null profileArgumentDataModel still builds a request, because the safe calls pass null
        // into getValueOrEmpty. The last four arguments are fixed literals.
        val confermOtpRequest = ConfermOtpRequest(
            getValueOrEmpty(profileArgumentDataModel?.campaniaID),
            getValueOrEmpty(profileArgumentDataModel?.otp),
            0,
            "",
            3,
            false
        )

        // collect suspends until the repository flow completes. Each SUCCESS or ERROR emission
        // fires its callback again, so a flow that emits twice triggers it twice.
        confermOtpRepo.confermOtpNumber(confermOtpRequest).collect { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    invokeSucessSnackBar()
                    onSuccess()
                }
                Resource.Status.ERROR -> {
                    // The same string goes to both the snack bar and onError, so callers get
                    // exactly the text the user saw.
                    val message = getValueOrEmpty(resource.message)
                    invokeErrorSnackBar(message)
                    onError(message)
                }
                else -> Unit
            }
        }

    }

    private fun invokeErrorSnackBar(message: String) {
        SnackBarManager.publishSnackBar(true, SnackBarData(SnackBarType.ERROR_SNACK_BAR, message))
    }

    private fun invokeSucessSnackBar() {
        SnackBarManager.publishSnackBar(true, SnackBarData(message = "¡Listo! Celular agregado"))
    }
}
