/*
 * Preview content that shows PartialPaymentForm filled with fixed sample strings and numbers. Its
 * flag and minimum-payment callbacks are wired to the shared objects FlagClickedCallback and
 * NoOpDoubleConsumer2.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.oblavan.payment.type.composables.PartialPaymentForm

@Composable
fun PartialPaymentPreviewLambda(values: PaddingValues) {
    PartialPaymentForm(
        date = "1.01",
        debtAmount = "Bs. 10.00",
        debtExpense = "Bs. 1100.00",
        expirationDate = "1.00",
        amount = "Bs. ",
        totalDue = "Bs. 133.00",
        totalDueColorNumber = 90.0,
        exceedDebtColorNumber = 100.0,
        termsAndConditions = "Paga aquí",
        onFlagClicked = FlagClickedCallback,
        onMinimumPaymentPressed = NoOpDoubleConsumer2,
    )
}
