/*
 * Click action that clears the search text and then sends a FetchContactsFromPhone intent that
 * carries the stored context.
 */
package secret

import android.content.Context

import androidx.compose.runtime.MutableState

import com.oblavan.clients.clients.presentation.intents.ClientsIntent

class AddClientFetchContacts(
	private val context: Context,
	private val searchState: MutableState<String>,
	private val onIntent: Function1<ClientsIntent, Unit>
) : Function0<Unit> {
	override fun invoke() {
		searchState.value = ""
		onIntent.invoke(ClientsIntent.FetchContactsFromPhone(context))
	}
}
