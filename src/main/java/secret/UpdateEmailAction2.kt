/*
 * A click handler that sends an UpdateEmail intent carrying the profile model, an
 * EmailUpdateCallback wrapping the same onIntent sink, and EmptyCallback.
 */
package secret

import com.oblavan.home.view.profile.intents.ConfirmEmailIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

class UpdateEmailAction2(
    private val model: ProfileArgumentDataModel,
    private val onIntent: (ConfirmEmailIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIntent(
            ConfirmEmailIntent.UpdateEmail(
                EmailUpdateCallback(onIntent),
                EmptyCallback,
                model
            )
        )
    }
}
