/*
 * Maps a client to an OpenClientProfileScreen intent, passing the client ID as text, and forwards
 * it to onPerformIntent.
 */
package secret

import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.clients.presentation.intents.ClientsIntent

class OpenClientProfileMapper(
    private val onPerformIntent: (ClientsIntent) -> Unit
) : (ClientModel) -> Unit {
    override operator fun invoke(client: ClientModel) {
        val intent = ClientsIntent.OpenClientProfileScreen(client.clientID.toString())
        onPerformIntent(intent)
    }
}
