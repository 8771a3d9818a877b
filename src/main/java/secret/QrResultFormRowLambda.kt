/*
 * Captures one QR result row's label, value and style flags, and draws the row when composed.
 */
package secret

import androidx.compose.runtime.Composable

import com.oblavan.payment.qrresult.composables.QRResultFormRow

fun QrResultFormRowLambda(
    label: String, value: String, highlighted: Boolean,
    bold: Boolean, divider: Boolean,
): @Composable () -> Unit = {
    QRResultFormRow(label, value, highlighted, bold, divider)
}
