/*
 * Draws the online payment screen from a PaymentTypeData snapshot and the selected PaymentType,
 * and hands user actions to the userIntent callback instead of changing payment state itself. The
 * chip row lists the configured payment types. The selected type's code picks the full or partial
 * form, and the payment method's code picks the footer wording and icons. Both forms start payment
 * through one activity-result launcher whose result returns as SendPaymentResult, and a result
 * dialog is drawn while the data has showPaymentResult set. loadData is a separate helper that
 * copies a key-value map into VisaNetParameters for a given context.
 */
package com.oblavan.payment.type.view

import android.annotation.SuppressLint
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.oblavan.capabilities.presentation.reusableComponents.appbar.AppToolBarBack
import com.oblavan.capabilities.presentation.theme.Light_purple
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing_s
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.payment.R
import com.oblavan.payment.agileform.view.PaymentResultDialog
import com.oblavan.payment.model.method.PaymentMethod
import com.oblavan.payment.model.method.PaymentType
import com.oblavan.payment.model.type.PaymentTypeData
import com.oblavan.payment.type.composables.FullPaymentForm
import com.oblavan.payment.type.composables.PartialPaymentForm
import com.oblavan.payment.type.composables.TypeChip
import com.oblavan.payment.type.intent.PaymentTypeIntent
import com.oblavan.payment.type.utils.VisaCustomContract
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters
import lib.visanet.com.pe.visanetlib.util.f
import secret.PaymentStartLambda
import secret.StartPaymentAction

/**
 * type is the selected payment type, or null when none is chosen; with null no chip is selected
 * and no form is drawn, but the toolbar, heading, chip row and footer still appear. Callbacks are
 * wrapped in remember keyed on userIntent so the same lambda instances survive recomposition until
 * a different userIntent is passed.
 */
