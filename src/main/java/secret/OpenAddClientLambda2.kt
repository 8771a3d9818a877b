/*
 * Function object that sends the intent to open the add-client screen each time it is invoked.
 */
package secret

import com.oblavan.clients.clients.presentation.intents.ClientsIntent

class OpenAddClientLambda2(val onIntent: (ClientsIntent) -> Unit) : () -> Unit {

    override fun invoke() {
        onIntent.invoke(ClientsIntent.OpenAddClientScreen)
    }
}
