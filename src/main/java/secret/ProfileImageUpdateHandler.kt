/*
 * Handles a finished profile-image update. It hides the loader, adjusts the image URL for the
 * current build flavour, stores that URL, updates the shared profile model and shows a success
 * snackbar. The steps run in that order on the view model passed in, and defaultModel is a
 * top-level property that is read here and then replaced.
 */
package secret

import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.view.profile.MyProfileViewModel
import com.oblavan.home.view.profile.defaultModel
import com.oblavan.home.view.profile.model.response.ProfileImageUpdateResponse

class ProfileImageUpdateHandler(
    private val viewModel: MyProfileViewModel
) : (ProfileImageUpdateResponse) -> Unit {

    override fun invoke(profileUpdateResponse: ProfileImageUpdateResponse) {
        viewModel.displayLoader(false)
        val newUrl = profileUpdateResponse.imageUrl.getValueOrEmpty()
        Logger.d { "New Image URL: $newUrl" }

        // Non-production flavours point the image URL at the QA CDN
        val cdnNewUrl = if (viewModel.buildConfigContract.buildFlavour in listOf(
                "uat",
                "dev",
                "qa"
            )
        ) {
            // For example, a URL containing cdn1-prd gets cdn1-qa in the same place, and every
            // occurrence in the URL is replaced.
            newUrl.replace("cdn1-prd", "cdn1-qa")
        } else newUrl
        viewModel.consultoraUtils.setProfileImageURL(cdnNewUrl)
        val existingModel = defaultModel
        // If profileArgDataModel is null it stays null, so the model is re-emitted without the new
        // URL.
        defaultModel = existingModel.copy(
            profileArgDataModel = existingModel.profileArgDataModel?.copy(
                profileImageUrl = cdnNewUrl.getValueOrEmpty()
            )
        )
        viewModel.emitProfileContent(defaultModel)

        SnackBarManager.publishSnackBar(
            makeSnackBarVisible = true, snackBarData = SnackBarData(
                type = SnackBarType.SUCCESS_SNACK_BAR,
                message = "¡Listo! Foto actualizada",
                ""
            )
        )
    }
}
