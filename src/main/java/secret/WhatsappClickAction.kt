/*
 * On click, takes the value of the client's first contact with type id 1 as the phone number. That
 * number is passed through CommonExtensions.getValueOrEmpty, then sent with the context as a
 * ClickWhatsappButton intent through onClick.
 */
package secret

import android.content.Context
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.profile.intents.ClientProfileIntent

class WhatsappClickAction(
    val onClick: (ClientProfileIntent.ClickWhatsappButton) -> Unit,
    val context: Context,
    val client: ClientModel
) : (() -> Unit) {

    override fun invoke() {
        // First contact whose type id is 1
        val whatsappContact = client.contactEntities?.firstOrNull {
            // Null entries in the list fail the test, because the safe call yields null, which is
            // never equal to 1.
            it?.tipoContactoID == 1
        }
        // When contactEntities is null or has no match, a null valor is passed to getValueOrEmpty.
        val phoneNumber = with(CommonExtensions) { whatsappContact?.valor.getValueOrEmpty() }
        onClick(
            ClientProfileIntent.ClickWhatsappButton(
                context,
                phoneNumber
            )
        )
    }
}
