/*
 * Shows the password-recovery code entry screen in Jetpack Compose. Text comes from state.data,
 * user actions go out through the userIntent callback as OtpIntent values, and visibility, loader
 * and dialog flags are read from OtpViewModel's mutable state. When all six digits are entered,
 * VerifyOtp is sent. While timerVisibility is true, a countdown Timer runs; when it reaches zero
 * it sets that flag false, which swaps in the resend link that sends RegenerateOtpViaSms. Messages
 * from uiEventFlow appear in a snackbar coloured by errorVisibility, and each dialog's dismiss
 * callback resets its own flag.
 */
package com.oblavan.onboarding.forgotpassword.view

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.GenericErrorDialog
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.NoInternetDialog
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.SnackBarComponent
import com.oblavan.capabilities.presentation.reusableComponents.appbar.BrandToolbar
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.reusableComponents.textfields.OtpInputField
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.ll_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.text_success_green
import com.oblavan.capabilities.presentation.theme.xl_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.xs_surrounding_spacing_2
import com.oblavan.capabilities.presentation.theme.xxxl_vertical_spacing
import com.oblavan.onboarding.forgotpassword.intents.OtpIntent
import com.oblavan.onboarding.forgotpassword.intents.OtpUIIntent
import com.oblavan.onboarding.forgotpassword.intents.OtpViewStates
import com.oblavan.onboarding.forgotpassword.viewModels.OtpViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

