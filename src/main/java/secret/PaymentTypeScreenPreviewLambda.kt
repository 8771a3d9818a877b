/*
 * Composable preview that renders PaymentTypeScreen with fixed sample data. That data has two
 * payment types, total and partial, with code 01 selected, a default PaymentMethod and literal
 * amount strings.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.oblavan.payment.model.method.PaymentConfig
import com.oblavan.payment.model.method.PaymentMethod
import com.oblavan.payment.model.method.PaymentType
import com.oblavan.payment.model.type.PaymentTypeData
import com.oblavan.payment.type.view.PaymentTypeScreen

internal object PaymentTypeScreenPreviewLambda {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val payData: PaymentType = PaymentType(codigo = "01")
        val payMethod: PaymentMethod = PaymentMethod()
        val tmpList = listOf(
            PaymentType(descripcion = "Pago total", codigo = "01"),
            PaymentType(descripcion = "Pago parcial", codigo = "02")
        )
        // The config lists both sample payment types.
        val config: PaymentConfig = PaymentConfig(paymentType = tmpList)
        // The five leading strings are passed by position, so their order must match the
        // PaymentTypeData constructor.
        val data: PaymentTypeData =
            PaymentTypeData(
                "1.09", "Bs. 10.13", "Bs. 982.12", "992.25", "09/12",
                selectedPaymentType = payData, paymentMethod = payMethod, paymentConfigData = config
            )
        // A fresh PaymentType with code 01 is passed beside the data, matching the selection held
        // inside it.
        PaymentTypeScreen(data, PaymentType(codigo = "01"), PaymentTypeNullCheckLambda)
    }
}
