/*
 * Calls TotalCartValueCard again with the amounts, currency and callbacks captured at
 * construction, using the Composer it is given.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblavan.order.view.TotalCartValueCard

class TotalCartValueCardContent(
    val subtotal: Double,
    val total: Double,
    val currency: String,
    val onEdit: () -> Unit,
    val onCheckout: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The incoming changed value is ignored. The stored flags, with their lowest bit set, go
        // through updateChangedFlags, which makes the card recompose rather than skip.
        TotalCartValueCard(
            subtotal,
            total,
            currency,
            onEdit,
            onCheckout,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
