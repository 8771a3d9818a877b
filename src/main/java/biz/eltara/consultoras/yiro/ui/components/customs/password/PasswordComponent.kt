/*
 * Shows two password fields and, when creating an account, a terms checkbox, then tells the caller
 * whether the entry is acceptable. Each keystroke updates remembered text and validity state. The
 * message under a field comes from validatePassWordErrors, while acceptance comes from
 * isFieldValid, passwordMatches and validateFields. After the column is laid out, the combined
 * result goes to isFieldValid, and the second field's text goes to onCreatePassword when every
 * check holds.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.enums.PasswordType
import biz.eltara.consultoras.yiro.ui.components.PasswordInputText
import biz.eltara.consultoras.yiro.ui.components.customs.checkbox.LabelledCheckbox
import biz.eltara.consultoras.yiro.util.REGEX_CONSECUTIVE_NUMBERS
import biz.eltara.consultoras.yiro.util.REGEX_CREATE_PASSWORD
import biz.eltara.consultoras.yiro.util.REGEX_REPEATED_NUMBERS

@Composable
fun PasswordComponent(
    firstFieldTitle: String,
    secondFieldTitle: String,
    isTermsChecked: Boolean = false,
    onTermChecked: (Boolean) -> Unit = {},
    isFieldValid: (Boolean) -> Unit,
    onCreatePassword: (String) -> Unit = {},
    onClickedLabel: () -> Unit = {},
    passwordType: PasswordType
) {

    // Texts and flags are remembered, so they survive recomposition but reset when this composable
    // leaves composition.
    var firstInputText by remember { mutableStateOf("") }
    var isFirstInputValid by remember { mutableStateOf(false) }
    var secondInputText by remember { mutableStateOf("") }
    var isSecondInputValid by remember { mutableStateOf(false) }
    // Seeded from isTermsChecked only on first composition; later values of that parameter are not
    // picked up, and only checkbox clicks change it afterwards.
    var isTermsCheck by remember { mutableStateOf(isTermsChecked) }
    // Starts true so the second field shows no mismatch error before anything is typed.
    var isSamePassword by remember { mutableStateOf(true) }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        PasswordInputText(
            modifier = Modifier.padding(top = 24.dp),
            textTitle = firstFieldTitle,
            isError = if (firstInputText.isNotEmpty()) {
                // An empty field shows no error; otherwise the error flag follows whether the
                // chosen message resolves to non-empty text.
                stringResource(validatePassWordErrors(firstInputText)).isNotEmpty()
            } else false,
            errorMessage = validatePassWordErrors(firstInputText)
        ) { text ->
            firstInputText = text
            isFirstInputValid = text.isFieldValid()
            // The match is rechecked on edits to either field, since changing the first can create
            // or clear a mismatch.
            isSamePassword = firstInputText.passwordMatches(secondInputText)
        }

        // This field flags only a mismatch; when the texts match, isError is false even if
        // validatePassWordErrors picks a message.
        PasswordInputText(
            modifier = Modifier.padding(top = 24.dp),
            textTitle = secondFieldTitle,
            isError = secondInputText.isNotEmpty() && !isSamePassword,
            errorMessage = if (isSamePassword) validatePassWordErrors(
                secondInputText
            ) else R.string.text_error_password_not_equal
        ) { text ->
            secondInputText = text
            isSecondInputValid = text.isFieldValid()
            isSamePassword = firstInputText.passwordMatches(secondInputText)
        }

        // The checkbox exists only for CREATE, matching validateFields, which ignores the terms
        // flag for RECOVER.
        if (passwordType == PasswordType.CREATE) {
            LabelledCheckbox(
                modifier = Modifier.padding(top = 24.dp),
                checked = isTermsCheck,
                onCheckedChange = { isTermsCheck = it; onTermChecked(it) },
                checkboxLabelAnnotated = lawAndContractTermsStyle(),
                onClickedLabel = { onClickedLabel() }
            )
        }
    }

    // This runs on every recomposition, so isFieldValid and onCreatePassword are called again
    // whenever state changes, not once.
    val areFieldsValid = validateFields(
        passwordType,
        isFirstInputValid,
        isSecondInputValid,
        isSamePassword,
        isTermsCheck
    )
    isFieldValid(areFieldsValid)
    if (areFieldsValid) {
        onCreatePassword(secondInputText)
    }
}

/**
 * The pattern is trimMargin'd and compiled on each call, and matches requires the whole string to
 * fit it.
 */
fun String.isFieldValid(): Boolean = REGEX_CREATE_PASSWORD.trimMargin().toRegex().matches(this)

@Composable
fun lawAndContractTermsStyle(): AnnotatedString = buildAnnotatedString {
    val terms = stringResource(id = biz.eltara.consultoras.yiro.R.string.password_creation_terms)
    val contractValue =
        stringResource(id = biz.eltara.consultoras.yiro.R.string.password_creation_terms_contract)

    append("$terms ")
    withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
        // The annotation's tag and value are both the contract text, so a click handler can find
        // the span by that same string.
        pushStringAnnotation(tag = contractValue, annotation = contractValue)
        append(contractValue)
    }
}

fun String.passwordMatches(confirmation: String): Boolean = this == confirmation

fun validateFields(
    passwordType: PasswordType,
    isFirstInputValid: Boolean,
    isSecondInputValid: Boolean,
    isSamePassword: Boolean,
    isTermsCheck: Boolean = false
): Boolean {
    // With flags true, true, true, false, RECOVER yields true because terms are left out, while
    // CREATE yields false.
    val fields = when (passwordType) {
        PasswordType.CREATE -> listOf(
            isFirstInputValid,
            isSecondInputValid,
            isSamePassword,
            isTermsCheck
        )

        PasswordType.RECOVER -> listOf(
            isFirstInputValid,
            isSecondInputValid,
            isSamePassword
        )
    }
    // all over the chosen list acts as a logical AND of its flags.
    return fields.all { it }
}

// Later checks take precedence over earlier ones.
fun validatePassWordErrors(pass: String): Int {
    // empty_value is returned when none of the checks below fires.
    var message = R.string.empty_value
    message = if (REGEX_REPEATED_NUMBERS.trimMargin().toRegex().matches(pass).not()) {
        R.string.text_error_password_repeated
    } else message

    message = if (REGEX_CONSECUTIVE_NUMBERS.trimMargin().toRegex().matches(pass).not()) {
        R.string.text_error_password_consecutive
    } else message

    // The length check runs last, so "12" returns the 6-digits message whatever the two regex
    // checks chose.
    message = if (pass.length < 6) {
        R.string.text_error_password_6_digits
    } else message

    return message
}
