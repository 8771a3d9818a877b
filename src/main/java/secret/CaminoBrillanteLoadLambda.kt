package secret

import com.oblavan.caminobrillante.models.BrillanteRequestParams
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.getValueOrEmpty

internal class CaminoBrillanteLoadLambda(val viewModel: CaminoBrillanteViewModel) {
    suspend fun load() {
        // Missing campaign, region and zone values become empty strings, and a missing
        // consecutiveNew becomes zero, so the request is always built.
        val params = BrillanteRequestParams(viewModel.userProfile.campaign.getValueOrEmpty(), viewModel.userProfile.regionCode.getValueOrEmpty(), viewModel.userProfile.zoneCode.getValueOrEmpty(), CommonExtensions.getValueOrZero(viewModel.userProfile.consecutiveNew))
        // Suspends until the flow completes, and every emission goes to the collector.
        viewModel.caminoBrillanteUseCase.getCaminoBrillanteData(params).collect(CaminoBrillanteCollector(viewModel))
    }
}
