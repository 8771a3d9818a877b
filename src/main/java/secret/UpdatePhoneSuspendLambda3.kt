package secret

import com.oblavan.home.view.profile.MyProfileViewModel
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

// Sends the phone update request, reporting the outcome through the two callbacks
suspend fun updatePhoneSuspendLambda3(
    viewModel: MyProfileViewModel,
    request: ProfileArgumentDataModel,
    successCallback: () -> Unit,
    failureCallback: () -> Unit,
) {
    // The argument order is success then failure. Swapping the lambdas reports the wrong outcome.
    viewModel.updatePhoneUseCase.updatePhoneResponse(
        { successCallback() },
        { failureCallback() },
        request,
    )
}
