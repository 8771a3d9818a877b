/*
 * Renders a screen that shows a header, a mail icon, a title, the email value from the loaded
 * state and an underlined resend link, all read from state.data. The back button sends
 * NavigateToLoginScreen and the link sends ResendInstructionToEmail with the same data, both
 * through userIntent. Loader, overlay, snackbar colour and the two dialogs are driven by state
 * flags on EmailScreenViewModel, which the dialog dismiss callbacks write back to. A one-time
 * effect collects ShowMessage events from the view model's uiEventFlow and feeds them to a
 * snackbar one at a time.
 */
package com.oblavan.onboarding.forgotpassword.view

import androidx.compose.foundation.Image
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.GenericErrorDialog
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.NoInternetDialog
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.SnackBarComponent
import com.oblavan.capabilities.presentation.reusableComponents.appbar.BrandToolbar
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.StrokeWidthSmall
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.ll_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.text_success_green
import com.oblavan.capabilities.presentation.theme.xl5_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.xl_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.xxxl_vertical_spacing
import com.oblavan.features.login.R
import com.oblavan.onboarding.forgotpassword.intents.EmailScreenIntent
import com.oblavan.onboarding.forgotpassword.intents.EmailScreenViewStates
import com.oblavan.onboarding.forgotpassword.intents.EmailUIIntent
import kotlinx.coroutines.flow.filterIsInstance
import com.oblavan.onboarding.forgotpassword.viewModels.EmailScreenViewModel

/**
 * Expects state to already be LoadedData, so every label and the email value are read without null
 * or loading checks; all feedback (loader, dialogs, snackbar) comes from viewModel rather than
 * from state.
 */
@Composable
fun EmailVerificationScreen(
    state: EmailScreenViewStates.LoadedData, controller: SoftwareKeyboardController?,
    userIntent: (EmailScreenIntent) -> Unit, viewModel: EmailScreenViewModel
) {
    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Holds the text of the snackbar message currently shown, not an address; SnackBarComponent
    // reads it, and it is reset to empty once the snackbar is dismissed.
    val email = remember { mutableStateOf("") }
    val data = state.data
    // Shows the view model's snackbar messages
    LaunchedEffect(key1 = true, block = {
        viewModel.uiEventFlow.filterIsInstance<EmailUIIntent.ShowMessage>().collect { (message) ->
            email.value = message
            // showSnackbar suspends until the snackbar leaves the screen, and collect handles one
            // event at a time, so a second ShowMessage waits until the first snackbar is gone.
            when (snackbarHostState.showSnackbar(message)) {
                SnackbarResult.ActionPerformed -> {}
                // Only a dismissal clears the text; ActionPerformed leaves the last message in
                // place.
                SnackbarResult.Dismissed -> email.value = ""
            }
        }
    })
    // Outer Box lets the dimming overlay below be stacked on top of the content column with
    // matchParentSize.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        // Column is arranged from the top, so the toolbar stays pinned above the padded content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top
        ) {
            BrandToolbar()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(m_surrounding_spacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Back button and title share one row, with the title taking the remaining width.
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(
                        onClick = {
                            userIntent.invoke(EmailScreenIntent.NavigateToLoginScreen)
                        },
                        modifier = Modifier
                            .size(xl_surrounding_spacing)
                            .semantics(mergeDescendants = false) {
                                // Accessibility label set on the button itself, so the inner icon
                                // is given a null description to avoid announcing it twice.
                                this.contentDescription =
                                    "Forgot Password Email Verification Back Button"
                            }
                    ) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                    Spacer(modifier = Modifier.width(s_horizontal_spacing))
                    // fillMaxWidth with TextAlign.Center centres the header within the space left
                    // after the button and spacer, minus the end padding.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = ll_surrounding_spacing)
                            .semantics(mergeDescendants = false) {
                                this.contentDescription =
                                    "Forgot Password Email Verification Title"
                            },
                        text = data.screenHeaderLabel,
                        style = h6.copy(color = text_black, textAlign = TextAlign.Center),
                    )
                }
                Spacer(modifier = Modifier.height(xxxl_vertical_spacing))
                // Icon drawable comes from the login feature's resources; Fit scales it to the xl5
                // box without cropping.
                Image(
                    modifier = Modifier
                        .padding(StrokeWidthSmall)
                        .size(xl5_surrounding_spacing),
                    painter = painterResource(id = R.drawable.ic_mail_black),
                    contentDescription = "Forgot Password Email Verification Email Icon",
                    contentScale = ContentScale.Fit
                )
                Spacer(modifier = Modifier.height(s_vertical_spacing))
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = false) {
                            this.contentDescription =
                                "Forgot Password Email Verification Sub Title"
                        },
                    text = data.screenTitleLabel,
                    style = body2.copy(color = text_black, textAlign = TextAlign.Center),
                )
                // Shows data.emailValue, the same object that is later sent with the resend
                // intent.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = false) {
                            this.contentDescription =
                                "Forgot Password Email Verification Email"
                        },
                    text = data.emailValue,
                    style = subtitle2.copy(color = text_black, textAlign = TextAlign.Center)
                )
                // Fixed 42.dp gap rather than a theme spacing token.
                Spacer(modifier = Modifier.height(42.dp))
                // Arguments are positional up to the click lambda, so their order must match
                // AnnotatedStringLink's parameter list.
                AnnotatedStringLink(
                    data.linkLabel,
                    primary,
                    style = buttonMediumUnderlineStyle.copy(
                        color = primary,
                        textAlign = TextAlign.Center
                    ),
                    {
                        // Sends the whole loaded data, not just the email string, so the handler
                        // gets every field the screen was built from.
                        userIntent.invoke(EmailScreenIntent.ResendInstructionToEmail(data))
                    },
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        this.contentDescription =
                            "Forgot Password Email Verification Resend Email"
                    }
                )
            }
        }
        // When the flag is true, a black layer with 0x66 alpha (102 of 255, about 40% opacity)
        // covers the whole Box and dims the content beneath it.
        if (viewModel.overlayVisibility.value) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(color = Color(0x66000000))
            )
        }
    }
    // Loader visibility follows viewModel.showLoader; since it is read as .value here, any change
    // recomposes this screen.
    RoundedCircularProgressBarComponent(visible = viewModel.showLoader.value)
    // Colour is picked per recomposition: errorVisibility true gives text_error_red and false
    // gives text_success_green, so the view model must set the flag before or with the message.
    SnackBarComponent(
        snackbarHostState,
        email, if (viewModel.errorVisibility.value) text_error_red else text_success_green
    )
    // Dismissing resets the loader, the dialog flag and the overlay together, so the screen is
    // neither dimmed nor blocked after the dialog closes.
    NoInternetDialog(viewModel.showNoInternet.value) {
        viewModel.showLoader.value = false
        viewModel.showNoInternet.value = false
        viewModel.overlayVisibility.value = false
    }

    // Same reset as the no-internet dialog, applied to the showNoService flag.
    GenericErrorDialog(viewModel.showNoService.value){
        viewModel.showNoService.value = false
        viewModel.showLoader.value = false
        viewModel.overlayVisibility.value = false
    }

}
