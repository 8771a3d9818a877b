package secret

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.Tono
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.viewmodels.OrderViewModel
import kotlinx.coroutines.CoroutineScope

/** Section under which the checkout CUV search adds products. */
private const val CUV_SEARCH_SECTION = "pedido :: digitado"

/**
 * Card tap of the product found by CUV: a sold-out selected tone asks to be reminded of the
 * offer, otherwise the product detail opens.
 */
internal class OutOfStockTonoClickAction(
    private val content: OrderScreenDataModel,
    private val userIntent: (OrderIntent) -> Unit,
    private val selectedTono: MutableState<Tono?>,
    private val focusManager: FocusManager,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        val product = content.cuvProductList.firstOrNull() ?: return
        if (selectedTono.value?.agotado == true) {
            userIntent(OrderIntent.ShowRemindMeThisOffer(product, CUV_SEARCH_SECTION))
        } else {
            userIntent(OrderIntent.NavigateToProductDetailsScreen(product, isFromCheckout = true))
        }
    }
}

/**
 * Adds the quantity chosen on the card of the product found by CUV, then resets the search (as the
 * search's other add handlers do): while lastQuery holds the code, the order marks its line a final
 * offer, whose stepper is disabled.
 */
internal class CheckoutIncrementTapAction(
    private val focusManager: FocusManager,
    private val content: OrderScreenDataModel,
    private val userIntent: (OrderIntent) -> Unit,
) : (Product, Int, () -> Unit) -> Unit {
    override fun invoke(product: Product, count: Int, onSuccess: () -> Unit) {
        focusManager.clearFocus()
        userIntent(OrderIntent.GanaAddToCart(product, count, true, CUV_SEARCH_SECTION, listOfOptions = null, onSuccess = onSuccess))
        ResetOrderSearchAction({}, content, focusManager, userIntent)()
    }
}

/** Lowers to the given quantity the product found by CUV. */
internal class CheckoutDecrementTapAction(
    private val content: OrderScreenDataModel,
    private val userIntent: (OrderIntent) -> Unit,
) : (Product, Int, () -> Unit) -> Unit {
    override fun invoke(product: Product, count: Int, onSuccess: () -> Unit) {
        userIntent(OrderIntent.GanaRemoveFromCart(product, count, CUV_SEARCH_SECTION, onSuccess = onSuccess))
    }
}

/** Reports that the "offer not available" message of a searched CUV was shown. */
internal class CheckoutClickAction(private val userIntent: (OrderIntent) -> Unit) : (String) -> Unit {
    override fun invoke(cuv: String) {
        userIntent(OrderIntent.SendMessageByCuvViewPopUpEvent(cuv))
    }
}

/** Reports that the message of the searched commercial product was shown. */
internal class CommercialCtaClickAction(private val userIntent: (OrderIntent) -> Unit) : (String) -> Unit {
    override fun invoke(cuv: String) {
        userIntent(OrderIntent.SendMessageByCuvViewPopUpEvent(cuv))
    }
}

/** Image tap of the commercial product card: nothing to open. */
internal object CommercialImageClickAction : () -> Unit {
    override fun invoke() = Unit
}

/** Adds the searched commercial product with the chosen quantity; the counter goes back to 1. */
internal class CommercialIncrementClickAction(
    private val content: OrderScreenDataModel,
    private val userIntent: (OrderIntent) -> Unit,
    private val productCount: MutableIntState,
    private val focusManager: FocusManager,
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        val product = content.commercialProduct ?: return
        focusManager.clearFocus()
        userIntent(OrderIntent.CommercialProductAddToCart(product, count.toString(), CUV_SEARCH_SECTION) {
            productCount.intValue = 1
        })
    }
}

/** Counter step of the commercial product card: mode 3 adds one, mode 2 takes one off (not below 1). */
internal class IntStateAction(private val count: MutableIntState, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            3 -> count.intValue += 1
            2 -> if (count.intValue > 1) count.intValue -= 1
        }
    }
}

/** Sold-out product of the suggested replacements: asks to be reminded of it. */
internal class SuggestedSoldOutClickAction(
    private val userIntent: (OrderIntent) -> Unit,
    private val product: Product,
) : (Product) -> Unit {
    override fun invoke(clicked: Product) {
        userIntent(OrderIntent.ShowRemindMeThisOffer(clicked, CUV_SEARCH_SECTION))
    }
}

