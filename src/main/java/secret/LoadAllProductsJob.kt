package secret

import com.oblavan.caminobrillante.models.BrillanteRequestParams
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.caminobrillante.viewmodels.caminoBrillanteDataModel
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the special offer products of the consultant's active level for the all-products screen;
 * the collector then loads the configurations and the demonstrator products.
 */
class LoadAllProductsJob(
    private val viewModel: CaminoBrillanteViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = BrillanteRequestParams(
            campaniaID = viewModel.consultoraUtils.campaign.getValueOrEmpty(),
            // A missing or non-numeric active step is sent as level 0.
            levelCB = caminoBrillanteDataModel.activeStep.toIntOrNull() ?: 0
        )
        viewModel.caminoBrillanteUseCase.getCaminoSpecialOfferProductsData(params)
            .collect(CaminoBrillanteResultCollector(viewModel))
    }
}
