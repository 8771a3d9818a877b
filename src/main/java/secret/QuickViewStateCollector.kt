package secret

import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.emptyValue
import com.oblavan.order.quickview.intent.QuickViewIntent
import com.oblavan.order.quickview.model.QuickViewDataModel
import com.oblavan.order.quickview.viewModels.QuickViewViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Logged when the quick view finds no product data. */
private val QuickViewEmptyLog: () -> String = { "QuickView: no product data" }

/**
 * A [FlowCollector] that processes different stages of data in the QuickView screen,
 * and triggers corresponding rendering actions in the ViewModel.
 *
 * It branches on the ordinal of the [QuickViewDataModel.dataStatus]:
 * - 3 (Loading): Stores the order data from the intent and renders the simplified screen
 * - 1, 2: Emits the empty state
 * - 0 (Success): Builds the product options and shows the full screen
 * - 4: Displays loading state
 *
 *
 * @property viewModel The [QuickViewViewModel] used to render screens or update UI state.
 * @property intent The [QuickViewIntent] that initiated the data flow.
 *
 */

class QuickViewStateCollector(
    private val viewModel: QuickViewViewModel,
    private val intent: QuickViewIntent
) : FlowCollector<QuickViewDataModel> {

    override suspend fun emit(value: QuickViewDataModel) {
        // Branches on the enum ordinal, so reordering dataStatus constants changes which branch
        // runs; ordinals above 4 do nothing.
        when (value.dataStatus.ordinal) {

            // Loading: store pedidoId and orderListItem from the intent, then render the simplified screen
            3 -> {
                // Requires a LoadQuickViewDetails intent; any other intent throws
                // ClassCastException here.
                val intentData = intent as QuickViewIntent.LoadQuickViewDetails
                // copy keeps the other fields and gives the state holder a new instance.
                viewModel.quickViewData.value = viewModel.quickViewData.value.copy(
                    pedidoId = intentData.pedidoId,
                    orderListItem = intentData.orderListItem
                )
                viewModel.renderSimplifiedQuickViewScreen(viewModel.quickViewData.value)
            }

            // Ordinals 1 and 2 both end in the empty state.
            1, 2 -> {
                viewModel.emitEmpty()
                Logger.d(QuickViewEmptyLog)
            }

            // Product list received — build ProductCUVOpcion entries
            0 -> {
                val intentData = intent as QuickViewIntent.LoadQuickViewDetails
                // A null cantidad falls back to Int.emptyValue().
                viewModel.productCount.intValue = intentData.orderListItem.cantidad
                    ?: Int.emptyValue()

                value.currencySymbol = viewModel.consultoraUtils.getCurrencySymbol().toString()

                // Null components are skipped. Entries are appended, so options already in the
                // list are kept.
                value.productListResponseData.components.forEach { component ->
                    component?.let {
                        // A product with options gets an empty cuv; descriptionStatus is 1 only
                        // when indicadorDigitable is true.
                        viewModel.listOfOptions.value.add(
                            ProductCUVOpcion(
                                precioUnitario = it.precioUnitario,
                                grupo = it.grupo,
                                indicadorDigitable = if (it.indicadorDigitable == true) 1 else 0,
                                esRegalo = it.esRegalo,
                                cuv = if (it.opciones.isNotEmpty()) "" else (it.cuv.orEmpty()),
                                codigoSap = it.codigoProducto
                            )
                        )
                    }
                }

                // The intent's order fields are set on the model before it is stored and shown, so
                // the full screen sees them.
                value.orderListItem = intentData.orderListItem
                value.pedidoId = intentData.pedidoId
                viewModel.quickViewData.value = value

                viewModel.showQuickViewScreen(value)
            }

            // Show loading state
            4 -> {
                viewModel.emitLoading()
            }

            else -> Unit
        }
    }
}
