package secret

import androidx.compose.runtime.Composable

import com.oblavan.payment.qrresult.composables.QRResultFormRow

/**
 * Passes its five captured values to QRResultFormRow in the same order.
 */
class QrResultFormRowLambda(
    private val label: String, private val value: String, private val highlighted: Boolean,
    private val bold: Boolean, private val divider: Boolean,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        QRResultFormRow(label, value, highlighted, bold, divider)
    }
}
