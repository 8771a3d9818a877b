/*
 * A text callback that wraps each string it receives in ClientsIntent.SearchClient and passes it
 * to onIntent.
 */
package secret

import com.oblavan.clients.clients.presentation.intents.ClientsIntent

class SearchClientHandler(
    private val onIntent: (ClientsIntent) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        onIntent.invoke(ClientsIntent.SearchClient(value))
    }
}
