/*
 * Fills the option-picker state from a product response. For each component, it counts how many
 * times each of that component's options was already added. It stores the last matching option in
 * selectedState and appends one ChooseProductOptionDataModel per component to optionsState. The
 * MutableState holders come from the caller, so composables reading them see these updates.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.oblavan.capabilities.presentation.model.pdp.chooseoption.ChooseProductOptionDataModel
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.quickview.viewModels.QuickViewViewModel

class BuildProductOptionsAction(
    val productData: ProductListResponseData, val optionsState: MutableState<List<ChooseProductOptionDataModel>>,
    val viewModel: QuickViewViewModel, val selectedState: MutableState<ComponentsOptions?>,
    val orderItem: OrderListItem
) {
    suspend operator fun invoke() {
        productData.components.forEach { it ->
            var addedState = arrayListOf<ComponentsOptions>()
            it?.opciones?.forEach { it1 ->
                productData.addedOptions?.forEach { it2 ->
                    Logger.d(OrderItemDescriber(orderItem, 1))
                    if (it2.cuv == it1.cuv) {
                        // Integer division of the added quantity by productCount.intValue gives
                        // the number of copies; e.g. quantity 7 with count 2 adds the option three
                        // times. A null quantity falls back to Int.emptyValue().
                        repeat((it2.quantity ?: Int.emptyValue()).div(viewModel.productCount.intValue)) {
                            addedState.add(it1)
                        }
                        // This is overwritten on every match, so after all loops it holds the last
                        // option matched across all components.
                        selectedState.value = it1
                    }

                }
            }
            with(CommonExtensions) {
                // += builds a new list with this entry appended and reassigns the state so readers
                // observe it. Earlier entries are kept, so calling this twice lists each component
                // twice.
                optionsState.value += ChooseProductOptionDataModel(
                    it?.cuv.getValueOrEmpty(),
                    it?.squareFactor.getValueOrZero(),
                    it?.precioUnitario,
                    it?.grupo,
                    it?.marcaID,
                    it?.indicadorDigitable.getValueOrFalse(),
                    it?.esRegalo.getValueOrFalse(),
                    mutableStateOf(false),
                    mutableStateOf(it?.opciones ?: emptyList()),
                    mutableStateOf(addedState),
                    it?.nombreComercial,
                    it?.codigoProducto
                )
            }
        }
    }
}
