/*
 * Each call sends the OpenAddClientScreen intent to the stored callback; it takes no arguments and
 * returns nothing.
 */
package secret

import com.oblavan.clients.clients.presentation.intents.ClientsIntent

class OpenAddClientLambda(
    private val callback: (ClientsIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback.invoke(ClientsIntent.OpenAddClientScreen)
    }
}
