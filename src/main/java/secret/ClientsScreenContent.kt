/*
 * Renders the loaded clients screen, choosing between the empty-list view and the clients list
 * from the loaded data and the search-field flag. Every handler passed down sends its intent
 * through the one intent callback. Most handlers are wrapped in remember keyed on that callback,
 * so they keep their identity across recompositions until the callback itself changes. Client
 * selection also gets the coroutine scope and two mutable states, one for the digital catalog
 * bottom sheet and one for the selected client.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.clients.presentation.intents.ClientsIntent
import com.oblavan.clients.clients.presentation.intents.ClientsViewStates
import com.oblavan.clients.clients.presentation.view.ClientsListComposable
import com.oblavan.clients.clients.presentation.view.EmptyListComposable
import kotlinx.coroutines.CoroutineScope

internal class ClientsScreenContent(
    private val state: ClientsViewStates.LoadedData,
    private val showSearchField: Boolean,
    private val userIntent: (ClientsIntent) -> Unit,
    private val filter: String,
    private val coroutineScope: CoroutineScope,
    private val showDigitalCatalogBottomSheet: MutableState<Boolean>,
    private val selectedClientLocal: MutableState<ClientModel?>,
) {
    private val data get() = state
    private val onIntent get() = userIntent

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // An empty list goes to the list branch while the search field is shown, so a search that
        // matches nothing keeps the search field on screen instead of the empty view.
        if (data.data.isEmpty() && !showSearchField) {
            EmptyListComposable(paddingValues, remember(onIntent) { OpenAddClientLambda(onIntent) })
        } else {
            // ClientSelectionHandler is the only handler not wrapped in remember, so a new one is
            // built on every recomposition with the current data.
            ClientsListComposable(
                data.data,
                paddingValues,
                remember(onIntent) { OpenAddClientLambda2(onIntent) },
                remember(onIntent) { OpenClientProfileMapper(onIntent) },
                filter,
                showSearchField,
                remember(onIntent) { { onIntent(ClientsIntent.DismissSearchField) } },
                remember(onIntent) { ShowSearchFieldAction(onIntent) },
                remember(onIntent) { SearchClientHandler(onIntent) },
                ClientSelectionHandler(data, coroutineScope, onIntent, showDigitalCatalogBottomSheet, selectedClientLocal),
            )
        }
    }
}
