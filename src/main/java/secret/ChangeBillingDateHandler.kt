package secret

import androidx.compose.runtime.MutableState

import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.intents.OrderViewStates

// Option 2 opens the edit dialog while the reserve button is in modify mode; otherwise the billing date changes.
class ChangeBillingDateHandler(
    private val loadedData: OrderViewStates.LoadedData,
    private val showEditDialog: MutableState<Boolean>,
    private val onIntent: (OrderIntent) -> Unit
) : (Int) -> Unit  {
    override fun invoke(dateIndex: Int) {
        // Modify mode is detected by the button text containing "Modifica", so renaming that label
        // changes this branch. When the dialog opens, no intent is sent.
        if (loadedData.data.reserveButtonText.contains("Modifica") && dateIndex == 2) {
            showEditDialog.value = true
        } else {
            onIntent(OrderIntent.ChangeMultiBillingDate(dateIndex))
        }
    }
}
