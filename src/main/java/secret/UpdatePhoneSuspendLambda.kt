/*
 * A suspending block that calls the update phone use case with the stored profile arguments. It
 * wraps onSuccess and onFailure each in a LoaderDismissAction that also holds the view model,
 * passing 4 and 5 respectively.
 */
package secret

import com.oblavan.home.view.profile.UpdateScreenlViewModel
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import kotlinx.coroutines.CoroutineScope

class UpdatePhoneSuspendLambda(
    private val viewModel: UpdateScreenlViewModel,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val argumentModel: ProfileArgumentDataModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updatePhoneUseCase.updatePhoneResponse(
            onSuccess = LoaderDismissAction(viewModel, onSuccess, 4),
            onError = LoaderDismissAction(viewModel, onFailure, 5),
            profileArgumentDataModel = argumentModel,
        )
    }
}
