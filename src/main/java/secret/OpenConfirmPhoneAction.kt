/*
 * Action that, on each invocation, wraps the captured profile model in a new
 * OpenConfirmPhoneScreen intent and passes it to the callback.
 */
package secret

import com.oblavan.home.view.profile.intents.UpdateEmailIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

class OpenConfirmPhoneAction(
    private val model: ProfileArgumentDataModel,
    private val callback: (UpdateEmailIntent.OpenConfirmPhoneScreen) -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback(UpdateEmailIntent.OpenConfirmPhoneScreen(model))
    }
}
