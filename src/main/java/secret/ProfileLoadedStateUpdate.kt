/*
 * Reduces a profile state by copying it with loaded data, where showLoader comes from the held
 * model's loader flag and the data is a new model built only from that model's
 * profileArgDataModel.
 */
package secret

import com.oblavan.home.view.profile.intents.ProfileViewState
import com.oblavan.home.view.profile.intents.ProfileViewStates
import com.oblavan.home.view.profile.model.MyProfileDataModel

class ProfileLoadedStateUpdate(
    private val profileDataModel: MyProfileDataModel
) : (ProfileViewState) -> ProfileViewState {
    override fun invoke(state: ProfileViewState): ProfileViewState =
        state.copy(
            profileViewState = ProfileViewStates.LoadedData(
                showLoader = profileDataModel.isLoaderVisible,
                data = MyProfileDataModel(profileDataModel.profileArgDataModel)
            )
        )
}
