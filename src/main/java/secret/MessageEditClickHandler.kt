/*
 * Turns an edit click on a message into the clients dialog's edit intent carrying that message.
 */
package secret

import com.oblavan.clients.clients.presentation.intents.ClientsIntent
import com.oblavan.common.model.digitalcatalog.MessageData

class MessageEditClickHandler(private val onEdit: (ClientsIntent) -> Unit) : (MessageData) -> Unit {
  override fun invoke(messageData: MessageData) {
    onEdit.invoke(ClientsIntent.MessageForClientsDialogOnEditClicked(messageData))
  }
}
