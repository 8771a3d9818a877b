/*
 * Sends NavigateToPreviousScreen to the captured event handler each time it is invoked.
 */
package secret

import com.oblavan.clients.profile.intents.ClientProfileIntent

class NavigateToPreviousScreenLambda(private val onEvent: (ClientProfileIntent) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onEvent(ClientProfileIntent.NavigateToPreviousScreen)
    }
}
