/*
 * Renders a numeric one-time code entry as a row of fixed-size boxes drawn over a BasicTextField,
 * with an optional error row beneath. The caller owns the code string: OtpInputField filters each
 * edit, passes accepted text back through codeTextChange, and displays only what it receives as
 * code. DigitView draws one box per position from that string. The invalidOTP state is shared
 * between the field and every box; each accepted edit clears it, and while it is true the borders
 * and digits turn red.
 */
package com.oblavan.capabilities.presentation.reusableComponents.textfields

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.cornerRadiusMedium
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.capabilities.presentation.theme.xxxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.outline_red
import com.oblavan.capabilities.presentation.theme.outline_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.text_black

/**
 * Accepted edits clear invalidOTP before any completion callback runs, so a callback that sets it
 * true, as the preview does, wins until the next edit. The modifier argument is applied to each
 * digit box, not to the text field.
 */
@Composable
fun OtpInputField(
    code: String,
    codeTextChange: (String) -> Unit,
    digitCount: Int,
    onDigitCompleteAction: (String) -> Unit,
    modifier: Modifier = Modifier,
    invalidOTP: MutableState<Boolean> = mutableStateOf(false),
    errorText: MutableState<String> = mutableStateOf(""),
    imeActionDone: (KeyboardActionScope.() -> Unit)
) {

    // Asks for a numeric keyboard whose action key is Done, which is routed to imeActionDone.
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Done
    )

    // The decoration box replaces the normal text display, so the entered text appears only
    // through the digit boxes.
    BasicTextField(
        value = code,
        onValueChange = { newCode ->
            if (newCode.length <= digitCount && newCode.all { it.isDigit() }) {
                // An edit is forwarded only when it fits within digitCount and every character is
                // a digit; otherwise it is dropped and the old code stays. With digitCount 6,
                // typing a letter after "123" or pasting seven digits changes nothing.
                codeTextChange(newCode)
                invalidOTP.value = false
                // Fires on each accepted edit that leaves exactly digitCount characters, such as
                // "12345" becoming "123456", so it can fire more than once while the code stays
                // full.
                if (newCode.length == digitCount) {
                    onDigitCompleteAction(newCode)
                }
            }
        },
        modifier = Modifier.semantics { },
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(onDone = imeActionDone),
        decorationBox = {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Draws one box per expected digit regardless of the current code length; boxes
                // past the end of code stay empty.
                repeat(digitCount) { index ->
                    DigitView(
                        index = index,
                        code = code,
                        modifier = modifier,
                        invalidOTP = invalidOTP
                    )
                }
            }
        }
    )
    // The error row exists only while errorText is non-empty; invalidOTP alone colours the boxes
    // but adds no message.
    if (errorText.value != "") {
        Spacer(modifier = Modifier.height(verticalSpacingMedium))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalSpacingLarge)
                .semantics { },
            horizontalArrangement = Arrangement.Start
        ) {
            // Color.Unspecified leaves the drawable's own colours untinted.
            Icon(
                painter = painterResource(id = R.drawable.ic_alert),
                tint = Color.Unspecified,
                contentDescription = "My Profile Enter Otp Input Error Icon",
            )
            Spacer(modifier = Modifier.width(horizontalSpacingSmall))

            Text(
                text = errorText.value!!,
                style = inputLabelStyle,
                color = text_error_red
            )
        }
    }

}


/**
 * Design-time preview that holds the code and the invalid flag in remembered local state.
 */
@Preview
@Composable
fun PreviewOtpInputField() {

    // Destructuring the MutableState yields its current value and its setter, and the setter
    // serves directly as codeTextChange.
    val (code, codeTextChange) = remember { mutableStateOf("") }
    val invalidOTP = remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(xxxl_vertical_spacing))
        // Completing six digits or pressing Done sets invalidOTP true, so the preview shows the
        // red styling; errorText keeps its empty default, so no message row appears.
        OtpInputField(
            code = code,
            codeTextChange = codeTextChange,
            digitCount = 6,
            onDigitCompleteAction = {
                invalidOTP.value = true
            },
            invalidOTP = invalidOTP,
            imeActionDone = {
                invalidOTP.value = true
            }
        )
    }
}

// Semantics For Pass Semantic Tree Properties
@Composable
fun DigitView(
    index: Int,
    code: String,
    modifier: Modifier = Modifier,
    invalidOTP: MutableState<Boolean>
) {
    // Fixed 44 by 44 dp box whose border switches to the error outline colour while invalidOTP is
    // true.
    Box(
        modifier = modifier
            .height(44.dp)
            .width(44.dp)
            .border(
                1.dp,
                if (invalidOTP.value) outline_red else outline_black,
                RoundedCornerShape(cornerRadiusMedium)
            ),
        contentAlignment = Alignment.Center
    ) {
        // Shows the character at this box's position, or nothing when the code is shorter; with
        // code "12" and six boxes, boxes 0 and 1 show 1 and 2 and the rest are blank.
        Text(
            text = if (index < code.length) code[index].toString() else "",
            style = h6,
            textAlign = TextAlign.Center,
            color = if (invalidOTP.value) text_error_red else text_black,
            modifier = Modifier.semantics { }
        )
    }
}
