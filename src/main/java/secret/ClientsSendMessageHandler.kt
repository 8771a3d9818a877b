/*
 * Wraps an edited catalog message, with its text replaced, in a send intent for the client
 * currently held in the state.
 */
package secret

import android.content.Context
import androidx.compose.runtime.MutableState
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.clients.presentation.intents.ClientsIntent
import com.oblavan.common.model.digitalcatalog.MessageData

class ClientsSendMessageHandler(
    private val context: Context,
    private val clientState: MutableState<ClientModel?>,
    private val onSend: (ClientsIntent) -> Unit
) : Function2<MessageData, String, Unit> {

    override fun invoke(data: MessageData, editedMsg: String) {
        // The client is read at each call, not at construction, and while no client is selected
        // the message is dropped.
        val client = clientState.value
        if (client != null) {
            val updatedData = data.copy(message = editedMsg)
            onSend(ClientsIntent.SendCatalogMessage(context, client, updatedData))
        }
    }
}
