/*
 * Runs a password-change screen in Compose. The route collects the view model's screen and OTP
 * state flows, logs a screen view and initializes the view model once, then passes the state and
 * view-model callbacks to a stateless screen. The screen shows a current-password field, a
 * new/confirm password component and a save button; the save button requests an OTP. An effect
 * keyed on the sheet flag and the OTP state shows or hides a bottom sheet. That sheet shows an
 * error, the OTP modal or an informative message, and closing it after a successful change leads
 * to the dashboard.
 */
package biz.eltara.consultoras.yiro.ui.changepassword

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.PasswordType
import biz.eltara.consultoras.yiro.model.enums.PopUpType
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.ChangePasswordState
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.FilledButton
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.PasswordInputText
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.BottomSheetOtpModal
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeErrorModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.password.PasswordComponent
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme

/**
 * Renders only the theme with no screen content, so the preview shows nothing of this screen.
 */
@Preview
@Composable
fun ChangePassPreview() {
    IndigoTheme {
    }
}

@Composable
fun ChangePasswordRoute(
    navController: NavController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    model: ChangePasswordViewModel = hiltViewModel()
) {

    // Both values come from collectAsState, so each emission from the view model recomposes the
    // route and passes fresh state objects down.
    val uiState by model.uiState.collectAsState()
    val uiOtpState by model.uiOtpState.collectAsState()

    // The Unit key runs this block once each time the route enters composition, not on
    // recompositions; the screen-view event goes out before onInitScreen.
    LaunchedEffect(Unit) {
        val builder =
            AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW)
        model.sendEvent(builder)
        model.onInitScreen()
    }

    // The trailing lambda is onBackPressed. It navigates to the dashboard route instead of popping
    // the back stack, so both system back and closing the success sheet end on the dashboard.
    ChangePasswordScreen(
        uiState,
        uiOtpState,
        model::onSaveCurrentPassword,
        model::onSaveNewPassword,
        model::onPasswordComponentValid,
        showBottomSheet,
        hideBottomSheet,
        model::onSendOtp,
        model::onValidateOtp,
        model::sendEvent,
    ) {
        navController.navigate(Screen.Dashboard.route)
    }
}

