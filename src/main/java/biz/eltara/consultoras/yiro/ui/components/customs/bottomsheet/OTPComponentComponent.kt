/*
 * Shows an OTP entry block made of a title, an OTPInputBox, an optional countdown and a resend
 * link. The typed code and a seconds counter are kept in remembered state. A LaunchedEffect lowers
 * the counter by one each second until it reaches 0, and isError forces it straight to 0. The
 * resend text acts only when the counter is 0. It then calls openResendSheet, restarts the counter
 * at 60 and clears the typed code. Each edit is stored locally first and then passed to
 * onOtpChange together with the box's Boolean flag.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.ui.components.OTPInputBox
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_500
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_800
import biz.eltara.consultoras.yiro.ui.registry.otp.formatTime

import kotlinx.coroutines.delay

@Composable
fun OTPComponent(
    modifier: Modifier = Modifier,
    textComponentTitle: String,
    otpValueSet: String? = "",
    showTime: Boolean = true,
    isError: Boolean = false,
    textTitleAlign: TextAlign = TextAlign.Center,
    openResendSheet: (String) -> Unit,
    onOtpChange: (String, Boolean) -> Unit
) {
    // Seeded from otpValueSet only on the first composition, so later values of that parameter do
    // not replace what the user typed.
    var state = remember { mutableStateOf(otpValueSet) } as MutableState<String>
    var time = remember { mutableStateOf(60) }
    // While isError stays true, every recomposition pins the counter at 0. This hides the timer
    // text and keeps the resend link enabled.
    if (isError) {
        time.value = 0
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextBody2(
            text = textComponentTitle,
            textAlign = textTitleAlign
        )

        OTPInputBox(
            modifier = Modifier.padding(top = 24.dp),
            textValue = state.value,
            onTextChanged = { value, bool ->
                state.value = value
                onOtpChange(state.value, bool)
            }
        )
        // Keyed on showTime and on whether time is above 0, so the countdown restarts when showTime
        // changes or when time is reset from 0. The loop ticks once per second and exits when time
        // reaches 0.
        LaunchedEffect(key1 = showTime, key2 = time.value > 0) {
            while (time.value > 0) {
                delay(1000)
                time.value -= 1
            }
        }
        // The countdown loop runs whatever showTime is, so this check only controls whether the
        // remaining time is displayed.
        if (showTime && !isError) {
            TextBody2(
                modifier = Modifier.padding(top = 24.dp),
                text = stringResource(R.string.code_validation_timer, time.value.formatTime()),
                textAlign = TextAlign.Center
            )
        }
        val titleResend = stringResource(R.string.code_validation_title_resend)
        TextBody2(
            modifier = Modifier
                .padding(top = 24.dp)
                .clickable {
                    // Clicks before the counter hits 0 do nothing. Setting it to 60 flips the
                    // effect's second key from false to true, which starts the loop again.
                    if (time.value == 0) {
                        openResendSheet(titleResend)
                        time.value = 60
                        state.value = ""
                    }
                },
            text = titleResend,
            color = if (time.value == 0) fuchsiaBlue_800 else fuchsiaBlue_500,
            textAlign = TextAlign.Center,
            textDecoration = if (time.value == 0) TextDecoration.Underline else TextDecoration.None
        )
    }
}

@Composable
fun PreviewOTP() {
    // Uses the defaults: an empty code, the timer shown and no error.
    OTPComponent(
        modifier = Modifier,
        textComponentTitle = "titulo otp",
        openResendSheet = {},
        onOtpChange = { _, _ -> }
    )
}
