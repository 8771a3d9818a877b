/*
 * Renders a card payment form as a stateless Compose screen that reads field values, error flags
 * and overlay switches from one AgileFormData snapshot. It reports every user action back as an
 * AgileFormIntent through userIntent. Typing, toggling or tapping changes nothing locally; the
 * screen only reflects a change when a new AgileFormData arrives and it recomposes. The expiration
 * date is passed through CardDateTransformation before it reaches its field. Overlays depend on
 * flags: the result dialog appears while showResultForm is set, and the terms view while
 * showTermsConditions is set. When no terms text exists, the terms branch instead sends a close
 * intent and shows an error snackbar.
 */
package com.oblavan.payment.agileform.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.appbar.AppToolBarBack
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.light_purple
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.payment.agileform.composables.AgileFormFieldError
import com.oblavan.payment.agileform.composables.CardFormDateField
import com.oblavan.payment.agileform.composables.CardFormField
import com.oblavan.payment.agileform.intent.AgileField
import com.oblavan.payment.agileform.intent.AgileFormIntent
import com.oblavan.payment.model.agile.AgileFormData
import com.oblavan.payment.model.method.PaymentConfig
import com.oblavan.payment.model.method.PaymentMethod
import com.oblavan.payment.util.CardDateTransformation

/**
 * Draws the toolbar, the white card with all inputs and the terms checkbox, and the pay button. It
 * adds the result dialog and the terms view only when their flags in data are set.
 */
