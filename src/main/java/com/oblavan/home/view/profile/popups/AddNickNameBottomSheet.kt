/*
 * Shows a modal bottom sheet where the user edits one text value and must accept a privacy policy
 * before saving. The outer composable hosts the sheet and hands every argument to the content
 * composable. The content reads and writes the caller-owned MutableState objects for the text and
 * the checkbox directly, so the caller sees each edit as it happens. The save button is enabled,
 * and calls onUpdateButtonClick, only when the box is checked and the text is non-empty. Closing
 * by the icon or by dismissing the sheet calls onDismiss, and saving the value is left to the
 * caller's callbacks.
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
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.checkbox.AcceptPolicyCheckBox
import com.oblavan.capabilities.presentation.reusableComponents.textfields.TextField
import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing

/**
 * The caller owns both MutableState arguments and keeps them across recompositions and sheet
 * dismissal. The sheet only mutates them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddNickNameBottomSheet(
    title: String,
    onDismiss: () -> Unit = {},
    onUpdateButtonClick: () -> Unit,
    isPrivacyPolicyChecked: MutableState<Boolean>,
    onPolicyClick: () -> Unit = {},
    placeholder: String,
    updateFieldValue: MutableState<String>,
    label: String? = "",
    isEnabled: Boolean
) {
    // skipPartiallyExpanded = true opens the sheet fully expanded, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The empty dragHandle slot hides the default handle, so the close icon is the visible way to
    // close the sheet. A swipe or outside tap still calls onDismiss through onDismissRequest.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.wrapContentHeight(),
        sheetState = sheetState,
        dragHandle = {}
    ) {
        // The close icon and sheet dismissal share onDismiss, so the caller handles both the same
        // way.
        AddNickNameBottomSheetContent(
            isPrivacyPolicyChecked = isPrivacyPolicyChecked,
            title = title,
            placeholder = placeholder,
            updateFieldValue = updateFieldValue,
            onUpdateButtonClick = {
                onUpdateButtonClick()
            },
            onPolicyClick = {
                onPolicyClick()
            },
            onClose = onDismiss,
            label = label,
            isEnabled = isEnabled,

            )
    }
}

/**
 * Takes the same state objects as the sheet, so it can be previewed or hosted without
 * ModalBottomSheet.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun AddNickNameBottomSheetContent(
    isPrivacyPolicyChecked: MutableState<Boolean>,
    title: String,
    placeholder: String,
    updateFieldValue: MutableState<String>,
    onUpdateButtonClick: () -> Unit,
    onPolicyClick: () -> Unit = {},
    onClose: () -> Unit = {},
    label: String? = "",
    isEnabled: Boolean
) {

    Box(modifier = Modifier.fillMaxWidth().background(white)) {
        // imePadding lifts the column above the soft keyboard while the text field has focus.
        Column(
            modifier = Modifier.fillMaxWidth().padding(couple_internal_spacing).imePadding(),
            verticalArrangement = Arrangement.Top,
        ) {
            Icon(
                painter = painterResource(
                    id = R.drawable.close,
                ),
                contentDescription = "Close",
                modifier = Modifier
                    .size(triple_internal_spacing)
                    .align(Alignment.End)
                    .clickable(onClick = onClose)
                    .semantics(mergeDescendants = false) {
                        // This semantics block sets the icon's accessibility description from
                        // label. A null label gives an empty description.
                        contentDescription = label.orEmpty()
                    }
            )
            // The field writes straight into updateFieldValue, which triggers recomposition and
            // re-evaluates the save button's enabled state.
            TextField(
                sectionLabel = title,
                placeholderText = placeholder,
                textValue = updateFieldValue,
                contentDescription = label + " TextField-> "
            )
            Spacer(modifier = Modifier.height(couple_large_internal_spacing))

            // The checkbox is fed from the caller's state and writes back to it. isMasculine is
            // true only when the selected country's isoCode is "MX".
            AcceptPolicyCheckBox(
                checked = isPrivacyPolicyChecked.value,
                onCheckedChange = {
                    isPrivacyPolicyChecked.value = it
                },
                onPrivacyPolicyClick = onPolicyClick,
                label = label + " AcceptPolicyCheckBox-> ",
                isMasculine = CountryUtils.selectedCountry.value.isoCode == "MX",
            )

            Spacer(modifier = Modifier.height(couple_large_internal_spacing))
            // enabledState is rebuilt on every recomposition from the two inputs. For example, a
            // checked box with an empty field gives false, and typing one character gives true on
            // the next recomposition.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Guardar cambios",
                enabledState = mutableStateOf(isPrivacyPolicyChecked.value && updateFieldValue.value.isNotEmpty()),
                testTag = label + " AppButton-> ",
                onClick = {
                    if (isPrivacyPolicyChecked.value && updateFieldValue.value.isNotEmpty()) {
                        // The same condition is checked again at click time, so the callback runs
                        // only when the box is checked and the text is non-empty.
                        onUpdateButtonClick()
                    }
                },
            )
        }
    }
}
