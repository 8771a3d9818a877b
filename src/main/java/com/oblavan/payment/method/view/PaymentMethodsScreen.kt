/*
 * Renders the online payment method picker as a stateless composable. Everything it shows comes
 * from the PaymentMethodData argument, and every tap is reported through the userIntent callback
 * rather than handled here. A toolbar and heading sit above one white card per entry in the
 * configuration's paymentMethod list. A "VISA" card is dropped unless card payment is enabled, and
 * the "PBI" card expands into a bank list when showBankOptions is set. A fixed credit card
 * reminder closes the column, and a preview feeds sample data with a no-op intent handler.
 */
package com.oblavan.payment.method.view

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.appbar.AppToolBarBack
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.light_purple
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing_s
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.payment.method.composables.PaymentMethodBankList
import com.oblavan.payment.method.intent.PaymentMethodsIntent
import com.oblavan.payment.model.method.BankData
import com.oblavan.payment.model.method.PaymentConfig
import com.oblavan.payment.model.method.PaymentMethod
import com.oblavan.payment.model.method.PaymentMethodData

/**
 * Keeps no state of its own beyond the toolbar's remembered search text. userIntent receives
 * NavigateBack and ProcessPaymentMethodOption from here, plus whatever PaymentMethodBankList sends
 * with it. The opt-in is required by GlideImage.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PaymentMethodsScreen(
    paymentMethodData: PaymentMethodData, userIntent: (PaymentMethodsIntent) -> Unit
) {
    Column(
        modifier = Modifier
            .background(light_purple)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // Search is disabled, so its text and active state are remembered only to satisfy the
        // toolbar's parameters. Back navigation sends NavigateBack.
        AppToolBarBack(
            onExtraClick = { userIntent(PaymentMethodsIntent.NavigateBack) }, showActions = true,
            searchQuery = remember { mutableStateOf("") }, searchPlaceholder = "", isSearchEnabled = false,
            iconRes = R.drawable.ic_chevron_left, title = "Pago en línea", showTitle = true
        )
        Spacer(Modifier.height(triple_internal_spacing_s))

        Text(
            text = "Elige el método de pago",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = subtitle1
        )

        Spacer(Modifier.height(half_internal_spacing))

        // Holds the method cards, with the same padding on the vertical and horizontal sides.
        Column(
            modifier = Modifier.padding(vertical = monuple_large_internal_spacing, horizontal = monuple_large_internal_spacing),
            verticalArrangement = Arrangement.Top
        ) {
            // A missing paymentConfiguration yields an empty list, so the card section renders
            // nothing instead of failing.
            val paymentMethods = paymentMethodData.paymentConfiguration?.paymentMethod ?: emptyList()
            // showBankOptions needs both the exact, case-sensitive code "PBI" and the data flag. A
            // code "pbi" never expands, unlike the case-insensitive VISA check below.
            paymentMethods.forEach { method ->
                val showBankOptions = method.codigo == "PBI" && paymentMethodData.showBankOptions

                // Every method passes except a VISA code in any case, such as "visa" or "Visa",
                // while isCardPaymentEnabled is false. A hidden method also skips its trailing
                // spacer, so no empty gap is left.
                if (!method.codigo.equals("VISA", ignoreCase = true) || paymentMethodData.isCardPaymentEnabled) {
                    // The whole card, expanded bank section included, is one click target that
                    // sends ProcessPaymentMethodOption with this method. clickable comes before
                    // the inner padding, so taps on the padded area count too.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = white, shape = RoundedCornerShape(monuple_internal_spacing))
                            .clickable { userIntent(PaymentMethodsIntent.ProcessPaymentMethodOption(method)) }
                            .padding(horizontal = couple_large_internal_spacing, vertical = monuple_large_internal_spacing),
                        verticalArrangement = Arrangement.Top
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The icon is loaded from method.rutaIcono. The same drawable is used
                            // while loading and on failure, so a bad value still fills the
                            // fixed-size slot and the text stays aligned.
                            GlideImage(
                                model = method.rutaIcono,
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(end = couple_internal_spacing)
                                    .size(triple_internal_spacing),
                                loading = placeholder(R.drawable.digital_catalog_background),
                                failure = placeholder(R.drawable.digital_catalog_background)
                            )

                            // weight(1f) gives the description all the width left after the icon
                            // and chevron, which pushes the chevron to the row's end.
                            Text(
                                text = CommonExtensions.capitalizeFirstLetter(method.descripcion),
                                modifier = Modifier.weight(1f),
                                style = subtitle2
                            )

                            // The chevron mirrors showBankOptions: up when the bank list is open
                            // below, right otherwise.
                            Icon(
                                painter = painterResource(
                                    id = if (showBankOptions) R.drawable.ic_chevron_up else R.drawable.ic_chevron_right
                                ),
                                contentDescription = null,
                                modifier = Modifier.size(couple_internal_spacing)
                            )
                        }

                        // Only the PBI card with the flag set reaches this block. It reads its
                        // banks from the configuration, not from the method itself.
                        if (showBankOptions) {
                            Spacer(Modifier.height(monuple_large_internal_spacing))

                            Text(
                                text = "Te redireccionaremos al banco que elijas",
                                style = body2
                            )

                            Spacer(Modifier.height(monuple_large_internal_spacing))

                            // Same fallback as the method list, so with no configuration the bank
                            // list gets an empty list. The full userIntent is passed on, so bank
                            // choices go through the same callback as card taps.
                            val banks = paymentMethodData.paymentConfiguration?.banks ?: emptyList()
                            PaymentMethodBankList(banks, userIntent)

                            Spacer(Modifier.height(half_internal_spacing))
                        }

                    }

                    // Separates consecutive visible cards and also adds a gap above the reminder.
                    Spacer(Modifier.height(monuple_large_internal_spacing))
                }
            }
        }

        // Shown whatever the flags or listed methods are. The padding before background insets the
        // gray box from the screen edges, and the padding after it spaces the text inside the box.
        Text(
            text = "Recuerda habilitar tu tarjeta de crédito para pagar por internet",
            modifier = Modifier
                .padding(horizontal = monuple_large_internal_spacing)
                .background(
                    color = light_gray,
                    shape = RoundedCornerShape(monuple_internal_spacing)
                )
                .padding(couple_internal_spacing),
            style = body3
        )

    }
}


/**
 * The Scaffold's content padding is not applied, which is what the lint suppression covers.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Preview
@Composable
fun PaymentMethodsScreenPreview() {
    Scaffold {
        // Both flags are true, so the preview shows the VISA card and the PBI card expanded with
        // five banks. The empty trailing lambda is userIntent, so taps do nothing.
        PaymentMethodsScreen(paymentMethodData = PaymentMethodData(
            isCardPaymentEnabled = true,
            showBankOptions = true,
            paymentConfiguration = PaymentConfig(
                banks = listOf(
                    BankData(id = 1, banco = "BCP"),
                    BankData(id = 2, banco = "Banco La Nacion"),
                    BankData(id = 3, banco = "BBVA Banco continental"),
                    BankData(id = 4, banco = "Interbank"),
                    BankData(id = 5, banco = "Scotiabank")),
                paymentMethod = listOf(
                    PaymentMethod(medioPagoId = 1, codigo = "PBI", descripcion = "Botón de pago Pbi"),
                    PaymentMethod(medioPagoId = 2, codigo = "VISA", descripcion = "Paga con tarjeta de crédito (hasta 3 cuotas) o débito")))
        )) {  }
    }
}
