/*
 * Renders the confirmation content for a cash-payment order reservation as a stateless Compose
 * column. It shows a success header, a payment deadline taken from the server's header
 * description, a price breakdown, a payment-channel notice with bank logos, and a closing button.
 * Data flows one way, from the three response objects and the total price into text and images,
 * and nothing is kept between recompositions. The only output is the onBankSelected callback: a
 * tapped logo passes its bank entry and the button passes null, so the caller decides how to react
 * to each case.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.blue
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.divider_color_2
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.light_blue2
import com.oblavan.capabilities.presentation.theme.light_blue3
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.secondary
import com.oblavan.capabilities.presentation.theme.spannableSubtitles2
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing_s
import com.oblavan.capabilities.presentation.theme.xs_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.order.R
import com.oblavan.order.models.cashpayment.BancoPagoContadoResponse
import com.oblavan.order.models.cashpayment.CashPaymentAmountResponse
import com.oblavan.order.models.cashpayment.CashPaymentResponse
import com.oblavan.capabilities.R as CapabilitiesR

/**
 * The total purchase comes from totalPrice, not from amountResponse, while the discount, delivery,
 * previous-campaign debt and amount to pay all come from amountResponse. Every money value goes
 * through getFormattedPrice. Callers should treat onBankSelected as the single exit from this
 * content: each logo tap and the button all end in that callback.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ReservationSuccessPopupContent(
    paymentResponse: CashPaymentResponse,
    onBankSelected: ((BancoPagoContadoResponse?) -> Unit),
    totalPrice: Double?,
    amountResponse: CashPaymentAmountResponse
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = couple_large_internal_spacing_2),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_thumbs_up),
            contentDescription = null
        )
        Text(
            text = "Reserva exitosa",
            color = text_black,
            style = h6
        )

        // The header description is split at the first ':' into a label and its value
        val description =
            paymentResponse.popupPasePedidoContadoResponse?.headerDescription.orEmpty()
        // orEmpty turns a missing popup response or a missing description into an empty string, so
        // indexOf returns -1 and both texts below fall back to fixed strings instead of failing.
        val separatorIndex = description.indexOf(':')

        // Only the first ':' splits the description. For "Pagar hasta:hoy, 8 pm" the label is
        // "Pagar hasta" and the value is "hoy, 8 pm". For "A:B:C" the label is "A" and the value
        // is "B:C". The split label drops its colon, while the fallback label keeps one.
        Text(
            text = if (separatorIndex != -1) description.substring(
                0,
                separatorIndex
            ) else "Recuerda pagar tu pedido hasta:",
            color = text_black,
            style = body2
        )
        // substring(separatorIndex + 1) keeps everything after the colon, including any leading
        // space, so "Pagar hasta: hoy" shows " hoy". When the colon is the last character the
        // value is an empty string, and " -- " appears only when no colon exists at all.
        Text(
            text = if (separatorIndex != -1) description.substring(separatorIndex + 1) else " -- ",
            color = secondary,
            style = subtitle2,
            modifier = Modifier.padding(bottom = couple_internal_spacing_2)
        )

        // Each breakdown row gives its label weight(1f), so the label takes the remaining width
        // and pushes the amount to the right edge. The rows differ only in label, value source and
        // style: the two totals use subtitle2 and the adjustments use body3.
        Row(
            modifier = Modifier.padding(vertical = monuple_internal_spacing_2),
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "Compra Total*",
                modifier = Modifier.weight(1f),
                color = text_black,
                style = subtitle2
            )
            Text(
                text = getFormattedPrice(totalPrice),
                color = text_black,
                style = subtitle2
            )
        }
        Divider(
            color = divider_color_2, thickness = xxs_stroke_width
        )

        Row(
            modifier = Modifier.padding(vertical = monuple_internal_spacing_2),
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "Descuento Catálogo",
                modifier = Modifier.weight(1f),
                color = text_black,
                style = body3
            )

            Text(
                text = getFormattedPrice(amountResponse.discount),
                color = text_black,
                style = body3
            )
        }
        Divider(
            color = divider_color_2, thickness = xxs_stroke_width
        )

        Row(
            modifier = Modifier.padding(vertical = monuple_internal_spacing_2),
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "Gasto de transporte",
                modifier = Modifier.weight(1f),
                color = text_black,
                style = body3
            )
            Text(
                text = getFormattedPrice(amountResponse.delivery),
                color = text_black,
                style = body3
            )
        }
        Divider(
            color = divider_color_2, thickness = xxs_stroke_width
        )

        Row(
            modifier = Modifier.padding(vertical = monuple_internal_spacing_2),
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "Saldo de campaña anterior",
                modifier = Modifier.weight(1f),
                color = text_black,
                style = body3
            )
            Text(
                text = getFormattedPrice(amountResponse.debt),
                color = text_black,
                style = body3
            )
        }
        Divider(
            color = divider_color_2, thickness = xxs_stroke_width
        )

        Row(
            modifier = Modifier.padding(vertical = monuple_internal_spacing_2),
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "Monto total a pagar**",
                modifier = Modifier.weight(1f),
                color = text_black,
                style = subtitle2
            )
            Text(
                text = getFormattedPrice(amountResponse.total),
                color = text_black,
                style = subtitle2
            )
        }
        // A divider follows every row, including this last one, which also separates the breakdown
        // from the notice box below.
        Divider(
            color = divider_color_2, thickness = xxs_stroke_width
        )

        // Modifier order matters here. The first padding sits outside the background and border
        // and leaves a gap above the box. The padding after the border becomes the inner spacing.
        // Moving background after the inner padding would shrink the tinted area to the content.
        Column(
            modifier = Modifier
                .padding(top = couple_internal_spacing)
                .background(color = light_blue2, shape = RoundedCornerShape(monuple_internal_spacing))
                .border(
                    width = xxs_stroke_width,
                    color = light_blue3,
                    shape = RoundedCornerShape(monuple_internal_spacing)
                )
                .padding(
                    horizontal = monuple_large_internal_spacing,
                    vertical = monuple_large_internal_spacing
                ),
            verticalArrangement = Arrangement.Top
        ) {
            Row(horizontalArrangement = Arrangement.Start) {
                Icon(
                    painter = painterResource(id = CapabilitiesR.drawable.ic_alert),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            top = half_internal_spacing,
                            end = monuple_large_internal_spacing
                        )
                        .size(triple_internal_spacing),
                    tint = blue
                )
                // Only "Realiza el pago en:\n" gets spannableSubtitles2 through withStyle. The
                // surrounding text keeps body2, and "\n\n" leaves a blank line between the
                // reminder and the channel list.
                Text(
                    text = buildAnnotatedString {
                        append("Si realizas el pago al día siguiente, recuerda volver a reservar tu pedido."
                        )
                        append("\n\n")
                        withStyle(
                            style = spannableSubtitles2
                        ) {
                            append("Realiza el pago en:\n")
                        }
                        append("Agencias bancarias, agentes, pago por internet y pago en línea.")
                    },
                    style = body2
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = couple_internal_spacing),
                horizontalArrangement = Arrangement.Center
            ) {

                // A null bank list leaves this row empty, with no logos. Each logo is loaded by
                // Glide from urlIconoApp and shows the cash-pay drawable both while loading and on
                // failure.
                paymentResponse.bancosPagoContadoResponse?.forEach { item ->
                    GlideImage(
                        model = item?.urlIconoApp,
                        contentScale = ContentScale.Fit,
                        failure = placeholder(CapabilitiesR.drawable.ic_cash_pay),
                        loading = placeholder(CapabilitiesR.drawable.ic_cash_pay),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(
                                top = xs_surrounding_spacing,
                                end = xs_surrounding_spacing,
                                bottom = xs_surrounding_spacing
                            )
                            .clickable {
                                // The tapped entry is passed as it is, so a null entry in the list
                                // reaches the callback as null, the same value the button sends.
                                onBankSelected.invoke(item)
                            }
                    )
                }
            }
        }
        // The button ends the flow by invoking onBankSelected with null, meaning no bank was
        // chosen.
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = triple_internal_spacing_s),
            text = "Entendido",
            onClick = { onBankSelected.invoke(null) }
        )
    }
}
