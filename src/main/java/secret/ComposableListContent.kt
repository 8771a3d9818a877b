/*
 * Picks the list composable for the given items by integer type code, passing each one the same
 * list and click callback.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.home.view.home.components.EventsComponent
import com.oblavan.payment.history.composables.multibilling.PaymentListMultibilling
import com.oblavan.payment.method.composables.PaymentMethodBankList

@Composable
private fun ComposableListContent(
    itemType: Int,
    list: List<Nothing>,
    onClickOnItem: (Any?) -> Unit,
) {
    // 0 shows events and 1 shows multibilling payment history. Every other value, negatives
    // included, shows the bank payment-method list.
    when (itemType) {
        0 -> EventsComponent(list, onClickOnItem)
        1 ->
            PaymentListMultibilling(
                list,
                onClickOnItem,
            )
        else -> PaymentMethodBankList(list, onClickOnItem)
    }
}