@Composable
fun PaymentTypeScreen(
    content: PaymentTypeData, type: PaymentType?, userIntent: (PaymentTypeIntent) -> Unit
) {
    // Read during composition and handed, with the launcher, to both forms' payment starters so
    // they have a context to launch with.
    val context = LocalContext.current
    val contract = VisaCustomContract()
    // The launcher is registered on every composition, not just when a form is shown, so both
    // forms' StartPayment intents can share it. Whatever the contract returns is forwarded
    // unchanged as SendPaymentResult.
    val resultLauncher = rememberLauncherForActivityResult(contract) {
        userIntent(PaymentTypeIntent.SendPaymentResult(it))
    }

    // The dialog is drawn on top of the column below rather than replacing it, and stays as long
    // as showPaymentResult is true; dismissing only sends HidePaymentResult, so closing it depends
    // on new data arriving. Null operation number, card number and date fall back through
    // getValueOrEmpty, while debt, fee amount and calculated debt are passed as title, subtitle
    // and message unchanged. The view action ignores its three arguments and always sends
    // Download.
    if (content.showPaymentResult) {
        PaymentResultDialog(
            existingUser = content.isPaymentSuccessful,
            operationNumber = content.operationNumber.getValueOrEmpty(),
            cardNumber = content.cardNumber.getValueOrEmpty(),
            transactionDate = content.transactionDate.getValueOrEmpty(),
            title = content.debt,
            subtitle = content.feeAmount,
            message = content.calculatedDebt,
            onDismiss = remember(userIntent) {
                { userIntent(PaymentTypeIntent.HidePaymentResult) }
            },
            onViewAction = remember(userIntent) {
                { _, _, _ -> userIntent(PaymentTypeIntent.Download) }
            },
        )
    }
    Column(
        modifier = Modifier
            .background(Light_purple)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // Remembered so the toolbar keeps the same state objects across recompositions.
        // isSearchActive is passed by value and never written here, so it stays false; together
        // with isSearchEnabled false, the toolbar's search stays off.
        val searchText = remember { mutableStateOf("") }
        val isSearchActive = remember { mutableStateOf(false) }

        // Back navigation is sent from onExtraClick; the title is fixed text, not read from
        // content.
        AppToolBarBack(
            onExtraClick = remember(userIntent) {
                { userIntent(PaymentTypeIntent.NavigateBack) }
            },
            showActions = true,
            searchQuery = searchText,
            searchPlaceholder = "",
            isSearchEnabled = false,
            isSearchActive = isSearchActive.value,
            title = "Pago en línea",
            showTitle = true
        )
        Spacer(modifier = Modifier.height(triple_internal_spacing_s))
        Text(
            text = "Puedes elegir entre pago total o parcial:",
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
            style = body2
        )
        Spacer(modifier = Modifier.height(couple_internal_spacing))
        Row(
            horizontalArrangement = Arrangement.spacedBy(monuple_internal_spacing),
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            // A null config or a null type list leaves the row empty. A chip is selected when its
            // codigo equals the selected type's codigo, so two config entries sharing a code would
            // both look selected. A click passes the whole entry, not only its code, to
            // SelectPaymentType.
            content.paymentConfigData?.paymentType?.forEach {
                TypeChip(text = it.descripcion, selected = type?.codigo == it.codigo, onClick = {
                    userIntent(PaymentTypeIntent.SelectPaymentType(it))
                })
            }

        }
        Spacer(modifier = Modifier.height(couple_internal_spacing))

        // Only codes "01" and "02" show a form; a null type or any other code shows none, so a
        // configured type with codigo "03" gets a chip but an empty area below it. In the partial
        // form the minimum comes from the payment method and the maximum from the config's debt,
        // each falling back through getValueOrEmpty when null. Edits go out as
        // UpdatePartialAmount, so the partial amount and total shown come back from the data.
        // Continue does nothing unless the form passes a non-null amount and amountToPay is also
        // non-null.
        when (type?.codigo) {
            "01" -> FullPaymentForm(
                totalFeePercentage = content.feePercentage,
                totalFeeAmount = content.feeAmount,
                dueAmount = content.debt,
                totalAmount = content.amountToPay,
                paymentFinalAmount = content.calculatedDebt,
                paymentDueDate = content.expirationDate,
                ctaLabel = content.ctaLabel,
                // The context and launcher go along with the amount so the intent handler can
                // start the payment activity. The result comes back through the callback
                // registered above.
                onPayClick = StartPaymentAction(userIntent, context, resultLauncher)
            )

            "02" -> PartialPaymentForm(
                adminFeePercent = content.feePercentage,
                adminFee = content.feeAmount,
                debtAmount = content.debt,
                partialAmount = content.partialAmount,
                totalAmount = content.calculatedDebt,
                currencySymbol = content.currencySymbol,
                minAmount = content.paymentMethod?.minimumAmount.getValueOrEmpty(),
                maxAmount = content.paymentConfigData?.debt?.debt.getValueOrEmpty(),
                ctaLabel = content.ctaLabel,
                onTextUpdate = remember(userIntent) {
                    { userIntent(PaymentTypeIntent.UpdatePartialAmount(it)) }
                },
                onContinueClick = { amount ->
                    // This is the same launcher as the full form's, so the result is handled
                    // identically for either type. Only an amount the form accepted starts it, and
                    // the form charges its total with the fee (amountToPay), as the full form does.
                    amount?.let { content.amountToPay?.let(PaymentStartLambda(userIntent, context, resultLauncher)) }
                }
            )

            else -> {}
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // VISA and DYNAMIC share the card wording. The card and QR texts end in a space so the
            // icons after them do not touch the words. A null method or any other code gets the
            // plain text and, in the block below, no icon.
            val string = when (content.paymentMethod?.codigo) {
                "VISA", "DYNAMIC" -> {
                    "Paga seguro con tarjeta "
                }

                "QR" -> {
                    "Paga seguro con QR "
                }

                else -> "Paga seguro"
            }
            Text(
                text = string,
                textAlign = TextAlign.Center,
                style = body2
            )

            // Uses the same codes as the text choice above, so a code added to one branch must be
            // added to the other or the wording and icons will disagree. Card methods get two
            // icons at triple_internal_spacing, and QR gets one at couple_large_internal_spacing.
            // A null contentDescription leaves the icons without an accessibility label, and
            // Color.Unspecified draws them in their own colours, untinted.
            when (content.paymentMethod?.codigo) {
                "VISA", "DYNAMIC" -> {
                    Icon(
                        painterResource(id = R.drawable.ic_visa),
                        contentDescription = null,
                        modifier = Modifier.size(triple_internal_spacing),
                        tint = Color.Unspecified
                    )
                    Icon(
                        painterResource(id = R.drawable.ic_mastercard),
                        contentDescription = null,
                        modifier = Modifier.size(triple_internal_spacing),
                        tint = Color.Unspecified
                    )
                }

                "QR" -> Icon(
                    painterResource(id = R.drawable.ic_qr),
                    contentDescription = null,
                    modifier = Modifier.size(couple_large_internal_spacing),
                    tint = Color.Unspecified
                )

                else -> {}
            }
        }

    }
}

