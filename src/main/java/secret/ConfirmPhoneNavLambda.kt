/*
 * Produces, on each call, a navigation effect to the phone confirmation screen carrying the
 * captured profile argument model.
 */
package secret

import com.oblavan.home.view.profile.intents.ProfileNavEffect
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

class ConfirmPhoneNavLambda(
    private val model: ProfileArgumentDataModel
) : () -> Any {

    override fun invoke(): Any =
        ProfileNavEffect.NavigateToConfermPhoneScreen(model)
}
