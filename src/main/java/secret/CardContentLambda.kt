/*
 * Holds the arguments for one of two card composables and renders the chosen card when invoked, so
 * a card can be passed around as a single callable. Each public constructor fixes kind and fills
 * only its own group of fields, leaving the rest null. invoke switches on kind and unwraps exactly
 * that group. Both card kinds share onClickListener and hasInStockAvailableOptions, and every
 * other field belongs to one kind only.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.model.search.SearchLandingDataModel
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.home.search.view.elements.MiniSLPCard
import com.oblavan.order.view.elements.CheckoutCard

// kind 0 renders a search card, kind 1 a checkout card.
class CardContentLambda private constructor(
    private val kind: Int,
    private val model: SearchLandingDataModel? = null,
    private val product: Product? = null,
    private val saleTypePresentsRowVisibility: MutableState<*>? = null,
    private val productActionListener: ((Any?, Any?, Any?, Any?) -> Unit)? = null,
    private val onClickListener: ((Any?, Any?, Any?) -> Unit)? = null,
    private val continueClickListener: (() -> Unit)? = null,
    private val count: MutableState<*>? = null,
    private val numberOfOptions: MutableState<*>? = null,
    private val mutableInteractionSource: MutableInteractionSource? = null,
    private val onPlusButtonClickListener: ((Any?) -> Unit)? = null,
    private val hasInStockAvailableOptions: Boolean = false,
    private val onAddToCartListener: ((Any?) -> Unit)? = null,
    private val item: OrderListItem? = null,
    private val editClickListener: (() -> Unit)? = null,
    private val deleteClickListener: (() -> Unit)? = null,
    private val onQuantityClickListener: ((Any?, Any?, Any?) -> Unit)? = null,
    private val addToCartClickListener: (() -> Unit)? = null,
    private val handlePreviousOrderSelection: (() -> Unit)? = null,
    private val onCardClickListener: (() -> Unit)? = null,
    private val handleMinusClick: ((Any?) -> Unit)? = null,
    private val availabilityTextColor: String? = null,
    private val availabilityText: String? = null
) {
    /**
     * Search-card constructor: sets kind to 0 and fills every field the kind 0 branch of invoke
     * reads, so those !! unwraps cannot fail for instances built here.
     */
    constructor(
        model: SearchLandingDataModel,
        product: Product,
        saleTypePresentsRowVisibility: MutableState<*>,
        productActionListener: (Any?, Any?, Any?, Any?) -> Unit,
        onClickListener: (Any?, Any?, Any?) -> Unit,
        continueClickListener: () -> Unit,
        count: MutableState<*>,
        numberOfOptions: MutableState<*>,
        mutableInteractionSource: MutableInteractionSource,
        onPlusButtonClickListener: (Any?) -> Unit,
        hasInStockAvailableOptions: Boolean,
        onAddToCartListener: (Any?) -> Unit
    ) : this(
        kind = 0,
        model = model,
        product = product,
        saleTypePresentsRowVisibility = saleTypePresentsRowVisibility,
        productActionListener = productActionListener,
        onClickListener = onClickListener,
        continueClickListener = continueClickListener,
        count = count,
        numberOfOptions = numberOfOptions,
        mutableInteractionSource = mutableInteractionSource,
        onPlusButtonClickListener = onPlusButtonClickListener,
        hasInStockAvailableOptions = hasInStockAvailableOptions,
        onAddToCartListener = onAddToCartListener
    )

    /**
     * Checkout-card constructor: sets kind to 1 and fills exactly the fields the else branch
     * reads, while the search-card fields stay null.
     */
    constructor(
        item: OrderListItem,
        editClickListener: () -> Unit,
        deleteClickListener: () -> Unit,
        onClickListener: (Any?, Any?, Any?) -> Unit,
        onQuantityClickListener: (Any?, Any?, Any?) -> Unit,
        hasInStockAvailableOptions: Boolean,
        addToCartClickListener: () -> Unit,
        handlePreviousOrderSelection: () -> Unit,
        onCardClickListener: () -> Unit,
        handleMinusClick: (Any?) -> Unit,
        availabilityTextColor: String,
        availabilityText: String
    ) : this(
        kind = 1,
        item = item,
        editClickListener = editClickListener,
        deleteClickListener = deleteClickListener,
        onClickListener = onClickListener,
        onQuantityClickListener = onQuantityClickListener,
        hasInStockAvailableOptions = hasInStockAvailableOptions,
        addToCartClickListener = addToCartClickListener,
        handlePreviousOrderSelection = handlePreviousOrderSelection,
        onCardClickListener = onCardClickListener,
        handleMinusClick = handleMinusClick,
        availabilityTextColor = availabilityTextColor,
        availabilityText = availabilityText
    )

    /**
     * Must run inside a composition, since it emits exactly one card composable; the held
     * MutableState objects are passed through to the card, not read here.
     */
    @Composable
    operator fun invoke() {
        // The primary constructor is private, so kind can only be 0 or 1; any non-zero value would
        // fall to the checkout branch.
        when (kind) {
            // The star-projected states are cast to MutableState<Any?> to fit the card's
            // parameters; because of type erasure the cast never checks the state's value type,
            // only that the object is a MutableState.
            0 -> MiniSLPCard(
                model!!,
                product!!,
                saleTypePresentsRowVisibility as MutableState<Any?>,
                productActionListener!!,
                onClickListener!!,
                continueClickListener!!,
                count as MutableState<Any?>,
                numberOfOptions as MutableState<Any?>,
                mutableInteractionSource!!,
                onPlusButtonClickListener!!,
                hasInStockAvailableOptions,
                onAddToCartListener!!
            )
            else -> CheckoutCard(
                item!!,
                editClickListener!!,
                deleteClickListener!!,
                onClickListener!!,
                onQuantityClickListener!!,
                hasInStockAvailableOptions,
                addToCartClickListener!!,
                handlePreviousOrderSelection!!,
                onCardClickListener!!,
                handleMinusClick!!,
                availabilityTextColor!!,
                availabilityText!!
            )
        }
    }
}
