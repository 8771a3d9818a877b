/*
 * Shows a full-height modal bottom sheet where the user types an additional phone number, accepts
 * a privacy policy and saves. The outer composable owns only the sheet state and hands every
 * caller-owned MutableState down to the content composable, which reads and writes those holders
 * directly, so the caller always sees the current text, checkbox value and validity flag. Typing
 * fills the text holder, the checkbox writes the policy holder, and the save button is enabled
 * once both are set. On click the number length is checked against the country, and the update
 * callback runs only when the number is valid and the policy is checked.
 */
package com.oblavan.home.view.profile.popups

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.KeyboardType

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.getExpectedValidationNumberByCountry
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.checkbox.AcceptPolicyCheckBox
import com.oblavan.capabilities.presentation.reusableComponents.textfields.TextField
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.zero_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.montserratH6

/**
 * Wraps the content in a ModalBottomSheet; onDismiss serves both the sheet's own dismiss request
 * (swipe down or tap outside) and the close icon inside the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddAdditionalCellPhoneBottomSheet(
    title: String,
    onDismiss: () -> Unit = {},
    onUpdateButtonClick: () -> Unit,
    isPrivacyPolicyChecked: MutableState<Boolean>,
    placeholder: String,
    onPolicyCheckedChange: () -> Unit = {},
    updateFieldValue: MutableState<String>,
    isMobileNumberValid : MutableState<Boolean>,
    testTagPrefix :String? = "",
    policyCheckboxEnabled: Boolean,
    countryCode: String? = "",
) {

    // With partial expansion skipped, the sheet opens straight to full expansion and has no
    // half-height resting stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // An empty dragHandle removes the default handle, and wrapContentHeight sizes the sheet to its
    // content.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.wrapContentHeight(),
        sheetState = sheetState,
        dragHandle = {}
    ) {

        // onDismiss is passed as onClose, so the close icon and the sheet dismissal trigger the
        // same caller action.
        AddAdditionalCellPhoneBottomSheetContent(
            isPrivacyPolicyChecked = isPrivacyPolicyChecked,
            title = title,
            placeholder = placeholder,
            updateFieldValue = updateFieldValue,
            onUpdateButtonClick = onUpdateButtonClick,
            isMobileNumberValid = isMobileNumberValid,
            onClose = onDismiss,
            onPolicyCheckedChange = onPolicyCheckedChange,
            testTagPrefix = testTagPrefix,
            policyCheckboxEnabled = policyCheckboxEnabled,
            countryCode = countryCode
        )

    }
}

/**
 * Keeps no state of its own: every value shown or edited lives in the MutableState holders
 * supplied by the caller.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun AddAdditionalCellPhoneBottomSheetContent(
    isPrivacyPolicyChecked: MutableState<Boolean>,
    title: String,
    placeholder: String,
    updateFieldValue: MutableState<String>,
    onUpdateButtonClick: () -> Unit,
    isMobileNumberValid: MutableState<Boolean>,
    onClose: () -> Unit = {},
    onPolicyCheckedChange: () -> Unit = {},
    testTagPrefix: String? = "",
    policyCheckboxEnabled: Boolean,
    countryCode: String? = ""
) {

    // Used by the text field's onNext action to move focus to the next focusable element.
    val focusManager = LocalFocusManager.current

    // imePadding pushes the content above the soft keyboard, so the field and the save button stay
    // visible while typing.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .imePadding()
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(couple_internal_spacing),
            verticalArrangement = Arrangement.Top,
        ) {
            // ---------- HEADER: Close button ----------
            Icon(
                painter = painterResource(R.drawable.close),
                contentDescription = "Close",
                modifier = Modifier
                    .size(triple_internal_spacing)
                    .align(Alignment.End)
                    .clickable { onClose() }
                    .semantics { this.testTag = testTagPrefix ?: "" }
            )

            Spacer(Modifier.height(monuple_internal_spacing_2))

            // ----------Proper title ----------
            Text(
                text = title,
                style = montserratH6.copy(color = text_black)
            )

            Spacer(Modifier.height(couple_large_internal_spacing))
            val testTagTextField = testTagPrefix + " TextField-> "
            // The error flag is recalculated on each recomposition as the inverse of
            // isMobileNumberValid. In the shown code only the save click writes that flag, so the
            // error appears after a failed save, unless the caller starts it as false.
            TextField(
                sectionLabel = "Ingresa el número",
                placeholderText = placeholder,
                textValue = updateFieldValue,
                showErrorState = if (isMobileNumberValid.value) mutableStateOf(false) else mutableStateOf(true),
                horizontalPadding = zero_horizontal_spacing,
                keyboardType = KeyboardType.Number,
                enabledState = remember { mutableStateOf(true) },
                onNext = { focusManager.moveFocus(FocusDirection.Next) },
                contentDescription = testTagTextField
            )

            // isMasculine is true only when countryCode is exactly "MX"; null, empty or any other
            // code gives false. Tapping the policy link calls onPolicyCheckedChange and does not
            // change the checked value itself.
            Spacer(Modifier.height(couple_large_internal_spacing))

            // ---------- CHECKBOX ----------
            AcceptPolicyCheckBox(checked = isPrivacyPolicyChecked.value,
                onCheckedChange = { isPrivacyPolicyChecked.value = it },
                onPrivacyPolicyClick = { onPolicyCheckedChange() },
                label = testTagPrefix + " AcceptPolicyCheckBox-> ",
                isMasculine = countryCode == "MX"
            )

            // Enablement is rebuilt on every recomposition from the checkbox and the text. For
            // example, checked with text "5" enables the button even though the length is wrong,
            // because length is checked only on click.
            Spacer(Modifier.height(couple_large_internal_spacing))

            // ---------- BUTTON ----------
            val isUpdatePasswordButtonEnabled =
                mutableStateOf(isPrivacyPolicyChecked.value && updateFieldValue.value.isNotEmpty())

            // Tags join the prefix and a fixed suffix; for example, a prefix of "Phone" gives
            // "Phone AppButton-> ".
            val testTagButton = testTagPrefix + " AppButton-> "
            // Validity is an exact length match: if getExpectedValidationNumberByCountry returned
            // 10, a 9-digit entry sets the flag to false, shows the field error and skips the
            // callback. A 10-digit entry sets it to true.
            AppButton(
                text = "Guardar cambios",
                enabledState = isUpdatePasswordButtonEnabled,
                onClick = {
                    // Validate the number length for the country before submitting
                    isMobileNumberValid.value =
                        updateFieldValue.value.length == getExpectedValidationNumberByCountry(countryCode)
                    if (isMobileNumberValid.value && isPrivacyPolicyChecked.value) {
                        // The callback takes no arguments, so the caller reads the number from its
                        // own updateFieldValue. The sheet does not close itself here; closing is
                        // left to the caller.
                        onUpdateButtonClick()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                testTag = testTagButton
            )
        }
    }
}
