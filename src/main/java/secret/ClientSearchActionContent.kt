/*
 * Picks the trailing element of a client search field from the current query: an IconButton when
 * text is present, otherwise a plain search icon.
 */
package secret

import com.oblavan.clients.clients.presentation.intents.ClientsIntent
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource

class ClientSearchActionContent(private val query: MutableState<String>, private val onSearch: (ClientsIntent) -> Unit, private val context: Context) {
    @Composable
    operator fun invoke() {
        // Reading query.value here makes this choice recompose whenever the query changes; an
        // empty string shows the icon.
        if (query.value.length > 0) {
            IconButton(onClick = AddClientFetchContacts(context, query, onSearch)) {
            }
        } else {
            Image(painterResource(id = com.oblavan.capabilities.R.drawable.ic_rounded_search_primary), contentDescription = "Search")
        }
    }
}
