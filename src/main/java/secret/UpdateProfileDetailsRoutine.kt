/*
 * Sends a profile update for the given profile id through the view model's use case, and routes
 * the use case's success and error callbacks to the handlers the caller supplied.
 */
package secret

import com.oblavan.home.view.profile.MyProfileViewModel
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

class UpdateProfileDetailsRoutine(
    private val viewModel: MyProfileViewModel,
    private val dataModel: ProfileArgumentDataModel,
    private val profileId: String,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit
) {

    suspend fun run() {
        // The outcome is reported only through these callbacks, because run itself returns
        // nothing.
        viewModel.updateProfileDetailsUseCase.updateProfileDetailsResponse(
            success = {
                onSuccess()
            },
            error = {
                onError()
            },
            dataModel = dataModel,
            profileId = profileId
        )
    }
}
