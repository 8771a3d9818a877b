/*
 * Reads campaign, region, zone and consecutive values from the view model's consultoraUtils and
 * the active step from caminoBrillanteDataModel. It builds one BrillanteRequestParams with the
 * given sort and filter, then collects the use case's flow into the view model.
 */
package secret

import com.oblavan.caminobrillante.models.BrillanteRequestParams
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.caminobrillante.viewmodels.caminoBrillanteDataModel
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the demonstrator products for the active step and collects the results into the view model.
 */
class LoadDemonstradoresProductsTask(
    private val viewModelImpl: CaminoBrillanteViewModel,
    private val orderBy: String,
    private val filterBy: String,
    private val isLoadMore: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val level = caminoBrillanteDataModel.activeStep.toInt()
        // Text fields pass through getValueOrEmpty and the consecutive number through
        // getValueOrZero before the request is built.
        val campaignId = getValueOrEmpty(viewModelImpl.consultoraUtils.campaign)
        val regionCode = getValueOrEmpty(viewModelImpl.consultoraUtils.regionCode)
        val zoneCode = getValueOrEmpty(viewModelImpl.consultoraUtils.zoneCode)
        val consecutiveNumber = CommonExtensions.getValueOrZero(viewModelImpl.consultoraUtils.consecutiveNew)

        val requestParameters =
            BrillanteRequestParams(
                campaignId, regionCode, zoneCode, consecutiveNumber, level,
                orderBy = orderBy, filterBy = filterBy
            )
        val mainFlow = viewModelImpl.caminoBrillanteUseCase.getDemonstradoresProducts(requestParameters)
            // collect suspends until the flow completes, handing each emission to a
            // ResultCollector built with isLoadMore and the view model.
            mainFlow.collect(ResultCollector(isLoadMore, viewModelImpl))
    }
}
