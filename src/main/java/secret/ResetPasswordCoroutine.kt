/*
 * Starts a password reset on the view model. It wraps the success and failure callbacks in
 * LoaderDismissAction with codes 0 and 1, then passes them along with the profile arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import com.oblavan.home.view.profile.UpdateScreenlViewModel
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

internal suspend fun resetPasswordCoroutine(model: UpdateScreenlViewModel, onSuccess: () -> Unit, onFailure: () -> Unit, profileArgs: ProfileArgumentDataModel) {
    val successHandler = LoaderDismissAction(model, onSuccess, 0)
    val errorHandler = LoaderDismissAction(model, onFailure, 1)
    model.resetPasswordCall(successHandler, errorHandler, profileArgs)
}
