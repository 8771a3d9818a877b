/*
 * Routes a Boolean callback to one of three suspend actions chosen by kind, casting the stored
 * view model, item and two untyped values to the types that action needs.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.AnalyticProduct
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.core.base.BaseViewModel
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel
import com.oblavan.order.quickview.viewModels.QuickViewViewModel
import com.oblavan.order.viewmodels.OrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchActionLambda(
    private val viewModel: BaseViewModel,
    private val item: AnalyticProduct,
    private val index: Int,
    private val flag: Boolean,
    private val payload: Any,
    private val extra: Any,
    private val kind: Int
) : Function1<Boolean, Unit> {
    
    /**
     * Quick-view form that fixes kind at 1 and stores str as extra and function0 as payload, so
     * invoke(false) on (vm, item, 3, "a", true, f) launches QuickViewLoader2(false, "a", vm, item,
     * 3, true, f, null).
     */
    constructor(
        quickViewViewModel: QuickViewViewModel,
        orderListItem: OrderListItem,
        i: Int,
        str: String,
        z: Boolean,
        function0: Function0<Unit>
    ) : this(quickViewViewModel, orderListItem, i, z, function0, str, 1)
    
    // Each kind launches its own suspend action on the IO dispatcher.
    override fun invoke(value: Boolean) {
        // kind and the stored values must match: a branch that casts to a different type than was
        // passed throws ClassCastException when invoked.
        when (this.kind){
            // Kind 0 ignores the Boolean argument.
            0 -> {
                CoroutineScope(Dispatchers.IO).launch(
                    block = UpdateCartProductAction(this.viewModel as ProductDetailsViewModel, this.item as Product, this.index, this.flag, this.payload as List<*>, this.extra as String, null)
                )
            }
            1 -> {
                CoroutineScope(Dispatchers.IO).launch(
                    block = QuickViewLoader2(value, this.extra as String, this.viewModel as QuickViewViewModel, this.item as OrderListItem, this.index, this.flag, this.payload as Function0<Unit>, null)
                )
            }
            else -> {
                // Any kind other than 0 or 1 lands here, with the Boolean passed last.
                CoroutineScope(Dispatchers.IO).launch(
                    block = AddProductSuspend(this.index, this.item as OrderListItem, this.viewModel as OrderViewModel, null, this.extra as Function0<Unit>, this.payload as Function1<Any?, Unit>, this.flag, value)
                )
            }
        }
    }
}
