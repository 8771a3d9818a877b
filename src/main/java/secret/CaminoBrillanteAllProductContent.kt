/*
 * Composable entry point that passes the loaded view state, intent callback, view model and
 * product filter list unchanged, in the same order, to CaminoBrillanteAllProductScreen, adding no
 * state or logic of its own.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.view.CaminoBrillanteAllProductScreen
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.presentation.model.search.SearchFilter

@Composable
internal fun CaminoBrillanteAllProductContent(
    data: CaminoBrillanteViewStates.LoadedData,
    onItemSelected: (CaminoBrillanteIntent) -> Unit,
    viewModel: CaminoBrillanteViewModel,
    products: List<SearchFilter>,
) {
    CaminoBrillanteAllProductScreen(data, onItemSelected, viewModel, products)
}
