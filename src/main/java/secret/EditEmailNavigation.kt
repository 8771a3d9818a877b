/*
 * Turns an edit-email intent into the navigation effect that opens the edit email screen, passing
 * the profile arguments and the intent's update value along.
 */
package secret

import com.oblavan.home.view.profile.intents.ConfirmEmailIntent
import com.oblavan.home.view.profile.intents.ConfirmScreenNavEffect
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

internal class EditEmailNavigation(
    private val profileArgs: ProfileArgumentDataModel,
    private val intent: ConfirmEmailIntent
) : () -> ConfirmScreenNavEffect {
    override fun invoke(): ConfirmScreenNavEffect {
        // This cast throws ClassCastException unless the intent is NavigateToEditEmailScreen.
        val updateValue = (intent as ConfirmEmailIntent.NavigateToEditEmailScreen).updateValue
        return ConfirmScreenNavEffect.NavigateEditEmail(
            profileArgs,
            updateValue
        )
    }
}
