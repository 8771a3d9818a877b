/*
 * Builds a suspend block that requests the caminoBrillante data for the current campaign, region,
 * zone and consecutive number. It collects the resulting Resource stream into the home view
 * model's state. Each emission changes only the loading flag and, on success, the stored data.
 * Copying keeps all other state fields.
 */
package secret

import com.oblavan.caminobrillante.models.BrillanteRequestParams
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal fun LoadCaminoBrillanteData(viewModel: HomeViewModel): suspend CoroutineScope.() -> Unit = {
    val params = BrillanteRequestParams(
        campaignId = viewModel.consultoraUtils.campaign.getValueOrEmpty(),
        regionId = viewModel.consultoraUtils.regionCode.getValueOrEmpty(),
        zoneId = viewModel.consultoraUtils.zoneCode.getValueOrEmpty(),
        consecutivo = with(CommonExtensions) { viewModel.consultoraUtils.consecutiveNew.getValueOrZero() }
    )
    viewModel.caminoBrillanteUseCase.getCaminoBrillanteData(params = params).collect { resource ->
        when (resource) {
            is Resource.Loading -> {
                // Loading shows the loader, and update applies the copy atomically against the
                // latest state.
                viewModel.stateFlow.update {
                    it.copy(
                        showLoading = true
                    )
                }
            }

            is Resource.Error -> {
                // On error only the loader is turned off, so any previously loaded brillanteData
                // stays in state.
                viewModel.stateFlow.update {
                    it.copy(
                        showLoading = false
                    )
                }
            }

            is Resource.Success -> {
                // Success replaces brillanteData with resource.data and hides the loader in a
                // single update.
                viewModel.stateFlow.update {
                    it.copy(
                        showLoading = false,
                        brillanteData = resource.data
                    )
                }
            }
        }
    }
}
