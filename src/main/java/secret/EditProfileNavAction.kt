/*
 * Each invocation sends the NavigateToEditProfileScreen intent to the supplied intent callback.
 */
package secret

import com.oblavan.clients.profile.intents.ClientProfileIntent

private class EditProfileNavAction(
    private val onIntent: (ClientProfileIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIntent(ClientProfileIntent.NavigateToEditProfileScreen)
    }
}
