/*
 * Renders the suggested cart checkout section as a lazy list item, built from the first suggested
 * product of the order screen model. Both click actions are remembered keyed on onOrderIntent, so
 * they are recreated only when that callback changes.
 */
package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.intents.OrderViewStates
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.view.elements.SuggestedCartCheckoutSection

class SuggestedCartItemContent(private val orderScreenModel: OrderScreenDataModel, private val it: OrderViewStates.LoadedData, private val onOrderIntent: (OrderIntent) -> Unit, private val isCheckOutExpanded: MutableState<Boolean>) {
	@Composable
	operator fun LazyItemScope.invoke() {
		// Requires a non-empty suggested product list; an empty one throws at index 0.
		val suggestedCartProduct = orderScreenModel.suggestedCartProductsList[0]
		val onAddToCartClick = remember(onOrderIntent) { AddToCartClickAction(onOrderIntent) }
		val onCheckOutExpandAction = remember(onOrderIntent) { CheckOutExpandAction(onOrderIntent, isCheckOutExpanded) }
		// Savings show only when the loaded data marks the country as Chile, and closing the
		// section runs the action that also holds isCheckOutExpanded.
		SuggestedCartCheckoutSection(
			suggestedCartProduct = suggestedCartProduct,
			showSavings = it.data.isCountryChile,
			onAddToCartClick = onAddToCartClick,
			onClosed = onCheckOutExpandAction
		)
	}
}
