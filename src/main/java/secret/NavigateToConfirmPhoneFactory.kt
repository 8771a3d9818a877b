/*
 * Deferred factory for the confirm-phone navigation effect: each call constructs a new
 * NavigateToConfirmPhoneScreen carrying the profile arguments captured at construction.
 */
package secret

import com.oblavan.home.view.profile.intents.UpdateScreenNavEffect
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

import kotlin.jvm.internal.Lambda

class NavigateToConfirmPhoneFactory(
    val profileArgs: ProfileArgumentDataModel
) :
    Lambda<UpdateScreenNavEffect.NavigateToConfirmPhoneScreen>(0),
    Function0<UpdateScreenNavEffect.NavigateToConfirmPhoneScreen> {
    override fun invoke(): UpdateScreenNavEffect.NavigateToConfirmPhoneScreen {
        return UpdateScreenNavEffect.NavigateToConfirmPhoneScreen(profileArgs)
    }
}
