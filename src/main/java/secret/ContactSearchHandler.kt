/*
 * Search callback that stores each query in Compose state and forwards it to the clients screen as
 * a search-contact intent.
 */
package secret

import android.content.Context
import androidx.compose.runtime.MutableState
import com.oblavan.clients.clients.presentation.intents.ClientsIntent

/**
 * Handles contact search.
 */
class ContactSearchHandler(
    private val context: Context,
    private val searchQuery: MutableState<String>,
    private val onIntent: (ClientsIntent) -> Unit
) : (String) -> Unit {
    override fun invoke(query: String) {
        // Writing this state recomposes whatever reads the search query.
        searchQuery.value = query
        val searchIntent = ClientsIntent.SearchContact(context, query)
        onIntent(searchIntent)
    }
}
