/*
 * Selection callback that reports the product and a flag to the listener. This happens only while
 * the shared selected flag is true and a listener is set.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import kotlin.jvm.internal.Ref

class SpecialOfferSelectionCallback(
    private val selected: Ref.BooleanRef,
    private val onSelect: ((SpecialOfferedProduct, Boolean) -> Unit)?,
    private val product: SpecialOfferedProduct
) : () -> Unit {
    override fun invoke() {
        if (selected.element) {
            if (onSelect != null)
                // FlagSeleccionado is reported as true only when it equals 1, so 0 or any other
                // value gives false.
                onSelect.invoke(product, product.FlagSeleccionado == 1)
        }
    }
}
