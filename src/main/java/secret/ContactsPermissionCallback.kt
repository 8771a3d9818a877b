/*
 * Handles the answer to a contacts permission request: a grant sends onResult a
 * FetchContactsFromPhone intent with the context, and grant or denial both set contactsRequested
 * to true.
 */
package secret

import android.content.Context
import androidx.compose.runtime.MutableState
import com.oblavan.clients.clients.presentation.intents.ClientsIntent

public class ContactsPermissionCallback(
    public val context: Context,
    public val contactsRequested: MutableState<Boolean>,
    public val onResult: (ClientsIntent) -> Unit
) : (Boolean) -> Unit {
    override public fun invoke(granted: Boolean) {
        if (granted) {
            onResult(ClientsIntent.FetchContactsFromPhone(context))
        }
        contactsRequested.value = true
    }
}
