/*
 * Lambda that returns the effect for closing the clients screen each time it is invoked.
 */
package secret

import com.oblavan.clients.clients.presentation.intents.ClientsNavEffect

object CloseClientsScreenLambda : () -> Any {
    override fun invoke(): Any {
        return ClientsNavEffect.CloseClientsScreen
    }
}