@Composable
internal fun AgileFormScreen(
    data: AgileFormData,
    userIntent: (AgileFormIntent) -> Unit
) {
    // LocalContext can only be read during composition. It is captured here so the view action
    // of the result dialog can pass it to DownloadResult later.
    val context = LocalContext.current

    // One vertically scrolling column holds everything, so the pay button below the card can be
    // scrolled into view when the content is taller than the screen.
    Column(
        modifier = Modifier
            .background(light_purple)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {

        // The toolbar takes a query state and an active flag even though search is disabled here.
        // Remember keeps both objects stable across recompositions.
        val searchText = remember { mutableStateOf("") }
        val isSearchVisible = remember { mutableStateOf(false) }

        // The toolbar's extra click is wired to NavigateBack, so leaving the screen goes through
        // the intent handler like every other action.
        AppToolBarBack(
            onExtraClick = { userIntent.invoke(AgileFormIntent.NavigateBack) },
            showActions = true,
            searchQuery = searchText,
            searchPlaceholder = "",
            isSearchEnabled = false,
            isSearchActive = isSearchVisible.value,
            title = "Pago en línea",
            showTitle = true
        )

        Text(
            text = "Ingresa los datos de tu tarjeta:",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = 0.dp,
                    end = 0.dp,
                    top = triple_internal_spacing,
                    bottom = couple_internal_spacing
                ),
            style = subtitle1
        )

        // Modifier order matters here. The first padding acts as an outer margin, the background
        // then paints the rounded white card inside it, and the second padding spaces the inputs
        // from the card's edge. Moving the background before the first padding would paint the
        // margin white too.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = couple_internal_spacing,
                    vertical = monuple_internal_spacing
                )
                .fillMaxWidth()
                .background(
                    white,
                    shape = RoundedCornerShape(
                        monuple_internal_spacing
                    )
                )
                .padding(
                    horizontal = couple_internal_spacing,
                    vertical = couple_large_internal_spacing
                ),
            verticalArrangement = Arrangement.Top
        ) {
            // Each field shows the value from data and sends UpdateField with its AgileField key
            // and the raw text. Typed characters appear only once the handler returns updated
            // data.
            CardFormField(
                label = "Nombres del titular",
                value = data.userName,
                isError = data.isUserNameInvalid,
                errorMessage = "Ingresa los nombres del titular",
                onValueChanged = { userIntent.invoke(AgileFormIntent.UpdateField(AgileField.NAME, it)) }
            )

            Spacer(modifier = Modifier.height(monuple_internal_spacing))

            CardFormField(
                label = "Número de la tarjeta",
                value = data.cardNumber,
                isError = data.isCardNumberInvalid,
                errorMessage = "Ingresa los números de la tarjeta",
                keyboardType = KeyboardType.Number,
                onValueChanged = { userIntent.invoke(AgileFormIntent.UpdateField(AgileField.NUMBER, it)) }
            )

            Spacer(modifier = Modifier.height(monuple_internal_spacing))

            // Both inner columns use weight 1f, so the date and security code fields split the row
            // width equally after the spacer between them.
            Row(
                horizontalArrangement = Arrangement.Start
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top
                ) {

                    // The same transformation instance is used twice: here to build the field's
                    // text, and below as the field's visual transformation.
                    val dateVisualTransformation = remember { CardDateTransformation() }

                    // Filtering reruns only when cardExpirationDate changes. The transformed text,
                    // not the stored date, becomes the field's value.
                    val dateTransformation = remember(data.cardExpirationDate) {
                        dateVisualTransformation.filter(AnnotatedString(data.cardExpirationDate))
                    }

                    val selection = dateTransformation.text.text

                    // TextFieldValue defaults its selection to TextRange.Zero, which would put the
                    // cursor at the start after every update. Using the text length places it at
                    // the end instead. For example, a four-character text gets TextRange(4), so
                    // further typing continues after the last character.
                    val textFieldValue = remember(selection) {
                        TextFieldValue(
                            selection,
                            TextRange(selection.length)
                        )
                    }

                    // Only it.text is sent upward; selection and composition are dropped. The
                    // remember above rebuilds the value with the cursor at the end whenever the
                    // text changes.
                    CardFormDateField(
                        label = "Vencimiento",
                        value = textFieldValue,
                        visualTransformation = dateVisualTransformation,
                        hasError = data.isCardExpirationDateInvalid,
                        errorMessage = "Ingresa la fecha de vencimiento",
                        keyboardType = KeyboardType.Number,
                        onValueChanged = { userIntent.invoke(AgileFormIntent.UpdateField(AgileField.EXPIRATION_DATE, it.text)) }
                    )
                }

                Spacer(modifier = Modifier.width(couple_internal_spacing))

                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The security code field adds a help icon. It passes no keyboardType, unlike
                    // the number fields, so it takes CardFormField's default.
                    CardFormField(
                        label = "Código de seguridad",
                        value = data.cardCVV,
                        isError = data.isCardCVVInvalid,
                        errorMessage = "Ingresa el código de seguridad",
                        iconRes = R.drawable.ic_help_circle,
                        onValueChanged = { userIntent.invoke(AgileFormIntent.UpdateField(AgileField.CVV, it)) }
                    )
                }
            }

            Spacer(modifier = Modifier.height(monuple_internal_spacing))

            CardFormField(
                label = "Correo electrónico",
                value = data.userEmail,
                isError = data.isUserEmailInvalid,
                errorMessage = "Ingresa el correo electrónico",
                keyboardType = KeyboardType.Email,
                onValueChanged = { userIntent.invoke(AgileFormIntent.UpdateField(AgileField.EMAIL, it)) }
            )

            Spacer(modifier = Modifier.height(monuple_internal_spacing))

            // The postal code field is composed only when hasPostalCode is true. No spacer follows
            // it, so the terms row's top padding supplies the gap either way.
            if (data.hasPostalCode) {
                CardFormField(
                    label = "Código postal",
                    value = data.postalCode,
                    isError = data.isPostalCodeInvalid,
                    errorMessage = "Ingresa el código postal",
                    keyboardType = KeyboardType.Number,
                    onValueChanged = { userIntent.invoke(AgileFormIntent.UpdateField(AgileField.POSTAL_CODE, it)) }
                )
            }

            Row(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        end = 0.dp,
                        top = couple_internal_spacing,
                        bottom = 0.dp
                    ),
                horizontalArrangement = Arrangement.spacedBy(monuple_internal_spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Both colours use the same rule, error red while the terms flag is invalid and
                // primary otherwise, so the box looks the same whether checked or not.
                val termsCheckboxCheckedColor =
                    if (data.isTermsAndConditionsInvalid) text_error_red else primary

                val termsCheckboxUncheckedColor =
                    if (data.isTermsAndConditionsInvalid) text_error_red else primary

                // The checkbox mirrors termsAndConditionsAccepted and sends the requested new
                // value through UpdateTerms. It flips only when data comes back with that value.
                Checkbox(
                    checked = data.termsAndConditionsAccepted,
                    onCheckedChange = { userIntent.invoke(AgileFormIntent.UpdateTerms(it)) },
                    modifier = Modifier.size(triple_internal_spacing),
                    colors = CheckboxDefaults.colors(
                        checkedColor = termsCheckboxCheckedColor,
                        uncheckedColor = termsCheckboxUncheckedColor
                    )
                )

                val staticTermsAndConditionMessageText = "Acepto los "
                val clickableText = "términos y condiciones de pagos en línea"
                // The message is a plain prefix followed by the link text in bold and underlined.
                // Only the styling marks the link; no annotation is attached to that range.
                val termsAndConditionsMessageText = buildAnnotatedString {
                    append(staticTermsAndConditionMessageText)

                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(clickableText)
                    }
                }

                // The onClick lambda ignores the character offset ClickableText passes in. A tap
                // anywhere in the text, including on the plain prefix, sends TermsCondition.
                ClickableText(
                    text = termsAndConditionsMessageText,
                    style = body3,
                    onClick = { userIntent.invoke(AgileFormIntent.TermsCondition) },
                )
            }

            // This sits below the checkbox row and is driven by the same invalid flag that turns
            // the checkbox red.
            AgileFormFieldError(
                message = "Debes aceptar los terminos y condiciones",
                hasError = data.isTermsAndConditionsInvalid
            )
        }

        // The formatted amount is inserted as given, with no formatting in this screen.
        val payButtonText = "Pagar ${data.amountToPayFormatted}"
        // The button state starts as true and nothing in this screen changes it.
        val isPayButtonEnabled = remember { mutableStateOf(true) }
        // The two paddings add up: the first gives the horizontal side margins, the second adds
        // equal top and bottom space.
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = couple_internal_spacing,
                    vertical = 0.dp
                )
                .padding(
                    start = 0.dp,
                    end = 0.dp,
                    top = couple_internal_spacing,
                    bottom = couple_internal_spacing
                ),
            text = payButtonText,
            enabledState = isPayButtonEnabled,
            onClick = { userIntent.invoke(AgileFormIntent.ProcessPay) }
        )

        // The success flag is read once into a local, so the dismiss lambda reports the value that
        // was current when the dialog was composed.
        if (data.showResultForm) {

            val isTransactionSuccessful = data.isResultSuccessful

            // Accept closes the dialog and ends the flow with the result; the view action
            // downloads the receipt.
            PaymentResultDialog(
                existingUser = isTransactionSuccessful,
                operationNumber = data.operationNumber,
                cardNumber = data.cardNumberMasked,
                transactionDate = data.transactionDate,
                title = data.amountPayed,
                subtitle = data.feePayed,
                message = data.totalAmountPayed,
                buttonText = data.consultantName,
                onDismiss = { userIntent.invoke(AgileFormIntent.CloseResultDialog(isTransactionSuccessful)) },
                onViewAction = { view, yStart, yEnd -> userIntent.invoke(AgileFormIntent.DownloadResult(context, view, yStart, yEnd)) }
            )
        }

        // The terms view opens on showTermsConditions and shows the text held by the selected
        // payment method.
        if (data.showTermsConditions) {

            val staticTermsAndConditions = data.paymentMethod.termsConditions

            if (staticTermsAndConditions != null) {
                PaymentTermsConditions(
                    termsConditions = staticTermsAndConditions,
                    onDismiss = { userIntent.invoke(AgileFormIntent.CloseTermsCondition) }
                )
            } else {
                // No terms text available: close the terms view and report it
                LaunchedEffect(Unit) {
                    // Keyed on Unit, the effect starts once when this branch enters composition,
                    // not on every recomposition. As a result, the close intent and the snackbar
                    // are not repeated while the flag stays set.
                    userIntent.invoke(AgileFormIntent.CloseTermsCondition)

                    SnackBarManager.publishSnackBar(
                        makeSnackBarVisible = true,
                        snackBarData = SnackBarData(
                            type = SnackBarType.ERROR_SNACK_BAR,
                            message = "Terminos y condiciones no disponibles"
                        )
                    )
                }
            }
        }
    }
}

/**
 * Previews the form with default PaymentMethod and PaymentConfig and default values for every
 * other field. userIntent is a no-op, so interactions have no effect.
 */
@Preview
@Composable
fun CardFormScreenPreview() {
    AgileFormScreen(
        data = AgileFormData(
            paymentMethod = PaymentMethod(),
            paymentConfig = PaymentConfig()
        ),
        userIntent = {}
    )
}

/**
 * Sets hasPostalCode and termsAndConditionsAccepted to true so the preview shows the postal code
 * field and a checked terms box.
 */
@Preview
@Composable
fun CardFormScreenCheckedPreview() {
    AgileFormScreen(
        data = AgileFormData(
            paymentMethod = PaymentMethod(),
            paymentConfig = PaymentConfig(),
            hasPostalCode = true,
            termsAndConditionsAccepted = true
        ),
        userIntent = {}
    )
}
