/*
 * Turns the chosen phone contacts into client models and sends them as one AddClients intent; with
 * nothing chosen it sends nothing and only sets the flag.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.clients.clients.domain.converters.toClientModel
import com.oblavan.clients.clients.presentation.intents.ClientsIntent
import com.oblavan.core.models.PhoneContactModel
import kotlin.jvm.internal.Lambda

class AddContactsLambda(
    val canBeSaved: MutableState<Boolean>,
    val selectedContacts: Set<PhoneContactModel>,
    val onAction: (ClientsIntent) -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // True only for an empty selection, so canBeSaved ends false whenever contacts are sent.
        canBeSaved.value = selectedContacts.isEmpty()
        if (selectedContacts.isNotEmpty()) {
            val clients = selectedContacts.map { contact ->
                contact.toClientModel()
            }
            val intent = ClientsIntent.AddClients(clients, true, false)
            onAction(intent)
        }
    }
}