/**
 * Most of the screen's state lives in viewModel's state fields rather than in local remember
 * blocks, so writes made by the view model recompose this function directly. The caller must
 * already hold a LoadedData state.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun EnterCodeScreen(
    state: OtpViewStates.LoadedData,
    controller: SoftwareKeyboardController?,
    userIntent: (OtpIntent) -> Unit,
    viewModel: OtpViewModel
) {

    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Holds the message currently on screen; SnackBarComponent reads it, and it is emptied once
    // the snackbar is dismissed.
    val error = remember { mutableStateOf("") }
    // Destructures the MutableState into its current value and its setter. Calling onOtpChange
    // writes the state and schedules a recomposition, so otp here is only the value read in this
    // pass.
    var (otp, onOtpChange) = remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    val screenData = state.data
    // The constant key starts collection once, when the screen enters composition, and cancels it
    // when the screen leaves.
    LaunchedEffect(true) {
        viewModel.uiEventFlow.collect { uiEvent ->
            val message = (uiEvent as OtpUIIntent.ShowMessage).message
            error.value = message
            // showSnackbar suspends until the snackbar closes, so messages are handled one at a
            // time and later events wait in the flow. Only a plain dismissal clears the text; an
            // action result leaves it in place.
            when (snackbarHostState.showSnackbar(message)) {
                SnackbarResult.ActionPerformed -> Unit
                SnackbarResult.Dismissed -> error.value = ""
            }
        }
    }


    // The outer Box exists so the overlay further down can use matchParentSize to cover the whole
    // column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            BrandToolbar()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(m_surrounding_spacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Going back does not pop locally; it sends an intent so the caller decides
                    // the navigation.
                    IconButton(
                        onClick = { userIntent(OtpIntent.NavigateToLoginScreen) },
                        modifier = Modifier
                            .size(xl_surrounding_spacing)
                            .semantics { contentDescription = "back_button" }
                    ) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                    Spacer(modifier = Modifier.width(s_horizontal_spacing))
                    Text(
                        text = screenData.screenHeaderLabel,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = ll_surrounding_spacing)
                            .semantics { contentDescription = "screen_header" },
                        style = h6.copy(color = text_black, textAlign = TextAlign.Center)
                    )
                }
                Spacer(modifier = Modifier.height(xxxl_vertical_spacing))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = screenData.screenTitleLabel,
                        modifier = Modifier.semantics { contentDescription = "screen_title" },
                        style = body2.copy(color = text_black, textAlign = TextAlign.Center)
                    )

                    Spacer(modifier = Modifier.width(xs_surrounding_spacing_2))
                    Text(
                        text = screenData.phone,
                        modifier = Modifier.semantics { contentDescription = "phone_number" },
                        style = body2.copy(color = text_black, textAlign = TextAlign.Center)
                    )
                }

                Spacer(modifier = Modifier.height(23.dp))
                // When the view model asks for a clear, the local code is reset during
                // composition. The field is also handed an empty string in the same pass, so it
                // shows empty even before the reset takes effect. As long as clearOtpField stays
                // true, the field keeps receiving an empty code whatever otp holds.
                if(viewModel.clearOtpField.value)
                    onOtpChange("")
                // Typed digits flow back through onOtpChange. Once all 6 digits are present, the
                // completed code and the current screenData are sent as a VerifyOtp intent.
                OtpInputField(
                    code = if(viewModel.clearOtpField.value) "" else otp,
                    codeTextChange = onOtpChange,
                    digitCount = 6,
                    modifier = Modifier.semantics { contentDescription = "otp_input" },
                    invalidOTP = viewModel.invalidOtp,
                    imeActionDone = { focusManager.clearFocus() },
                    onDigitCompleteAction = { code ->
                        userIntent(OtpIntent.VerifyOtp(code, screenData))
                    },
                )

                Spacer(modifier = Modifier.height(23.dp))

                // The countdown row exists only while timerVisibility is true. Because Timer's
                // remembered time is discarded when it leaves composition, a new appearance of the
                // row starts again from the full duration.
                if (viewModel.timerVisibility.value) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Text(
                            text = screenData.timerLabel,
                            modifier = Modifier.semantics { contentDescription = "timer_label" },
                            style = body3.copy(color = text_black, textAlign = TextAlign.Center)
                        )


                        Spacer(modifier = Modifier.width(horizontalSpacingSmall))

                        // 3 * 60 * 1000 = 180000 milliseconds, which is three minutes.
                        Timer(
                            3 * 60 * 1000,
                            viewModel
                        )

                    }
                }

                Spacer(modifier = Modifier.height(14.dp))

                // This is the exact negation of the timer condition, so the resend link and the
                // countdown never appear together.
                if (!viewModel.timerVisibility.value) {
                    AnnotatedStringLink(screenData.linkLabel,
                        primary,
                        style = buttonMediumUnderlineStyle.copy(
                            color = primary,
                            textAlign = TextAlign.Center
                        ),
                        onClick = {
                            userIntent(OtpIntent.RegenerateOtpViaSms(screenData))
                        },
                        modifier = Modifier.semantics { contentDescription = "resend_link" }
                    )
                }
            }
        }
        // While overlayVisibility is true, a translucent dark layer is drawn over the content
        // column.
        if (viewModel.overlayVisibility.value) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Color(0x66000000))
            )
        }
    }
    // The loader, snackbar and dialogs are emitted outside the Box, so they sit alongside it in
    // the caller's layout rather than inside the centred content.
    RoundedCircularProgressBarComponent(viewModel.showLoader.value)
    SnackBarComponent(
        snackbarHostState, error,
        if (viewModel.errorVisibility.value) text_error_red else text_success_green
    )
    // Dismissing the dialog writes false back to the view model's flag, which hides it on the next
    // recomposition.
    NoInternetDialog(viewModel.showNoInternet.value) {
        viewModel.showNoInternet.value = false
    }

    // This follows the same pattern for the service-error dialog, using the showNoService flag.
    GenericErrorDialog(viewModel.showNoService.value) {
        viewModel.showNoService.value = false
    }

}

/**
 * Counts down by recomposition rather than a loop. Each change to remainingTime relaunches the
 * effect, which waits one second and subtracts 1000. That produces a new key, and the cycle
 * repeats: 180000, then 179000, and so on. Once the value is no longer positive, the timer sets
 * timerVisibility false, which removes this Timer from EnterCodeScreen. A start value that is not
 * a whole number of seconds, such as 1500, passes through 500 and -500 before reaching the else
 * branch.
 */
@Composable
fun Timer(initialTime: Int, viewModel: OtpViewModel) {
    // Remaining time in milliseconds
    var remainingTime by remember { mutableStateOf(initialTime) }

    // Launch the countdown coroutine
    LaunchedEffect(key1 = remainingTime) {
        // The check is greater than zero rather than equality, so the countdown still ends if the
        // value steps past zero.
        if (remainingTime > 0) {
            delay(1000L)
            remainingTime -= 1000
        } else {
            viewModel.timerVisibility.value = false
        }
    }

    // Convert milliseconds to minutes and seconds
    val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime.toLong())
    // Taking the remainder of the total seconds keeps only the part beyond whole minutes. For
    // example, 125000 ms gives 2 minutes and 125 % 60 = 5 seconds.
    val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingTime.toLong()) % 60

    // Zero-padding to two digits turns that example into "02:05" and a full start into "03:00".
    val formattedTime = String.format("%02d:%02d", minutes, seconds)

    // Display the formatted time
    Text(
        text = formattedTime,
        modifier = Modifier.semantics { contentDescription = "timer" },
        style = body3.copy(color = text_black, textAlign = TextAlign.Center)
    )
}
