package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.oblavan.clients.clients.presentation.intents.ClientsViewStates
import com.oblavan.clients.clients.presentation.view.ClientsListComposable
import com.oblavan.clients.clients.presentation.view.EmptyListComposable
import kotlinx.coroutines.CoroutineScope

internal class ClientsScreenContent(
    private val data: ClientsViewStates.LoadedData,
    private val isLoading: Boolean,
    private val onIntent: (Any) -> Unit,
    private val query: String,
    private val scope: CoroutineScope,
    private val searchState: MutableState<*>,
    private val filterState: MutableState<*>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The empty view appears only after loading ends; while loading, the list is shown even
        // with no rows.
        if (data.data.isEmpty() && !isLoading) {
            // Keyed on onIntent, so the lambda is rebuilt only when onIntent changes, not on every
            // recomposition.
            EmptyListComposable(paddingValues, remember(onIntent) { OpenAddClientLambda(onIntent) })
        } else {
            ClientsListComposable(
                data.data,
                paddingValues,
                remember(onIntent) { OpenAddClientLambda2(onIntent) },
                remember(onIntent) { OpenClientProfileMapper(onIntent) },
                query,
                isLoading,
                remember(onIntent) { DismissSearchAction(onIntent) },
                remember(onIntent) { ShowSearchFieldAction(onIntent) },
                remember(onIntent) { SearchClientHandler(onIntent) },
                ClientSelectionHandler(data, scope, onIntent, searchState, filterState),
            )
        }
    }
}
