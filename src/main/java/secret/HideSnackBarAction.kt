/*
 * Wraps onAction as a no-argument callback that sends ClientsIntent.HideSnackBar(false) each time
 * it is invoked.
 */
package secret

import com.oblavan.clients.clients.presentation.intents.ClientsIntent

class HideSnackBarAction(private val onAction: (ClientsIntent) -> Unit):() -> Unit {
    override fun invoke() {
        onAction(ClientsIntent.HideSnackBar(false))
    }
}
