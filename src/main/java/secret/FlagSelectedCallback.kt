/*
 * When run, passes the product and its FlagSeleccionado value to the optional callback, but only
 * if the shared boolean ref is currently true.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import kotlin.jvm.internal.Ref

class FlagSelectedCallback(
    private val called: Ref.BooleanRef,
    private val callback: ((Product, Boolean) -> Unit)?,
    private val product: Product
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        if (called.element) {
            callback?.invoke(
                product,
                product.FlagSeleccionado
            )
        }
    }
}
