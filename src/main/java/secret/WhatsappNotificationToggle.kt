/*
 * Flips the WhatsApp notification flag on the shared profile model and sends the whole model in an
 * update intent tagged "switch", with empty callbacks.
 */
package secret

import com.oblavan.home.view.profile.intents.ProfileIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

internal class WhatsappNotificationToggle(
    private val model: ProfileArgumentDataModel,
    private val callback: (ProfileIntent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(toggled: Boolean) {
        // The toggled argument is ignored; the stored value is inverted, so model and switch must
        // start in sync.
        model.notificacionesWhatsapp = !model.notificacionesWhatsapp
        callback(
            ProfileIntent.UpdateProfileData(
                {},
                {},
                model, "switch",
            )
        )
    }
}