/**
 * Previews a QR method with no type selected, so no form appears and the footer shows the QR
 * wording and icon. The lint suppression is needed because the Scaffold's content padding is not
 * used, and the userIntent passed in discards every intent.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Preview
@Composable
fun PaymentTypeScreenPreview() {
    Scaffold {
        PaymentTypeScreen(
            PaymentTypeData(
                currencySymbol = "S/",
                paymentMethod = PaymentMethod(
                    codigo = "QR",
                )
            ), type = null, userIntent = fun(_: PaymentTypeIntent) {}
        )
    }
}

// Copies the payment parameters from the map into the VisaNet SDK storage.
internal fun loadData(context: Context, map: Map<String, Any?>) {
    // Each value is read with map[key], so a missing key and a key mapped to null both pass null
    // to the setter; a caller must supply every key it wants set. Most keys match their setter's
    // name, but "merchant" feeds setMerchantId, "productID" setProductId, "frequency"
    // setRecurrenceFrequency and "endPointURL" setEndpoint. Renaming a key on either side
    // therefore sends null without any error here.
    VisaNetParameters.setChannel(context, map["channel"])
    VisaNetParameters.setCountable(context, map["countable"])
    VisaNetParameters.setMerchantId(context, map["merchant"])
    VisaNetParameters.setUserToken(context, map["userToken"])
    VisaNetParameters.setSecurityPayload(context, map["securityPayload"])
    VisaNetParameters.setSecurityToken(context, map["securityToken"])
    VisaNetParameters.setCardNumber(context, map["cardNumber"])
    VisaNetParameters.setPurchaseNumber(context, map["purchaseNumber"])
    VisaNetParameters.setTransactionCode(context, map["transactionCode"])
    VisaNetParameters.setProductId(context, map["productID"])
    VisaNetParameters.setValidationType(context, map["validationType"])
    VisaNetParameters.setAmount(context, map["amount"])
    VisaNetParameters.setShowAmount(context, map["showAmount"])
    VisaNetParameters.setPaymentMethod(context, map["paymentMethod"])
    VisaNetParameters.setRecurrence(context, map["recurrence"])
    VisaNetParameters.setRecurrenceType(context, map["recurrenceType"])
    VisaNetParameters.setRecurrenceFrequency(context, map["frequency"])
    VisaNetParameters.setRecurrenceAmount(context, map["recurrenceAmount"])
    VisaNetParameters.setRecurrenceMaxAmount(context, map["recurrenceMaxAmount"])
    VisaNetParameters.setRecurrenceDocumentType(context, map["recurrenceDocumentType"])
    VisaNetParameters.setRecurrenceDocumentId(context, map["recurrenceDocumentId"])
    VisaNetParameters.setRecurrencePhone(context, map["recurrencePhone"])
    VisaNetParameters.setRecurrenceProductId(context, map["recurrenceProductId"])
    VisaNetParameters.setRecurrenceBeneficiaryId(context, map["recurrenceBeneficiaryId"])
    VisaNetParameters.setRecurrenceBeneficiaryName(context, map["recurrenceBeneficiaryName"])
    VisaNetParameters.setRecurrenceBeneficiaryLastname(context, map["recurrenceBeneficiaryLastname"])
    VisaNetParameters.setRegisterName(context, map["registerName"])
    VisaNetParameters.setRegisterLastname(context, map["registerLastname"])
    VisaNetParameters.setRegisterDocumentType(context, map["registerDocumentType"])
    VisaNetParameters.setRegisterPhone(context, map["registerPhone"])
    VisaNetParameters.setRegisterEmail(context, map["registerEmail"])
    VisaNetParameters.setEndpoint(context, map["endPointURL"])
    VisaNetParameters.setCertificateHost(context, map["certificateHost"])
    VisaNetParameters.setCertificatePin(context, map["certificatePin"])
    // Unlike every other parameter, mdd is applied only when the key is present, though a key
    // mapped to null still goes through f.e. The result of f.e, not the raw map value, is what
    // setMdds receives.
    if (map.containsKey("mdd")) VisaNetParameters.setMdds(context, f.e(map["mdd"]))
}
