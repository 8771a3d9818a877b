/*
 * Coroutine body that starts a password reset. It hands the success callback, the failure callback
 * and the profile data to the view model's reset use case, so the outcome is reported only through
 * the callbacks it passes.
 */
package secret

import com.oblavan.home.view.profile.UpdateScreenlViewModel
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import kotlinx.coroutines.CoroutineScope

class ResetPasswordCoroutine2(
    private val viewModel: UpdateScreenlViewModel,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val data: ProfileArgumentDataModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val function0 = this.onSuccess
        val function02 = this.onFailure
        val profileArgumentDataModel = this.data
        this.viewModel.resetPasswordUseCase.resetPasswordResponse(function0, function02, profileArgumentDataModel)
    }
}
