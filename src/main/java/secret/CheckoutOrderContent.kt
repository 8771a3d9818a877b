/*
 * Fills a checkout LazyColumn from an order model and loaded view state, deciding on every build
 * which rows exist. A search row always comes first, and the cuvSearchScreenVisibility flag then
 * chooses between CuvSearchScreen alone and the full order layout. The full layout stacks
 * thermometer rows, a lazy-row row, an optional suggested-cart row, the order products or an
 * empty-cart row, and up to two carousels. User actions leave through onIntent, and the
 * MutableState fields are passed down to the child rows.
 */
package secret

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.capabilities.presentation.theme.mulishRegular
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.view.elements.CuvSearchScreen
import com.oblavan.order.intents.OrderViewStates
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.viewmodels.OrderViewModel

/**
 * Content of the checkout order LazyColumn.
 */
internal class CheckoutOrderContent(
    private val orderModel: OrderScreenDataModel,
    private val suggestedVisibleState: MutableState<Boolean>,
    private val loadedData: OrderViewStates.LoadedData,
    private val onIntent: (OrderIntent) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val searchQuery: String,
    private val searchFieldState: MutableState<String>,
    private val couponCode: String,
    private val quantityState: MutableState<OrderListItem>,
    private val selectionState: MutableState<Boolean>,
    private val viewModel: OrderViewModel,
    private val focusManager: FocusManager,
) : (LazyListScope) -> Unit {
    /**
     * Called with the LazyListScope each time the list content is built. Items are appended in
     * call order, which is also their on-screen order.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            CheckoutSearchItem(
                orderModel,
                onIntent,
                keyboardController,
                searchQuery,
                searchFieldState,
            )
        }
        // When the flag is set, only the search row and CuvSearchScreen appear, and every other
        // row below is skipped.
        if (!orderModel.cuvSearchScreenVisibility) {
            scope.item(content = thermometerItemComposable(orderModel))
            scope.item(content = ThermometerItemLambda(orderModel))
            scope.item {
                CheckoutLazyRowItem(orderModel, couponCode, loadedData, onIntent)
            }
            // True only if the model reports suggested products and at least one has an experience
            // other than "OUT". For example, ["OUT", "A"] gives true, while ["OUT"] or an empty
            // list gives false.
            val suggestedCartExperience =
                orderModel.hasSuggestedCartProducts &&
                    orderModel.suggestedCartProductsList
                        .filter { it.suggestedCartExperience != "OUT" }
                        .isNotEmpty()
            // The row also needs the shared visibility state to be true, and that state is handed
            // to the row as well.
            if (suggestedVisibleState.value && suggestedCartExperience) {
                scope.item {
                    with(SuggestedCartItemContent(orderModel, loadedData, onIntent, suggestedVisibleState)) { invoke() }
                }
            }
            val pedidoProductList = loadedData.data.pedidoProductList
            // Null and empty lists both take the else branch, but only an empty one can show the
            // empty-cart row.
            if (!pedidoProductList.isNullOrEmpty()) {
                // The stock-warning header sits above the products and appears only when the
                // loaded data reports observations.
                if (loadedData.data.hasObservations) {
                    scope.item {
                        Column {
                            Text(
                                text = "Observación de los productos en tu pedido",
                                style = TextStyle(
                                    fontFamily = mulishRegular,
                                    fontWeight = FontWeight.SemiBold,
                                    fontSize = 14.sp,
                                ),
                                modifier = Modifier.padding(top = 15.dp, bottom = 7.dp),
                            )
                            Text(
                                text = "verificar cantidades, a veces no hay stock completo del producto.",
                                style = TextStyle(
                                    fontFamily = mulishRegular,
                                    fontWeight = FontWeight.Medium,
                                    fontSize = 12.sp,
                                ),
                                modifier = Modifier.padding(bottom = 7.dp),
                            )
                        }
                    }
                }

                // One row per product, passed its list index. All rows share the same quantity and
                // selection states.
                scope.itemsIndexed(pedidoProductList) { index, item ->
                    PedidoProductItem(
                        index,
                        item,
                        loadedData,
                        onIntent,
                        quantityState,
                        selectionState,
                        viewModel,
                    )
                }
            } else {
                // Requires the loader to be hidden and the list to be non-null and empty. While
                // loading, or with a null list, no placeholder row is shown.
                if (loadedData.data.isLoaderVisible.not() && pedidoProductList?.isEmpty() == true) {
                    scope.item {
                        EmptyCartItem(
                            orderModel,
                            onIntent,
                        )
                    }
                    // These intents are sent from the list-building call itself, not from a
                    // composed row, so they are sent again on every build while
                    // isGanaTabCalledOnEmptyOrder stays false.
                    if (orderModel.isGanaTabCalledOnEmptyOrder.not()) {
                        onIntent(OrderIntent.TabVisibility(false))
                        onIntent(OrderIntent.GanaTabCalledWhenOrderEmpty)
                    }
                }
            }

            // This carousel needs a non-null, non-empty productList, while the best-selling
            // carousel below only checks for emptiness.
            orderModel.productList?.takeIf { it.isEmpty().not() }?.let {
                scope.item {
                    with(CheckoutCarouselItem(onIntent, viewModel, orderModel)) { invoke() }
                }
            }
            orderModel.bestSellingOffersList.takeIf { it.isEmpty().not() }?.let {
                scope.item {
                    CheckoutBestSellingCarouselItem(onIntent, viewModel, orderModel)
                }
            }
        } else {
            scope.item {
                CuvSearchScreen(
                    orderModel,
                    onIntent,
                    orderModel.cuvTextFieldState,
                    focusManager,
                    viewModel,
                )
            }
        }
    }
}
