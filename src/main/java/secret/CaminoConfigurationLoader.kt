/*
 * Builds the request parameters for the configuration call from the view model's consultoraUtils
 * and the shared caminoBrillanteDataModel. It then collects the use case's flow, passing every
 * emission to the view model's handleResult in order.
 */
package secret

import com.oblavan.caminobrillante.models.BrillanteRequestParams
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.caminobrillante.viewmodels.caminoBrillanteDataModel
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.CoroutineScope

/**
 * Loads Camino Brillante configuration data and updates the view model.
 */
class CaminoConfigurationLoader(private val viewModel: CaminoBrillanteViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val brillanteRequestParams = BrillanteRequestParams(
            campaniaID = getValueOrEmpty(viewModel.consultoraUtils.campaign),
            regioncode = getValueOrEmpty(viewModel.consultoraUtils.regionCode),
            zonecode = getValueOrEmpty(viewModel.consultoraUtils.zoneCode),
            consecutiveNew = with(CommonExtensions) { viewModel.consultoraUtils.consecutiveNew.getValueOrZero() },
            // The active step is only used as the stage when it is a non-empty run of digits.
            levelCB = if (caminoBrillanteDataModel.activeStep.isNotEmpty() && caminoBrillanteDataModel.activeStep.all { it.isDigit() }) {
                // For example, an active step of "3" gives stage 3, while "" or "3a" falls back to
                // 0.
                caminoBrillanteDataModel.activeStep.toInt()
            } else {
                0
            },
        )

        // collect suspends until the flow completes, so invoke returns only after the last result
        // has been handled. An exception thrown by the flow propagates out to the caller.
        viewModel.caminoBrillanteUseCase.getConfigurationsData(brillanteRequestParams)
            .collect(viewModel::handleResult)
    }
}
