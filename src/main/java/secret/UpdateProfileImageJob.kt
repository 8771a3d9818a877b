/*
 * Suspend job that asks viewModel's profile use case to update the image from imageUrl and
 * imageType. It passes ProfileImageUpdateHandler, plus a callback that hides the loader.
 */
package secret

import com.oblavan.home.view.profile.MyProfileViewModel

class UpdateProfileImageJob(
    val viewModel: MyProfileViewModel,
    val imageUrl: String,
    val imageType: String
) {
    suspend fun run() {
        viewModel.updateProfileDetailsUseCase.updateProfileImage(
            ProfileImageUpdateHandler(viewModel),
            { viewModel.showLoaderProgressBar.value = false },
            imageUrl,
            imageType
        )
    }
}
