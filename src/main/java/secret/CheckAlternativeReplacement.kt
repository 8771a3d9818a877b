package secret

import androidx.lifecycle.viewModelScope
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.quickview.viewModels.QuickViewViewModel
import kotlinx.coroutines.launch

/**
 * Checks the checkout item for an alternative replacement, then adds it with the new quantity
 * through [AddToCartSuspendLambda2], which calls [callback] once the cart is updated. The loader is
 * set before the request and switched off when the check fails.
 */
internal suspend fun QuickViewViewModel.CheckAlternativeReplacement(
    count: Int,
    offer: OrderListItem,
    eventSection: String,
    increase: Boolean,
    callback: () -> Unit
) {
    loadingState.value = true
    alternativeReplacementUseCase.checkAlternativeReplacement(
        AlternativeReplacementRequestParams(consultoraUtils.getCampaign().toString(), getValueOrEmpty(offer.cuv)),
        offer.origenPedidoWeb,
        onSuccess = {
            viewModelScope.launch {
                AddToCartSuspendLambda2(count, offer, this@CheckAlternativeReplacement, eventSection, callback, increase).addToCart()
            }
        },
        onError = { loadingState.value = false }
    )
}
