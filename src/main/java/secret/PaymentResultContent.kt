package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.white

/**
 * The card of the payment result dialog: whether the payment went through ([existingUser]), its
 * operation number, masked card and date, and the amounts when there are any ([title] paid,
 * [subtitle] fee, [message] total). The button closes the dialog through [onDismiss].
 */
@Composable
fun PaymentResultContent(
    onDismiss: (() -> Unit)?,
    existingUser: Boolean,
    buttonText: String?,
    operationNumber: String,
    cardNumber: String,
    transactionDate: String,
    title: String?,
    subtitle: String?,
    message: String?,
) {
    Column(
        modifier = Modifier
            .padding(couple_internal_spacing)
            .fillMaxWidth()
            .background(white, RoundedCornerShape(monuple_internal_spacing))
            .padding(couple_internal_spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = if (existingUser) R.drawable.ic_check_circle else R.drawable.ic_alert),
            contentDescription = null,
            modifier = Modifier.size(triple_internal_spacing),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.height(monuple_internal_spacing))
        Text(
            text = if (existingUser) "¡Tu pago fue exitoso!" else "No pudimos procesar tu pago",
            style = h6,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(couple_internal_spacing))
        ResultRow("Número de operación", operationNumber)
        ResultRow("Tarjeta", cardNumber)
        ResultRow("Fecha", transactionDate)
        // The amounts are only there for an approved payment.
        title?.let { ResultRow("Monto pagado", it) }
        subtitle?.let { ResultRow("Gasto operativo", it) }
        message?.let { ResultRow("Total pagado", it) }
        Spacer(modifier = Modifier.height(couple_internal_spacing))
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = buttonText ?: "Aceptar",
            onClick = { onDismiss?.invoke() }
        )
    }
}

/**
 * One label and value line of the result card.
 */
@Composable
private fun ResultRow(label: String, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = monuple_internal_spacing),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = label, style = body2)
        Text(text = value, style = subtitle1)
    }
}
