/*
 * A shared function object that always yields the navigation effect for returning to the previous
 * screen.
 */
package secret

import com.oblavan.clients.profile.intents.ClientsProfileNavEffect

data object OpenPreviousScreenAction2 : () -> ClientsProfileNavEffect {

    override fun invoke(): ClientsProfileNavEffect = ClientsProfileNavEffect.OpenPreviousScreen
}