@Composable
fun ChangePasswordScreen(
    uiState: ChangePasswordState,
    uiOtpState: OtpState,
    onSaveCurrentPassword: (String) -> Unit,
    onSaveNewPassword: (String) -> Unit,
    onPasswordComponentValid: (Boolean) -> Unit,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    onSendOtp: (Boolean) -> Unit,
    onValidateOtp: (String) -> Unit,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    onBackPressed: () -> Unit
) {

    val keyboardController = LocalSoftwareKeyboardController.current

    // The lambda captures uiState and uiOtpState from the current composition. The sheet content
    // it passes to showBottomSheet reads those captured values, so it only reflects new state when
    // the effect below calls it again.
    val onToggleSheet: (Boolean) -> Unit = { showSheet ->
        if (showSheet) {
            showBottomSheet {
                // An exception takes precedence over the OTP and informative sheets. Its analytics
                // builder is tagged with this screen as the destination page before it is
                // forwarded.
                if (uiState.exception != null) {
                    InformativeErrorModalBottomSheet(
                        uiState.exception!!,
                    ) {
                        it.setDestinationPage(Screen.ChangePassword.screenName)
                        sendEvent(it)
                    }
                } else {
                    if (uiOtpState.isShowingOtpBottomSheet) {
                        // Besides the OTP code, phone number and two label resources, this sheet
                        // gets a lambda calling onSendOtp(false), the validate callback, OTP
                        // loading and error values, an analytics callback tagged with the
                        // change-password pop-up type, and a lambda that only hides the sheet
                        // without changing view-model state.
                        BottomSheetOtpModal(
                            uiOtpState.otpCode,
                            uiState.phoneNumber,
                            R.string.button_close_yiro_sdk,
                            R.string.button_verify_yiro_sdk,
                            { onSendOtp(false) },
                            onValidateOtp,
                            uiOtpState.isOtpLoading,
                            uiOtpState.exception,
                            {
                                it.setPopUpType(PopUpType.CHANGE_PASSWORD)
                                sendEvent(it)
                            },
                            {
                                hideBottomSheet()
                            }
                        )
                    } else {
                        ValidationToShowOtherBottomSheets(uiState, sendEvent)
                    }
                }
                // Pads the end of the sheet content by the navigation bar inset so it is not drawn
                // under the system bar.
                Spacer(modifier = Modifier.navigationBarsPadding())
            }
        } else {
            // When the flag turns false after a successful change, navigation runs first and the
            // sheet is hidden afterwards.
            if (uiState.passwordChanged) {
                onBackPressed()
            }
            hideBottomSheet()
        }
    }

    // Because the whole OTP state is a key, any change in it re-invokes onToggleSheet. For
    // example, if the sheet flag stays true and OTP loading goes from false to true,
    // showBottomSheet is called again with content that shows loading. Changes to uiState other
    // than the flag do not re-run this effect.
    LaunchedEffect(
        uiState.isShowingBottomSheet,
        uiOtpState
    ) {
        onToggleSheet(uiState.isShowingBottomSheet)
    }

    // Enabled unconditionally, so system back always goes through onBackPressed and never pops the
    // back stack directly.
    BackHandler(true) {
        onBackPressed()
    }


    // The loader is added on top while the form below stays composed.
    if (uiState.isLoading) LoaderComponent()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Column(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {

            TextSubtitle1(
                text = stringResource(R.string.password_creation_rule_1),
                textAlign = TextAlign.Start,
                modifier = Modifier.padding(top = 24.dp),
            )

            TextBody2(
                text = stringResource(R.string.password_creation_rule_2),
            )

            PasswordInputText(
                textTitle = stringResource(R.string.change_pass_current_pass_input_title),
                isError = uiState.passwordIsNotEmpty(uiState.currentPassword) && !uiState.isPasswordValid(
                    uiState.currentPassword
                ),
                onTextChanged = onSaveCurrentPassword,
                modifier = Modifier.padding(top = 24.dp),
            )

            // The component reports the new password through onSaveNewPassword and its validity
            // through onPasswordComponentValid, which the view model can use for isNextEnable.
            PasswordComponent(
                firstFieldTitle = stringResource(R.string.change_pass_new_pass_input_title),
                secondFieldTitle = stringResource(R.string.change_pass_confirm_pass_input_title),
                onCreatePassword = onSaveNewPassword,
                isFieldValid = onPasswordComponentValid,
                passwordType = PasswordType.RECOVER
            )
        }

        Spacer(
            modifier = Modifier.weight(1f)
        )

        // The title is resolved once so the button text and the analytics selected content are the
        // same string.
        val buttonTitle = stringResource(R.string.button_save_yiro_sdk)

        // On click, the analytics event pointing at the OTP modal is sent first, then the keyboard
        // is hidden, then onSendOtp(true) asks the view model to start the OTP step.
        FilledButton(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 24.dp,
                end = 20.dp,
                bottom = 24.dp
            ),
            buttonText = buttonTitle,
            isEnabled = uiState.isNextEnable,
            onClick = {
                sendEvent(
                    AnalyticsEvent.Builder()
                        .setEventType(TypeEvent.SELECT_CONTENT)
                        .setContentType(ContentTypeEvent.BUTTON)
                        .setSelectedContent(buttonTitle)
                        .setDestinationPage("OtpModal")
                )
                keyboardController?.hide()
                onSendOtp(true)
            },
        )
    }
}

/**
 * Reached only when there is no exception and the OTP sheet is not showing: a success message if
 * the password changed, otherwise the forwarded-code message.
 */
@Composable
fun ValidationToShowOtherBottomSheets(
    uiState: ChangePasswordState,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
) {
    // This event is sent from an effect, so it goes out once when this branch enters composition.
    if (uiState.passwordChanged) {
        val title = stringResource(id = R.string.title_update_success)
        // Keyed on the resolved title, so the effect runs again only if that string changes while
        // this branch stays composed.
        LaunchedEffect(title) {
            sendEvent(
                AnalyticsEvent.Builder()
                    .setEventType(TypeEvent.SELECT_CONTENT)
                    .setContentType(ContentTypeEvent.MESSAGE)
                    .setSelectedContent(title)
                    .setDestinationPage(Screen.Dashboard.screenName)
            )
        }
        InformativeModalBottomSheet(
            modalTitle = title,
        )
    } else {
        // Shows the forwarded-code title without sending any analytics event.
        InformativeModalBottomSheet(
            stringResource(R.string.code_validation_modal_title_forwarded)
        )
    }
}
