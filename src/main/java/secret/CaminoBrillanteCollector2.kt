/*
 * Reads campaign, region, zone and consecutive values from the view model's consultoraUtils and
 * packs them into BrillanteRequestParams. It then collects the flow from caminoBrillanteUseCase
 * with a SpecialOfferFlowCollector. The constructor values are stored only to be handed to that
 * collector unchanged.
 */
package secret

import com.oblavan.caminobrillante.models.BrillanteRequestParams
import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.viewmodels.HomeViewModel

internal class CaminoBrillanteCollector2(
    private val viewModel: HomeViewModel,
    private val productOffersEvent: SpecialOfferedProduct,
    private val index: Int,
    private val isViewSpecialOffersClicked: Boolean,
    private val sortBy: String,
    private val filterNames: List<String>
) {
    /**
     * Suspends as long as the flow emits, because collect returns only when the flow ends, so it
     * must run inside a coroutine.
     */
    suspend fun collectOffers() {
        val consultora = viewModel.consultoraUtils
        val params = BrillanteRequestParams(
            campaignCode = consultora.campaign.getValueOrEmpty(),
            regionCode = consultora.regionCode.getValueOrEmpty(),
            zone = consultora.zoneCode.getValueOrEmpty(),
            consecutive = with(CommonExtensions) { consultora.consecutiveNew.getValueOrZero() }
        )

        viewModel.caminoBrillanteUseCase
            .getCaminoBrillanteData(params)
            .collect(SpecialOfferFlowCollector(viewModel, productOffersEvent, index, isViewSpecialOffersClicked, sortBy, filterNames))
    }
}
