/*
 * Starts an email update through the view model's use case. It passes two ConfirmEmailCompletion
 * wrappers, one around each action, along with the profile data and resultHandler.
 */
package secret

import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import com.oblavan.home.view.profile.viewmodel.ConfirmEmailViewModel

internal suspend fun ConfirmEmailUpdateLambda(
    viewModel: ConfirmEmailViewModel,
    profileArgumentDataModel: ProfileArgumentDataModel,
    resultHandler: (Boolean) -> Unit,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
) {
    // The trailing 0 and 1 tell the two wrappers apart: 0 goes with primaryAction and 1 with
    // secondaryAction.
    viewModel.updateEmailUseCase.updateEmailResponse(
        ConfirmEmailCompletion(viewModel, primaryAction, 0),
        ConfirmEmailCompletion(viewModel, secondaryAction, 1),
        profileArgumentDataModel,
        resultHandler,
    )
}
