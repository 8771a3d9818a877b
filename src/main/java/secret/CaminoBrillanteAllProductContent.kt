package secret

import androidx.compose.runtime.Composable
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.view.CaminoBrillanteAllProductScreen
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel

/**
 * Thin wrapper that passes every argument unchanged to CaminoBrillanteAllProductScreen and adds no
 * state.
 */
@Composable
internal fun CaminoBrillanteAllProductContent(
    data: CaminoBrillanteViewStates.LoadedData,
    onItemSelected: (CaminoBrillanteItem) -> Unit,
    viewModel: CaminoBrillanteViewModel,
    products: List<CaminoBrillanteCampaigns>,
) {
    CaminoBrillanteAllProductScreen(data, onItemSelected, viewModel, products)
}
