/*
 * A suspending block that builds request parameters from the view model's consultant data, then
 * collects the Camino Brillante data flow into a result collector bound to the same view model.
 */
package secret

import com.oblavan.caminobrillante.models.BrillanteRequestParams
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.CoroutineScope

internal class CaminoBrillanteLoadLambda(val viewModel: CaminoBrillanteViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Campaign, region and zone pass through getValueOrEmpty and consecutiveNew through
        // getValueOrZero, so the request is built even when these values are missing.
        val params = BrillanteRequestParams(viewModel.consultoraUtils.campaign.getValueOrEmpty(), viewModel.consultoraUtils.regionCode.getValueOrEmpty(), viewModel.consultoraUtils.zoneCode.getValueOrEmpty(), CommonExtensions.getValueOrZero(viewModel.consultoraUtils.consecutiveNew))
        // collect suspends this block until the use case's flow ends, and hands every emitted
        // value to the collector.
        viewModel.caminoBrillanteUseCase.getCaminoBrillanteData(params).collect(CaminoBrillanteResultCollector2(viewModel))
    }
}
