/*
 * Callback that dispatches by kind. Kind 1 sets the success-dialog flag in the shared screen data
 * and emits that data to the view model. Every other kind forwards its argument to the view model
 * as an update-email intent.
 */
package secret

import com.oblavan.home.view.profile.UpdateScreenlViewModel
import com.oblavan.home.view.profile.intents.UpdateEmailIntent
import com.oblavan.home.view.profile.screenDataModel

class UpdateScreenActionHandler(
    private val viewModel: UpdateScreenlViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val intent = p as UpdateEmailIntent
                viewModel.performAction(intent)
            }
            1 -> {
                // The argument must be a Boolean or this cast throws, but its value is not used.
                p as Boolean
                // Replaces the imported top-level screen data with a copy before it is emitted.
                screenDataModel = screenDataModel.copy(
                    showUpdateEmailSuccessDialog = true,
                )
                viewModel.emitProfileContent(screenDataModel)
            }
            else -> {
                val intent = p as UpdateEmailIntent
                viewModel.performAction(intent)
            }
        }
    }
}
