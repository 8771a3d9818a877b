/*
 * Callback that passes the ShowSearchField intent to onIntent each time it is invoked.
 */
package secret

import com.oblavan.clients.clients.presentation.intents.ClientsIntent

class ShowSearchFieldAction(private val onIntent: (ClientsIntent) -> Unit) : () -> Unit {
    override fun invoke() = onIntent(ClientsIntent.ShowSearchField)
}
