/*
 * Shows a bottom sheet where the user edits one text value, ticks a privacy-policy acceptance box
 * and saves. The caller owns both values as MutableState objects, and the content composable
 * writes keystrokes and checkbox toggles straight into them, so the caller sees every change
 * without extra callbacks. Saving runs the caller's callback first and only then clears both
 * states. The outer function supplies only the sheet container and its dismissal hook; the inner
 * function builds the layout and works without a sheet too.
 */
package com.oblavan.home.view.profile.popups

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2

/**
 * Wraps the content in a Material 3 modal sheet and forwards onDismissRequest to onDismiss. The
 * default onDismiss does nothing, so whether the sheet leaves composition after a swipe or scrim
 * tap depends on the caller's handling of onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GalaryPickBottomSheet(
    title: String,
    onDismiss:()->Unit={},
    onUpdateButtonClick:()->Unit,
    isPrivacyPolicyChecked:MutableState<Boolean>,
    placeholder:String,
    updateFieldValue:MutableState<String>
) {
    // Setting skipPartiallyExpanded to true makes the sheet open straight to its full height
    // instead of stopping at a half-expanded state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // An empty dragHandle lambda removes the default grab bar. wrapContentHeight lets the sheet be
    // only as tall as its form.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.wrapContentHeight(),
        sheetState = sheetState,
        dragHandle = {}
    ) {

        // onDismiss is not passed down, so pressing the save button resets the fields but does not
        // close the sheet by itself.
        GalaryPickBottomSheetContent(title = title, onUpdateButtonClick = onUpdateButtonClick , isPrivacyPolicyChecked = isPrivacyPolicyChecked, placeholder = placeholder, updateFieldValue = updateFieldValue)

    }
}

/**
 * Reads and writes the caller's states directly. A change to either state recomposes this form,
 * and the caller keeps the values between openings unless save clears them.
 */
@Composable
fun GalaryPickBottomSheetContent(
    isPrivacyPolicyChecked: MutableState<Boolean>,
    title: String,
    placeholder: String,
    updateFieldValue: MutableState<String>,
    onUpdateButtonClick: () -> Unit
) {

    val isCheckedForClick=isPrivacyPolicyChecked.value
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(white)
        ) {
            Column(
                modifier
                = Modifier
                    .fillMaxWidth()
                    .padding(couple_internal_spacing),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = title ,
                    style = h6.copy(color = text_black)
                )
                Spacer(modifier = Modifier.height(couple_large_internal_spacing))

                // The border is applied before the padding, so it frames the full 48dp box while
                // the field sits 12dp inside it. Transparent container and indicator colours leave
                // that black outline as the only visible frame.
                TextField(
                    value = updateFieldValue.value,
                    onValueChange = { updateFieldValue.value = it },
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth()
                        .border(width = 1.dp, color = Color.Black, shape = RoundedCornerShape(6.dp))
                        .padding(horizontal = 12.dp)
                        .background(color = white),
                    placeholder = { Text(text = placeholder) },
                    shape = RoundedCornerShape(6.dp),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )
                Spacer(modifier = Modifier.height(couple_large_internal_spacing))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    // Checked and unchecked colours are both primary, so the box outline keeps one
                    // colour and only the white checkmark shows the state.
                    androidx.compose.material3.Checkbox(
                        checked = isPrivacyPolicyChecked.value,
                        onCheckedChange = { isPrivacyPolicyChecked.value = it },
                        colors = CheckboxDefaults.colors(
                            checkedColor = primary,
                            uncheckedColor =  primary,
                            checkmarkColor = white
                        )
                    )
                    Spacer(modifier = Modifier.width(monuple_internal_spacing_2))
                    // Uses two Text elements so the policy name gets a stronger style than the
                    // lead-in words. Neither one is clickable.
                    Text(text = "Acepto la ",
                        style = body3.copy(color = text_black))
                    Text(text = "Política de privacidad",
                        style = inputLabelStyle.copy(color = text_black))
                }
                Spacer(modifier = Modifier.height(couple_large_internal_spacing))

                // The click handler does not look at the checkbox before calling
                // onUpdateButtonClick. The callback runs before the reset, so it still reads the
                // entered values. For example, if the user typed "Ana" and ticked the box, the
                // callback sees "Ana" and true, and then the states become "" and false.
                AppButton(modifier = Modifier
                    .fillMaxWidth(),
                    text = "Guardar cambios",
                    onClick = {
                        onUpdateButtonClick()
                        updateFieldValue.value = ""
                        isPrivacyPolicyChecked.value = false
                    }
                )


            }
        }

}
