/*
 * A suspend block that runs the view model's email-update use case with stored device parameters
 * and callbacks. API errors go to the view model's handleApiError together with onError.
 * Device-details failures go to showDeviceDetailsError together with onDeviceDetailsError.
 * Responses go straight to onSuccess.
 */
package secret

import com.oblavan.home.view.profile.UpdateScreenlViewModel
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import kotlinx.coroutines.CoroutineScope

class UpdateEmailSuspendAction(
    private val viewModel: UpdateScreenlViewModel,
    private val deviceParams: ProfileArgumentDataModel,
    private val onSuccess: (UpdateEmailResponse) -> Unit,
    private val onError: () -> Unit,
    private val onDeviceDetailsError: () -> Unit,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateEmailUseCase.updateEmailResponse(
            onError = { viewModel.handleApiError(it, onError) },
            onDeviceDetailsException = { viewModel.showDeviceDetailsError(onDeviceDetailsError) },
            deviceParams = deviceParams,
            onResponse = onSuccess
        )
    }
}
