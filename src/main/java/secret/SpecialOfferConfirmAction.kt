/*
 * Calls the confirm callback only if the shared selection flag is set at the moment of invocation.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import kotlin.jvm.internal.Ref

class SpecialOfferConfirmAction(
    private val isSelected: Ref.BooleanRef,
    private val onConfirm: ((SpecialOfferedProduct, Boolean) -> Unit)?,
    private val product: SpecialOfferedProduct,
) : () -> Unit {
    override fun invoke() {
        if (isSelected.element) {
            // A null callback does nothing; the flag argument is true only when FlagSeleccionado
            // equals 1.
            onConfirm?.invoke(product, product.FlagSeleccionado == 1)
        }
    }
}
