package secret

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.product.Product
import kotlin.jvm.internal.Lambda

class OutOfStockSelectLambda(
    val selectedState: MutableState<Any?>,
    val onSelectProduct: (Any?) -> Unit,
    val showBottomSheet: MutableState<Any?>,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {

    /**
     * This constructor always picks kind 1, the select-or-show-sheet path.
     */
    constructor(
        onSelectProduct: (Any?) -> Unit,
        selectedState: MutableState<Any?>,
        showBottomSheet: MutableState<Any?>,
    ) : this(selectedState, onSelectProduct, showBottomSheet, 1)

    // kind 1 hands on the selected product or shows the bottom sheet;
    // other kinds set the flag and hand on the other state's value
    override fun invoke() {
        when (kind) {
            1 -> {
                // The cast needs selectedState to hold a Product or null; any other value throws
                // ClassCastException.
                val selectedProduct = selectedState.value as Product?
                if (selectedProduct != null) {
                    onSelectProduct((selectedState.value as Product?)!!)
                } else {
                    // A null selection opens the sheet, so onSelectProduct only ever gets a
                    // non-null Product.
                    showBottomSheet.value = true
                }
            }
            else -> {
                selectedState.value = true
                onSelectProduct(showBottomSheet.value)
            }
        }
    }
}
