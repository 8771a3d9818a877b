/*
 * Builds, on each call, a navigation effect to the edit-email screen from the stored profile model
 * and the update value carried by the stored intent.
 */
package secret

import com.oblavan.home.view.profile.intents.UpdateEmailIntent
import com.oblavan.home.view.profile.intents.UpdateScreenNavEffect
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

class EditEmailNavFactory(
    private val model: ProfileArgumentDataModel,
    private val intent: UpdateEmailIntent,
) : Function0<UpdateScreenNavEffect> {
    override fun invoke(): UpdateScreenNavEffect {
        // The stored intent must be OpenUpdateEmailScreen, or this cast throws ClassCastException.
        val intent = intent as UpdateEmailIntent.OpenUpdateEmailScreen
        return UpdateScreenNavEffect.NavigateEditEmail(model, intent.UpdateValue)
    }
}
