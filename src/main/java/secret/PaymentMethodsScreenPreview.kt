/*
 * Renders the payment methods screen with fixed sample data: two methods, six default banks and
 * bank options turned on.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.oblavan.payment.method.view.PaymentMethodsScreen
import com.oblavan.payment.model.method.BankData
import com.oblavan.payment.model.method.PaymentConfig
import com.oblavan.payment.model.method.PaymentMethod
import com.oblavan.payment.model.method.PaymentMethodData

@Composable
private fun PaymentMethodsScreenPreview(paddingValues: PaddingValues) {
    // Only the second method sets a code, and both leave the icon path empty.
    val mockPaymentMethods = listOf(
        PaymentMethod(nombre = "Test Method Payment", rutaIcono = ""),
        PaymentMethod(nombre = "Paga por banca por internet", codigo = "PBI", rutaIcono = "")
    )

    // Six default-constructed entries fill the bank list, so the bank options have rows to show.
    val mockBankList = listOf(
        BankData(),
        BankData(),
        BankData(),
        BankData(),
        BankData(),
        BankData()
    )

    val mockPaymentConfig = PaymentConfig(
        paymentMethods = mockPaymentMethods,
        bankList = mockBankList
    )

    // The trailing empty lambda ignores whatever the screen reports back.
    PaymentMethodsScreen(
        PaymentMethodData(
            showBankOptions = true,
            paymentConfig = mockPaymentConfig
        )
    ) {}
}
