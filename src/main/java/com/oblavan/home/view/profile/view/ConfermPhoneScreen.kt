/*
 * A verification screen that takes a six-digit SMS code for a new phone number and sends it on
 * through the userIntent callback. Remembered state holds the typed code, a countdown in seconds,
 * an error flag, an error message and whether the resend link is shown. A LaunchedEffect keyed on
 * the countdown ticks it down once per second, and at zero the resend link appears. Completing the
 * digits, pressing the keyboard's done action and tapping Validar all send ConfermOtp with the
 * code copied into the argument model. Success pops the back stack, and failure stores the message
 * for the OTP field to show.
 */
package com.oblavan.home.view.profile.view

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController

import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.textfields.OtpInputField
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.md_theme_light_primary
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_size_h4
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing_s
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.home.view.profile.intents.UpdateEmailIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

import kotlinx.coroutines.delay

/**
 * Only submits and navigates through the callbacks it is given. profileArgumentDataModel is copied
 * per request and never changed, and testTag is prefixed to each semantics tag, so with the
 * default empty string a tag such as "create_code" starts with a space.
 */
@OptIn(ExperimentalComposeUiApi::class)
@SuppressLint("UnrememberedMutableState")
@Composable
fun ConfirmPhoneScreen(
    profileArgumentDataModel: ProfileArgumentDataModel,
    userIntent : (UpdateEmailIntent) -> Unit,
    navController: NavController,
    testTag : String = ""
) {

    // otpCode is the value read in this composition and onOtpCodeChange is the state setter. The
    // IME and button lambdas are rebuilt on each recomposition, so they capture the latest typed
    // code.
    val (otpCode, onOtpCodeChange) = remember { mutableStateOf("") }
    // Starts at 20 seconds. Because it is remembered, the value survives recomposition but starts
    // over if the screen leaves composition.
    val countdown = remember { mutableIntStateOf(20) }
    // Only the onError callbacks below write this flag and otpErrorMessage. Nothing in this file
    // sets them back to false or empty.
    val otpShowError = remember { mutableStateOf(false) }
    // Starts false so the waiting text shows first, and becomes true only when the countdown
    // effect sees zero.
    val resendButtonEnabled = remember { mutableStateOf(false) }
    val otpErrorMessage = remember { mutableStateOf("") }

    // Counts down once per second; when it reaches zero the resend option is shown
    LaunchedEffect(countdown.intValue) {
        // Each decrement changes the effect key, which cancels and relaunches this block, so every
        // run waits one second and subtracts once. Starting from 20, twenty runs reach 0, and the
        // next run takes the else branch and reveals the resend link.
        if (countdown.intValue > 0) {
            delay(1000L)
            countdown.intValue -= 1
        } else {
            resendButtonEnabled.value = true
        }
    }

    // The outer column fills the height so the bottom-aligned button box below has room to reach
    // the screen's bottom.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxHeight()
            .background(white),
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(white)
                    .padding(
                        horizontal = couple_internal_spacing,
                    ),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                modifier =
                    Modifier
                        .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(couple_large_internal_spacing))
                // The prompt shows newPhoneNumber from the argument model as it is, with no
                // formatting.
                Text(
                    text = "Ingresa el código de verificación enviado por SMS al  ${profileArgumentDataModel.newPhoneNumber}.",
                    modifier = Modifier.semantics { testTagsAsResourceId = true
                        this.testTag = "$testTag create description"},
                    textAlign = TextAlign.Center,
                    style = subtitle1.copy(color = text_black),
                )
                Spacer(modifier = Modifier.height(triple_internal_spacing_s))

                // invalidOTP and errorText get a new mutableStateOf on each composition that wraps
                // the current values. The field therefore sees new errors only because this
                // composable reads otpShowError and otpErrorMessage and recomposes.
                // onDigitCompleteAction sends the otp value the field passes in rather than
                // otpCode.
                OtpInputField(
                    code = otpCode,
                    codeTextChange = onOtpCodeChange,
                    digitCount = 6,
                    invalidOTP = mutableStateOf(otpShowError.value),
                    onDigitCompleteAction = { otp ->
                        userIntent(
                            UpdateEmailIntent.ConfermOtp(
                                profileArgumentDataModel = profileArgumentDataModel.copy(otp = otp),
                                onSuccess = { navController.popBackStack() },
                                onError = { message ->
                                    otpShowError.value = true
                                    otpErrorMessage.value = message
                                },
                            )
                        )
                    },
                    modifier = Modifier.semantics { testTagsAsResourceId = true
                        this.testTag = "$testTag create_code" },
                    errorText = mutableStateOf(otpErrorMessage.value),
                    imeActionDone = {
                        userIntent(
                            UpdateEmailIntent.ConfermOtp(
                                profileArgumentDataModel = profileArgumentDataModel.copy(otp = otpCode),
                                onSuccess = { navController.popBackStack() },
                                onError = { message ->
                                    otpShowError.value = true
                                    otpErrorMessage.value = message
                                },
                            )
                        )
                    }
                )

                Spacer(modifier = Modifier.height(triple_internal_spacing_s))

                // Exactly one of the two branches renders, so the waiting text and the resend link
                // never appear together.
                if (resendButtonEnabled.value) {
                    Text(
                        text = "¿Todavía no te llega el código?",
                        modifier = Modifier.semantics { testTagsAsResourceId = true
                            this.testTag = "$testTag no_receive_code" },
                        textAlign = TextAlign.Center,
                        style = body3.copy(color = text_black),
                    )
                    Spacer(modifier = Modifier.height(monuple_internal_spacing))
                    // On click, UpdatePhone is sent with no-op success and failure callbacks, the
                    // link is hidden, and the countdown is set back to 20. That moves the key from
                    // 0 to 20, so the effect starts ticking again.
                    Text(
                        text = "Reenviar mensaje de texto",
                        modifier =
                        Modifier
                            .padding(
                                start = couple_internal_spacing,
                            ).clickable(
                                onClick = {
                                    userIntent(UpdateEmailIntent.UpdatePhone({}, {}, profileArgumentDataModel))
                                    resendButtonEnabled.value = false
                                    countdown.intValue = 20
                                },
                            ).semantics { testTagsAsResourceId = true
                            this.testTag = "$testTag resend_code" },
                        textAlign = TextAlign.Center,
                        style =
                            buttonMediumUnderlineStyle.copy(
                                color = md_theme_light_primary,
                                lineHeight = text_size_h4,
                            ),
                    )
                } else {
                    // Reading countdown.intValue here makes this text recompose on every tick. The
                    // number is put in after the fixed "00: " prefix without padding.
                    Text(
                        text = "¿Todavía no te llega el código? Espera 00: ${countdown.intValue}",
                        modifier = Modifier.semantics { testTagsAsResourceId = true
                            this.testTag = "$testTag receive_code" },
                        textAlign = TextAlign.Center,
                        style = body3.copy(color = text_black),
                    )
                }
                // fillMaxHeight gives the inner box the remaining height, so BottomCenter
                // alignment pins the button at the bottom instead of right under the text.
                Box(
                    modifier =
                        Modifier
                            .fillMaxHeight(),
                ) {
                    // The button is enabled only while isOtpCodeValid accepts the current code,
                    // checked again on each recomposition as the user types. Its click sends the
                    // same ConfermOtp request as the keyboard's done action.
                    AppButton(modifier =
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .padding(
                                bottom = triple_internal_spacing,
                            ).semantics { testTagsAsResourceId = true
                            },
                        onClick = {
                            userIntent(
                                UpdateEmailIntent.ConfermOtp(
                                    profileArgumentDataModel = profileArgumentDataModel.copy(otp = otpCode),
                                    onSuccess = { navController.popBackStack() },
                                    onError = { message ->
                                        otpShowError.value = true
                                        otpErrorMessage.value = message
                                    },
                                )
                            )
                        },
                        text = "Validar",
                        testTag = "$testTag AppButton -> ",
                        enabledState = mutableStateOf(isOtpCodeValid(otpCode)),
                    )
                }
            }
        }
    }
}

/**
 * The whole string must be exactly six digits, with both ends anchored. "123456" passes, while
 * "12345", "1234567", "12a456" and "" fail. The Regex is built again on each call.
 */
fun isOtpCodeValid(otp: String): Boolean =
    otp.matches(Regex("^\\d{6}$"))
