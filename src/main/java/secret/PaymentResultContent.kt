/*
 * Draws the full-screen result page shown after a card payment, with a close icon, a centered
 * block of status content and, on failure, a card-brand row. The success flag picks the icon,
 * headline and message, and adds a personalized greeting. Receipt rows for operation number, card
 * and date always appear, while amount, platform fee and total appear only when non-blank. The
 * onClose callback is invoked only from the close icon, and all other content is display-only.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.septuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.payment.agileform.composables.AgileFormRow

@Composable
internal fun PaymentResultContent(
    onClose: () -> Unit,
    success: Boolean,
    userName: String,
    operationNumber: String,
    cardNumber: String,
    paymentDate: String,
    amount: String?,
    platformFee: String?,
    total: String?
) {
    val heightOffsetPercentage = remember { mutableFloatStateOf(0f) }
    val scale = remember { mutableFloatStateOf(0f) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .padding(
                horizontal = couple_internal_spacing
            ),
        verticalArrangement = Arrangement.Top
    ) {
        val hapticFeedBack = LocalView.current
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = couple_internal_spacing)
                .clickable(
                    onClick = onClose
                )
        )
        // This spacer and the one at the bottom share the leftover height in a 0.7 to 1 ratio. So
        // about 0.7/1.7 ≈ 41% of the free space sits above the content and 59% below, which places
        // the block slightly above the vertical center.
        Spacer(modifier = Modifier.weight(0.7f))
        Column(
            modifier = Modifier
                .onGloballyPositioned { layoutCoordinates ->
                    heightOffsetPercentage.floatValue = layoutCoordinates.parentCoordinates?.size?.height?.let { parentHeight ->
                        layoutCoordinates.positionInParent().y / parentHeight.toFloat()
                    } ?: 0f
                }
                .graphicsLayer {
                    scale.floatValue = scale.floatValue
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Color.Unspecified disables tinting, so the drawable keeps its own colors instead of
            // taking the content color.
            Icon(
                painter = painterResource(id = if (success) R.drawable.ic_party else R.drawable.warning),
                contentDescription = null,
                modifier = Modifier.padding(bottom = couple_internal_spacing)
                    .size(septuple_internal_spacing),
                tint = Color.Unspecified
            )
            // The headline spans the full width so that TextAlign.Center centers it against the
            // screen rather than against its own measured width.
            Text(
                text = if (success) "¡Pago exitoso!" else "Pago rechazado",
                modifier = Modifier.fillMaxWidth(),
                style = h6,
                textAlign = TextAlign.Center
            )
            // The greeting appears only on success, and userName is inserted verbatim between the
            // fixed phrases. If userName is empty, the result is just "¡Muy bien !".
            if (success) {
                Text(
                    text = buildString {
                        append("¡Muy bien ")
                        append(userName)
                        append("!")
                    },
                    modifier = Modifier.padding(top = triple_internal_spacing),
                    style = subtitle1
                )
            }
            Text(
                text = if (success) "Hemos enviado la constancia de pago a tu correo"
                else "El pago no se pudo realizar, intenta en unos minutos o intenta con otro tarjeta",
                modifier = Modifier.padding(top = couple_internal_spacing),
                style = body1,
                textAlign = TextAlign.Center
            )
            // Modifier order matters here. The top padding is applied before the background, so it
            // stays outside the gray rounded card. The vertical padding is applied after, so it
            // becomes inner spacing within the card.
            Column(
                modifier = Modifier.padding(top = triple_internal_spacing)
                    .background(
                        color = light_gray,
                        shape = RoundedCornerShape(monuple_internal_spacing)
                    )
                    .padding(
                        vertical = monuple_internal_spacing
                    ),

                verticalArrangement = Arrangement.Top,
            ) {
                AgileFormRow(
                    title = "Número de operación",
                    body = operationNumber
                )

                AgileFormRow(
                    title = "Número de tarjeta",
                    body = cardNumber
                )

                // Each row's isLastRow is true only when every optional row after it is null or
                // blank. For example, with amount "10.00", platformFee null and total "  ", the
                // date row gets false and the amount row gets true. Neither later row is drawn in
                // that case.
                AgileFormRow(
                    title = "Fecha de pago",
                    body = paymentDate,
                    isLastRow = amount.isNullOrBlank() && platformFee.isNullOrBlank() && total.isNullOrBlank()
                )

                // isNullOrBlank treats null, empty and whitespace-only values alike, so those
                // values produce no row. Its contract smart-casts amount to String inside the
                // block.
                if (!amount.isNullOrBlank()) {
                    AgileFormRow(
                        title = "Monto",
                        body = amount,
                        isLastRow = platformFee.isNullOrBlank() && total.isNullOrBlank()
                    )
                }

                // The fee row is last only if no total follows. This mirrors the check used for
                // the amount row.
                if (!platformFee.isNullOrBlank()) {
                    AgileFormRow(
                        title = "Cargo plataforma online",
                        body = platformFee,
                        isLastRow = total.isNullOrBlank()
                    )
                }

                // When drawn, the total row is always the final one, so isLastRow is fixed to
                // true.
                if (!total.isNullOrBlank()) {
                    AgileFormRow(
                        title = "Total pagado",
                        body = total,
                        isLastRow = true
                    )
                }
            }
        }
        // The card-brand reassurance row is shown only on the failure page, below the receipt
        // card.
        if (!success) {
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .padding(top = couple_internal_spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Paga seguro con tarjeta",
                    style = body1
                )
                // These brand icons come from the payment module's resources rather than the
                // capabilities R used elsewhere in this file. They are drawn untinted so their own
                // colors are kept.
                Icon(
                    painter = painterResource(id = com.oblavan.payment.R.drawable.ic_visa),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Icon(
                    painter = painterResource(id = com.oblavan.payment.R.drawable.ic_mastercard),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }

        // The weight of 1 gives this spacer the larger share of the free height, which pushes the
        // content upward.
        Spacer(modifier = Modifier.weight(1f))
    }
}
