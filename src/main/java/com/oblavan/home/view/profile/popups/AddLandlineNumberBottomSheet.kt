/*
 * Shows a modal bottom sheet where the user enters a city code and landline number, accepts a
 * privacy policy and saves the change. The outer composable hosts the sheet and passes every
 * parameter on to the content composable, which lays out a close icon, a title, a numeric text
 * field, a policy checkbox and a save button in one column. State is shared through MutableState
 * objects owned by the caller. The checkbox writes its flag back directly, the field's text state
 * is handed to TextField, and the validity flag is only read here. Saving only runs
 * onUpdateButtonClick, so any validation or storage lives in the caller's callback.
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
import androidx.compose.ui.ExperimentalComposeUiApi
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
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.zero_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.montserratH6

/**
 * Hosts the content in a ModalBottomSheet. With skipPartiallyExpanded = true the sheet opens fully
 * instead of stopping at half height, and the empty dragHandle removes the default handle. A swipe
 * down or a tap outside the sheet calls onDismiss. testTagPrefix and countryCode default to empty
 * strings but may also be null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddLandlineNumberBottomSheet(
    title: String,
    onDismiss: () -> Unit = {},
    onUpdateButtonClick: () -> Unit,
    isPrivacyPolicyChecked: MutableState<Boolean>,
    placeholder: String,
    onPolicyClick: () -> Unit = {},
    updateFieldValue:MutableState<String>,
    isMobileNumberValid: MutableState<Boolean>,
    testTagPrefix: String? ="",
    enabled: Boolean,
    countryCode: String? = "",
) {
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.wrapContentHeight(),
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        dragHandle = {},
    ) {
        // onDismiss is passed on as onDismissRequest, so the close icon and dismissing the sheet
        // from outside both run the same callback.
        AddLandlineNumberBottomSheetSheetContent(
            isPrivacyPolicyChecked = isPrivacyPolicyChecked,
            title = title,
            placeholder = placeholder,
            updateFieldValue= updateFieldValue,
            onUpdateButtonClick = onUpdateButtonClick,
            isMobileNumberValid = isMobileNumberValid,
            onDismissRequest = onDismiss,
            onPolicyClick = onPolicyClick,
            testTagPrefix = testTagPrefix,
            enabled = enabled,
            countryCode = countryCode
        )
    }
}

/**
 * The suppressed lint covers the mutableStateOf calls for showErrorState and the button's
 * enabledState. These are built again on every recomposition from the caller's current values.
 * Reading those values during composition subscribes this composable to them, so any change
 * rebuilds the states with fresh values. For example, isMobileNumberValid becoming false gives
 * showErrorState true.
 */
@SuppressLint("UnrememberedMutableState")
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun AddLandlineNumberBottomSheetSheetContent(
    isPrivacyPolicyChecked: MutableState<Boolean>,
    title: String,
    placeholder: String,
    updateFieldValue:MutableState<String>,
    onUpdateButtonClick: () -> Unit,
    isMobileNumberValid: MutableState<Boolean>,
    onDismissRequest: () -> Unit = {},
    onPolicyClick: () -> Unit = {},
    testTagPrefix: String? ="",
    enabled: Boolean,
    countryCode: String? = "",
) {
    // Captured during composition so the text field's trailing callback can move focus later
    // without reading a CompositionLocal.
    val focusManager = LocalFocusManager.current
    // imePadding lifts the whole sheet above the soft keyboard, so the field and the save button
    // stay visible while the user types.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .imePadding()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    couple_internal_spacing,
                ),
            verticalArrangement = Arrangement.Top
        ) {
            // Tapping the icon calls onDismissRequest. Its test tag is the prefix alone, and
            // orEmpty turns a null prefix into an empty tag. The string templates further down
            // instead render a null prefix as the text "null".
            Icon(
                painter = painterResource(id = R.drawable.close),
                contentDescription = "Close",
                modifier = Modifier
                    .size(
                        triple_internal_spacing
                    )
                    .align(Alignment.End)
                    .clickable { onDismissRequest() }
                    .semantics { testTag = testTagPrefix.orEmpty() }
            )
            Spacer(
                modifier = Modifier
                    .height(
                        monuple_internal_spacing_2
                    )
            )

//            title
            Text(
                text = title,
                style = montserratH6.copy(
                    color = text_black
                )
            )
            Spacer(
                modifier = Modifier
                    .height(
                        couple_large_internal_spacing
                    )
            )
//           text field
            TextField(
                placeholderText = placeholder,
                sectionLabel = "Ingresa el c\u00f3digo de tu ciudad y n\u00famero fijo",
                textValue = updateFieldValue,
                showErrorState = mutableStateOf(!isMobileNumberValid.value),
                horizontalPadding = zero_horizontal_spacing,
                keyboardType = KeyboardType.Number,
                enabledState = remember { mutableStateOf(true) },
                contentDescription = "$testTagPrefix TextField-> ",
            ) {
                // The trailing lambda given to TextField moves focus to the next focusable
                // element.
                focusManager.moveFocus(FocusDirection.Next)
            }
            // In the checkbox below, each change flips the caller's flag, whatever value is passed
            // in. isMasculine is true only when countryCode is exactly "MX", so a null or empty
            // code gives false.
            Spacer(
                modifier = Modifier
                    .height(
                        couple_large_internal_spacing
                    )
            )
//           Checkbox
            AcceptPolicyCheckBox(
                checked = isPrivacyPolicyChecked.value,
                onCheckedChange = {
                    isPrivacyPolicyChecked.value = !isPrivacyPolicyChecked.value
                },
                onPrivacyPolicyClick = { onPolicyClick() },
                label = "$testTagPrefix AcceptPolicyCheckBox-> ",
                isMasculine = countryCode == "MX"
            )
//            button
                Spacer(
                    modifier = Modifier
                        .height(
                            couple_large_internal_spacing
                        )
                )
            // The button is enabled only when the policy is checked and the field text is not
            // empty. For example, checked with "" stays disabled, and "5512345678" unchecked also
            // stays disabled. isMobileNumberValid is not part of this condition.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Guardar cambios",
                enabledState = mutableStateOf(isPrivacyPolicyChecked.value && updateFieldValue.value.isNotEmpty()),
                testTag = "$testTagPrefix AppButton-> "
            ) {
                // The sheet is not closed here, so dismissing it after a save is up to the caller.
                onUpdateButtonClick()
            }
        }
    }
}
