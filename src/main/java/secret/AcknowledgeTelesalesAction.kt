/*
 * Builds a telesales acknowledgement request from the campaign, program code and consecutive
 * number in homeViewModel.consultoraUtils. It sends the request through the home use case and
 * hands each emitted result to AcknowledgeResultCollector.
 */
package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.refreshdata.KitSociaEmpresariaRequest
import com.oblavan.home.viewmodels.HomeViewModel

suspend fun AcknowledgeTelesalesAction(homeViewModel: HomeViewModel) {
    // Each field first passes through getValueOrEmpty or getValueOrZero, so no raw consultoraUtils
    // value reaches the request.
    val request = KitSociaEmpresariaRequest(
        campaign = getValueOrEmpty(homeViewModel.consultoraUtils.campaign),
        programCode = getValueOrEmpty(homeViewModel.consultoraUtils.programCode),
        consecutiveNumber = CommonExtensions.getValueOrZero(
            homeViewModel.consultoraUtils.consecutiveNew
        )
    )
    // collect suspends until the flow completes, so the calling coroutine stays busy for the whole
    // exchange.
    homeViewModel.homeUseCase.acknowledgeForTelesalesProducts(request)
        .collect(AcknowledgeResultCollector)
}
