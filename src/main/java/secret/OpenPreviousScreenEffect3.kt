/*
 * A no-argument factory that yields the OpenPreviousScreen navigation effect on every call.
 */
package secret

import com.oblavan.home.view.profile.intents.UpdateScreenNavEffect

object OpenPreviousScreenEffect3 : () -> UpdateScreenNavEffect {
    override fun invoke(): UpdateScreenNavEffect {
        return UpdateScreenNavEffect.OpenPreviousScreen
    }
}
