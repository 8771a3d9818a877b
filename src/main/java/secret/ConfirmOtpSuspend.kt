/*
 * Forwards an OTP confirmation to the use case held by the given view model, passing the callbacks
 * and data on unchanged.
 */
package secret

import com.oblavan.home.view.profile.UpdateScreenlViewModel
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

suspend fun confirmOtpSuspend(
    user: UpdateScreenlViewModel,
    onComplete: () -> Unit,
    onError: (String) -> Unit,
    data: ProfileArgumentDataModel
) {
    val confirmOtpUseCase = user.confermOtpUseCase
    confirmOtpUseCase.confermOtpResponse(onComplete, onError, data)
}
