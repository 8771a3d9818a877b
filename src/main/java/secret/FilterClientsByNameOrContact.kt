/*
 * Builds a state reducer that swaps the clients view state for a loaded list with the loader
 * hidden. The list is filtered by the query against each client's name or first contact. An empty
 * query keeps every client.
 */
package secret

import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.clients.presentation.intents.ClientsViewState
import com.oblavan.clients.clients.presentation.intents.ClientsViewStates
import com.oblavan.clients.clients.presentation.utils.TipoContacto

internal class FilterClientsByNameOrContact(
    private val query: String,
    private val clients: List<ClientModel>
) : (ClientsViewState) -> ClientsViewState {
    override fun invoke(state: ClientsViewState): ClientsViewState {
        val filteredClients = if (query.isNotEmpty()) {
            clients.filter { client -> matches(client) }
        } else {
            clients
        }
        return state.copy(
            clientsViewStates = ClientsViewStates.LoadedData(
                showLoader = false,
                data = filteredClients
            )
        )
    }

    /**
     * A client matches when its lowercased name contains the lowercased query. Failing that, it
     * matches only if its first contact is of the phone type and that contact's value contains the
     * query, ignoring case. Later contacts are never searched.
     */
    private fun matches(client: ClientModel): Boolean {
        if (client.name?.lowercase()?.contains(query.lowercase()) == true) {
            return true
        }
        val firstContact = client.contactEntities?.firstOrNull() ?: return false
        return if (firstContact.tipoContactoID != TipoContacto.PHONE.value) {
            false
        } else {
            client.contactEntities
                ?.firstOrNull()
                ?.valor
                ?.contains(query, ignoreCase = true)
                ?: false
        }
    }
}
