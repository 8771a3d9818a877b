/*
 * Supplies the navigation effect that opens the edit profile screen.
 */
package secret

import com.oblavan.clients.profile.intents.ClientsProfileNavEffect

internal object EditProfileNav : () -> Any {
    override fun invoke(): Any =
        ClientsProfileNavEffect.NavigateToEditProfileScreen
}