/** Opens the detail of a suggested replacement, marked as a suggested replacement from checkout. */
internal class SuggestedProductViewClickAction(
    private val userIntent: (OrderIntent) -> Unit,
    private val product: Product,
    private val viewModel: OrderViewModel,
    private val content: OrderScreenDataModel,
) : () -> Unit {
    override fun invoke() {
        userIntent(OrderIntent.NavigateToProductDetailsScreen(product, isSuggestedReplacement = true, isFromCheckout = true))
    }
}

/** Adds a suggested replacement with the chosen quantity and options. */
internal class SuggestedAddToCartAction(
    private val userIntent: (OrderIntent) -> Unit,
    private val product: Product,
    private val viewModel: OrderViewModel,
    private val content: OrderScreenDataModel,
) : (Int, List<ProductCUVOpcion>, () -> Unit) -> Unit {
    override fun invoke(count: Int, options: List<ProductCUVOpcion>, onSuccess: () -> Unit) {
        userIntent(OrderIntent.GanaAddToCart(product, count, true, CUV_SEARCH_SECTION, listOfOptions = options, onSuccess = onSuccess))
    }
}

/** Quantity change of a suggested replacement already in the cart. */
internal class SuggestedIncrementTapAction(
    private val userIntent: (OrderIntent) -> Unit,
    private val product: Product,
) : (Int, () -> Unit) -> Unit {
    override fun invoke(count: Int, onSuccess: () -> Unit) {
        userIntent(quantityIntent(product, count, onSuccess))
    }
}

/** Sold-out similar offer: asks to be reminded of it. */
internal class SimilarSoldOutClickAction(
    private val userIntent: (OrderIntent) -> Unit,
    private val product: Product,
) : (Product) -> Unit {
    override fun invoke(clicked: Product) {
        userIntent(OrderIntent.ShowRemindMeThisOffer(clicked, CUV_SEARCH_SECTION))
    }
}

/** Opens the detail of a similar offer, marked as a similar offer from checkout. */
internal class SimilarProductViewClickAction(
    private val userIntent: (OrderIntent) -> Unit,
    private val product: Product,
) : () -> Unit {
    override fun invoke() {
        userIntent(OrderIntent.NavigateToProductDetailsScreen(product, isSimilarOfferClicked = true, isFromCheckout = true))
    }
}

/** Adds a similar offer with the chosen quantity and options. */
internal class SimilarAddToCartAction(
    private val userIntent: (OrderIntent) -> Unit,
    private val product: Product,
) : (Int, List<ProductCUVOpcion>, () -> Unit) -> Unit {
    override fun invoke(count: Int, options: List<ProductCUVOpcion>, onSuccess: () -> Unit) {
        userIntent(OrderIntent.GanaAddToCart(product, count, true, CUV_SEARCH_SECTION, listOfOptions = options, onSuccess = onSuccess))
    }
}

/** Quantity change of a similar offer already in the cart. */
internal class SimilarIncrementTapAction(
    private val userIntent: (OrderIntent) -> Unit,
    private val product: Product,
) : (Int, () -> Unit) -> Unit {
    override fun invoke(count: Int, onSuccess: () -> Unit) {
        userIntent(quantityIntent(product, count, onSuccess))
    }
}

/** A higher quantity than the one in the cart is an add, a lower one a removal. */
private fun quantityIntent(product: Product, count: Int, onSuccess: () -> Unit): OrderIntent {
    val inCart = product.pedidoDetalle?.cantidad ?: 0
    return if (count > inCart) {
        OrderIntent.GanaAddToCart(product, count, true, CUV_SEARCH_SECTION, listOfOptions = null, onSuccess = onSuccess)
    } else {
        OrderIntent.GanaRemoveFromCart(product, count, CUV_SEARCH_SECTION, onSuccess = onSuccess)
    }
}

/** Reports the suggested replacements shown for the searched CUV. */
internal fun SuggestedReplacementEffect(
    userIntent: (OrderIntent) -> Unit,
    content: OrderScreenDataModel,
    sectionForOriginPedidoCode: String?,
): suspend CoroutineScope.() -> Unit = {
    userIntent(OrderIntent.SimilarOfferProductListAnalytics(content.suggestedReplacementProductList, CUV_SEARCH_SECTION, sectionForOriginPedidoCode))
}

/** Reports the similar offers shown for the searched CUV. */
internal fun SimilarOffersEffect(
    userIntent: (OrderIntent) -> Unit,
    content: OrderScreenDataModel,
    sectionForOriginPedidoCode: String?,
): suspend CoroutineScope.() -> Unit = {
    userIntent(OrderIntent.SimilarOfferProductListAnalytics(content.similarOfferList, CUV_SEARCH_SECTION, sectionForOriginPedidoCode))
}
