/*
 * Starts an email update through the view model's use case, wrapping the success and error
 * callbacks in UpdateEmailCallback tagged 0 and 1 and adding UpdateEmailResultHandler.
 */
package secret

import com.oblavan.home.view.profile.MyProfileViewModel
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

internal suspend fun updateEmailCoroutine(
    viewModel: MyProfileViewModel,
    argument: ProfileArgumentDataModel,
    onSuccess: () -> Unit,
    onError: () -> Unit
) {
    viewModel.updateEmailUseCase.updateEmailResponse(
        UpdateEmailCallback(viewModel, onSuccess, 0),
        UpdateEmailCallback(viewModel, onError, 1),
        argument,
        UpdateEmailResultHandler
    )
}
