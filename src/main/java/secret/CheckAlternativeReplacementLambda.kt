/*
 * Asks the view model's alternative-replacement use case to check an offer, using a request built
 * from the current campaign code and the offer's cuv. The use case gets a launch action built from
 * the offer, list, index and change data, and two prompt actions made with values 2 and 3 for
 * showing and hiding.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams
import com.oblavan.offers.viewmodels.OfferViewModel

suspend fun CheckAlternativeReplacementLambda(
    viewModel: OfferViewModel,
    offer: Product,
    offerList: List<Any>,
    index: Int,
    changeCuv: String,
    isDifferentItemSelected: Boolean,
    onLaunchProduct: () -> Unit
) = viewModel.alternativeReplacementUseCase.checkAlternativeReplacement(
    alternativeReplacementRequestParams = AlternativeReplacementRequestParams(
        campaignCode = viewModel.consultoraUtils.campaign.toString(),
        cuv = offer.cuv
    ),
    origenPedidoWeb = offer.origenPedidoWeb,
    launchProduct = LaunchProductAction(viewModel, offer, offerList, index, changeCuv, isDifferentItemSelected, onLaunchProduct),
    onShowPrompt = OfferPromptAction(viewModel, 2),
    onHidePrompt = OfferPromptAction(viewModel, 3)
)
