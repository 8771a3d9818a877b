/*
 * Draws a screen where the user types a new password twice and submits both values as one intent.
 * Static labels come from the loaded state. The entered text and the snackbar text live in local
 * remembered state. Visibility, error, loader, overlay and dialog flags are MutableState objects
 * read straight from the view model, so changing them there recomposes this screen. A single
 * long-lived effect collects the view model's UI events: messages become snackbars, and every
 * other event is turned into a navigate-home intent.
 */
package com.oblavan.onboarding.forgotpassword.view

import android.annotation.SuppressLint
import androidx.compose.foundation.background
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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.GenericErrorDialog
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.NoInternetDialog
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.SnackBarComponent
import com.oblavan.capabilities.presentation.reusableComponents.appbar.BrandToolbar
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.reusableComponents.textfields.TextFieldPassword
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.ll_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.ll_vertical_spacing
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.md_theme_light_onPrimary
import com.oblavan.capabilities.presentation.theme.md_theme_light_primaryButton
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.sl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.text_success_green
import com.oblavan.capabilities.presentation.theme.xl_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.zero_horizontal_spacing
import com.oblavan.onboarding.R
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordIntent
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordUIIntent
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordViewStates
import com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel

/**
 * Actions leave through userIntent rather than calling the view model directly; the view model is
 * used only for its state objects and its event flow.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun ConfirmPasswordScreen(
    state: ConfirmPasswordViewStates.LoadedData,
    controller: SoftwareKeyboardController?,
    userIntent: (ConfirmPasswordIntent) -> Unit,
    viewModel: ConfirmPasswordViewModel,
) {
    // The same data model is passed back inside PerformPasswordChange, so the receiver gets the
    // labels together with the typed passwords.
    val uiRes = state.data
    // One remembered host is shared by the event collector, which shows snackbars, and
    // SnackBarComponent, which displays them.
    val snackBarHost = remember { SnackbarHostState() }
    val focusManager = LocalFocusManager.current
    // Typed text is held here and not in the view model, and it is read only when the button is
    // clicked; plain remember keeps it across recompositions but not after the screen leaves
    // composition.
    val newPassword = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    // Set before a snackbar is shown and reset to empty once that snackbar is dismissed, so
    // SnackBarComponent receives the text of the message in progress.
    val snackBarMessage = remember { mutableStateOf("") }

    // The constant key means the effect starts once when the screen enters composition and is not
    // restarted by recompositions; collection is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = true) {
        viewModel.uiEventFlow.collect { uiEvent ->
            when (uiEvent) {
                is ConfirmPasswordUIIntent.ShowMessage -> {
                    snackBarMessage.value = uiEvent.message
                    // showSnackbar suspends until the snackbar closes, and collect handles one
                    // event at a time, so a second event waits until the first snackbar is gone.
                    when (snackBarHost.showSnackbar(message = uiEvent.message)) {
                        // In this branch only the snackbar is dismissed, and snackBarMessage keeps
                        // its last value.
                        SnackbarResult.ActionPerformed -> snackBarHost.currentSnackbarData?.dismiss()
                        SnackbarResult.Dismissed -> snackBarMessage.value = ""
                    }
                }

                else -> {
                    // Any event type other than ShowMessage ends up here, so adding a new UI event
                    // type will also navigate home unless it gets its own branch.
                    userIntent.invoke(ConfirmPasswordIntent.NavigateToHomeScreen)
                }
            }
        }
    }

    // Root Box, so the overlay below can use matchParentSize and sit on top of the form column.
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
                // Header row made of the back button, a small gap and the screen header text
                // filling the remaining width.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Back sends the user to the login screen through the intent callback; nothing
                    // is popped locally.
                    IconButton(
                        onClick = { userIntent.invoke(ConfirmPasswordIntent.NavigateToLoginScreen) },
                        modifier = Modifier
                            .size(xl_surrounding_spacing)
                            .semantics {
                                // Accessibility and UI tests both locate the button through this
                                // one constant, which serves as description and tag.
                                contentDescription = ForgotPasswordBackButton
                                testTag = ForgotPasswordBackButton
                            },
                    ) {
                        // The description is null because the IconButton's semantics already
                        // describe the control.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_back_button),
                            contentDescription = null,
                        )
                    }
                    Spacer(Modifier.width(s_horizontal_spacing))
                    Text(
                        text = uiRes.screenHeaderLabel,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = ll_surrounding_spacing)
                            .semantics {
                                // The title and subtitle follow the same pattern: one constant
                                // serves as both description and test tag.
                                contentDescription = ForgotPasswordTitle
                                testTag = ForgotPasswordTitle
                            },
                        style = h6.copy(
                            color = text_black,
                            textAlign = TextAlign.Center
                        )
                    )
                }
                Spacer(modifier = Modifier.height(ll_vertical_spacing))
                Text(
                    text = uiRes.screenTitleLabel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            contentDescription = ForgotPasswordSubtitle
                            testTag = ForgotPasswordSubtitle
                        },
                    style = body1.copy(
                        color = text_black,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = Modifier.height(sl_vertical_spacing))
                // The first field is not the last one, so its keyboard action moves focus down to
                // the confirm field.
                TextFieldPassword(
                    sectionLabel = "",
                    placeholderText = uiRes.newPasswordPlaceHolderText,
                    textValue = newPassword,
                    visibleState = viewModel.newPasswordVisibility,
                    errorState = viewModel.newPasswordErrorVisibility,
                    errorTextState = viewModel.newPasswordErrorMessage,
                    horizontalPadding = zero_horizontal_spacing,
                    isDone = false,
                    labelText = "Forgot Password Confirm Password Input 1",
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                )
                Spacer(modifier = Modifier.height(sl_vertical_spacing))
                // The last field uses the done action, which clears focus instead of moving it.
                TextFieldPassword(
                    sectionLabel = "",
                    placeholderText = uiRes.confirmPasswordPlaceHolderText,
                    textValue = confirmPassword,
                    visibleState = viewModel.confirmPasswordVisibility,
                    errorState = viewModel.confirmPasswordErrorVisibility,
                    errorTextState = viewModel.confirmPasswordErrorMessage,
                    horizontalPadding = zero_horizontal_spacing,
                    isDone = true,
                    labelText = "Forgot Password Confirm Password Input 2",
                    onDone = { focusManager.clearFocus() },
                )
                Spacer(modifier = Modifier.height(sl_vertical_spacing))
                // No check is made here; both raw strings are sent, and any mismatch or rule error
                // comes back through the view model's error states shown under each field.
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    text = uiRes.buttonLabel,
                    containerColor = md_theme_light_primaryButton,
                    contentColor = md_theme_light_onPrimary,
                    testTag = "Forgot Password Confirm Password CTA",
                    onClick = {
                        controller?.hide()
                        userIntent.invoke(
                            ConfirmPasswordIntent.PerformPasswordChange(
                                newPassword = newPassword.value,
                                confirmPassword = confirmPassword.value,
                                confirmPasswordScreenDataModel = uiRes
                            )
                        )
                    },
                )
            }
        }
        // It is drawn last inside the Box, so when the view model turns the flag on it covers both
        // the toolbar and the form.
        if (viewModel.overlayVisibility.value) {
            // Translucent black overlay over the whole screen
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(color = Color(0x66000000)))
        }
    }
    // The loader, snackbar and dialogs are emitted after the Box, so they are drawn above it in
    // whatever parent hosts this screen.
    RoundedCircularProgressBarComponent(viewModel.showLoader.value)
    SnackBarComponent(
        snackBarHost,
        message = snackBarMessage,
        color = if (viewModel.errorVisibility.value) text_error_red else text_success_green
    )
    // Each dismiss callback writes false back to the view model flag, which recomposes the screen
    // and hides that dialog.
    NoInternetDialog(viewModel.showNoInternet.value) {
        viewModel.showNoInternet.value = false
    }
    GenericErrorDialog(viewModel.showNoService.value) {
        viewModel.showNoService.value = false
    }
}
