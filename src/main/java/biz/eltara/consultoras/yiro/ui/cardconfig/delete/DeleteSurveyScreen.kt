/*
 * Drives an account-deletion survey: the route reads two view-model state flows, starts the
 * initial load and a screen-view event, and draws the survey plus state-driven bottom sheets.
 * Picking a motive sends an analytics event and stores a code built from the motive's position.
 * Continue asks the view model to send an OTP. The resulting flags in the state choose sheets for
 * OTP entry, resend confirmation, errors or success. Success waits three seconds, then hides the
 * sheet and logs out, while goToDashboard replaces the stack with the dashboard.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.delete

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.OtpShippingType
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.DeleteAccountState
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.FilledButton
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_200
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.BottomSheetOtpDeleteAccount
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.BottomSheetOtpReSentSuccess
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeErrorModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.radiobutton.RadioGroupComponent
import biz.eltara.consultoras.yiro.ui.components.customs.toolbars.CustomToolbarBig
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.Logger
import biz.eltara.consultoras.yiro.util.YiroException
import biz.eltara.consultoras.yiro.util.formatToThreeDigits
import kotlinx.coroutines.delay

@Composable
fun DeleteAccountSurveyRoute(
    navController: NavController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    viewModel: DeleteAccountSurveyViewModel = hiltViewModel()
) {
    // Collecting as state makes every new value of either flow recompose this route.
    val uiState by viewModel.uiState.collectAsState()
    val uiOtpState by viewModel.uiOtpState.collectAsState()
    val context = LocalContext.current

    // Keyed on Unit, so the load and screen-view event run once when the route enters composition,
    // not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.onLoadInitData()
        viewModel.sendEvent(AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW))
    }

    // Keyed on the flag, so the effect reruns whenever goToDashboard changes but acts only when it
    // becomes true. The showing flag is cleared before navigating so the sheet branch below stops
    // requesting sheets.
    LaunchedEffect(uiState.goToDashboard) {
        if (uiState.goToDashboard) {
            hideBottomSheet()
            viewModel.onUpdateShowingBottomSheet(false)
            // popUpTo with inclusive removes the current Dashboard entry and everything above it,
            // so back from the new dashboard cannot return to this survey.
            navController.navigate(route = Screen.Dashboard.route) {
                popUpTo(Screen.Dashboard.route) { inclusive = true }
            }
        }
    }

    // Drawn alongside the screen rather than instead of it, so the survey stays composed while
    // loading.
    if (uiState.isLoading) {
        LoaderComponent()
    }

    // navigateUp returns false when there is no entry to go back to; the activity's dispatcher
    // then handles back. The safe cast does nothing if the context is not a ComponentActivity, and
    // the sheet is hidden in every case.
    DeleteAccountSurveyScreen(
        uiState = uiState,
        onSendOtp = viewModel::onSendOtp,
        onSendEvent = viewModel::sendEvent,
        onUpdateOptionSelected = viewModel::onUpdateOptionSelected,
        onBackPressed = {
            if (!navController.navigateUp()) {
                (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
            }
            hideBottomSheet()
        }
    )

    if (uiState.isShowingBottomSheet) {
        DeleteAccountSurveyBottomSheets(
            uiState = uiState,
            uiOtpState = uiOtpState,
            onSendEvent = viewModel::sendEvent,
            sendOtp = viewModel::onSendOtp,
            validateOtp = viewModel::onValidateOtp,
            onUpdateShowingBottomSheet = viewModel::onUpdateShowingBottomSheet,
            showBottomSheet = showBottomSheet,
            onLogout = viewModel::onLogout,
            onNavigateToDashboard = viewModel::onNavigateToDashboard
        )
    } else {
        // Runs during every composition in which the flag is false, keeping the host sheet closed.
        hideBottomSheet()
    }
}

@Composable
fun DeleteAccountSurveyScreen(
    uiState: DeleteAccountState,
    onSendOtp: (otpShippingType: OtpShippingType) -> Unit,
    onSendEvent: (builder: AnalyticsEvent.Builder, errorMessage: String?) -> Unit,
    onUpdateOptionSelected: (option: String) -> Unit,
    onBackPressed: () -> Unit
) {
    // List order defines the motive codes, so reordering these strings changes the values sent to
    // the view model.
    val listOfMotives = listOf(
        stringResource(id = R.string.card_delete_account_motive_dont_use_frequently),
        stringResource(id = R.string.card_delete_account_motive_doesnt_works_for_my_business),
        stringResource(id = R.string.card_delete_account_motive_it_is_complicated_to_use),
        stringResource(id = R.string.card_delete_account_motive_already_have_other_payment_methods),
        stringResource(id = R.string.card_delete_account_motive_there_is_no_reason_I_just_want_to_delete)
    )

    // Held with remember, so the highlighted option survives recomposition but is kept apart from
    // the view model's state.
    val optionSelected = remember { mutableStateOf("") }

    // Reports the chosen motive and passes its 1-based position as a three-digit code
    fun onOptionSelected(option: String) {
        onSendEvent(
            AnalyticsEvent.Builder()
                .setEventType(TypeEvent.SELECT_CONTENT)
                .setContentType(ContentTypeEvent.BUTTON)
                .setSelectedContent(option),
            null
        )
        // indexOf gives the first match, plus one for a 1-based code: the third motive gives 3
        // before formatting. An option not in the list would give -1 + 1 = 0.
        onUpdateOptionSelected((listOfMotives.indexOf(option) + 1).formatToThreeDigits())
    }

    Scaffold(
        topBar = {
            CustomToolbarBig(
                { builder, errorMessage ->
                    onBackPressed()
                    // Navigation happens before the toolbar's event is reported.
                    onSendEvent(builder, errorMessage)
                },
                title = stringResource(id = R.string.card_delete_account_survey_screen_title)
            )
        }
    ) { _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = fuchsiaBlue_200)
                .padding(start = 20.dp, top = 24.dp, end = 20.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            TextBody2(
                text = stringResource(id = R.string.card_delete_account_survey_title)
            )
            RadioGroupComponent(
                selectedValue = optionSelected.value,
                listOfOptions = listOfMotives
            ) { option ->
                optionSelected.value = option
                onOptionSelected(option)
            }
            FilledButton(
                buttonText = stringResource(id = R.string.button_continue_yiro_sdk)
            ) {
                // The label sent is a fixed string, not a resource, so it does not change with the
                // locale.
                onSendEvent(
                    AnalyticsEvent.Builder()
                        .setEventType(TypeEvent.SELECT_CONTENT)
                        .setContentType(ContentTypeEvent.BUTTON)
                        .setSelectedContent("continuar"),
                    null
                )
                // The initial send uses the shipping type held in state; resends below always use
                // FORWARDING.
                onSendOtp(uiState.otpShippingType)
            }
        }
    }
}

@Composable
fun DeleteAccountSurveyBottomSheets(
    uiState: DeleteAccountState,
    uiOtpState: OtpState,
    onSendEvent: (builder: AnalyticsEvent.Builder) -> Unit,
    sendOtp: (otpShippingType: OtpShippingType) -> Unit,
    validateOtp: (cleanCodeOtp: String) -> Unit,
    onUpdateShowingBottomSheet: (show: Boolean) -> Unit,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    onLogout: () -> Unit,
    onNavigateToDashboard: () -> Unit
) {
    // Resolved here and captured by the success sheet's content lambda.
    val accountDeletedTitle = stringResource(id = R.string.card_delete_account_succeed_modal)

    // Back presses are consumed while the bottom sheets are handled here
    BackHandler {
        uiState.isShowingBottomSheet
    }
    // The flags are not exclusive; each true flag makes its own showBottomSheet call, in the order
    // written here.
    if (uiState.isOtpSentFail) {
        Logger.d("DeleteAccount: isOtpSentFail")
        showBottomSheet {
            InformativeErrorModalBottomSheet(
                exception = YiroException(),
                sendEvent = { onSendEvent(it) }
            )
        }
    }
    if (uiState.isOtpSentSuccessfully) {
        showBottomSheet {
            BottomSheetOtpDeleteAccount(
                otpValue = uiOtpState.otpCode,
                phoneNumber = uiState.phoneNumber.takeLast(4),
                openResendSheet = { sendOtp(OtpShippingType.FORWARDING) },
                onClickValidate = { validateOtp(it) },
                isLoading = uiOtpState.isOtpLoading,
                exception = uiOtpState.exception,
                sendEvent = { onSendEvent(it) },
                onClickBack = { onNavigateToDashboard() }
            )
        }
    }
    if (uiState.isOtpReSent) {
        showBottomSheet {
            BottomSheetOtpReSentSuccess()
        }
    }
    if (uiState.isDeleteAccountSuccess) {
        showBottomSheet {
            InformativeModalBottomSheet(modalTitle = accountDeletedTitle)
            // Starts when the sheet content enters composition. If the content leaves before the
            // 3000 ms delay ends, the coroutine is cancelled and logout does not run.
            LaunchedEffect(key1 = Unit) {
                onSendEvent(
                    AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW)
                )
                delay(3000)
                // The sheet flag is cleared before logout so the success sheet is not requested
                // again.
                onUpdateShowingBottomSheet(false)
                onLogout()
            }
        }
    }
    // Both conditions are needed: an error flag without an exception shows nothing.
    if (uiState.isError && uiState.exception != null) {
        showBottomSheet {
            InformativeErrorModalBottomSheet(
                exception = uiState.exception,
                sendEvent = { onSendEvent(it) }
            )
        }
    }
}

/**
 * Renders the screen alone with a default state and no-op callbacks, so no view model or
 * navigation is needed.
 */
@Composable
fun DeleteAccountSurveyPreview() {
    IndigoTheme {
        DeleteAccountSurveyScreen(
            uiState = DeleteAccountState(),
            onSendOtp = { _ -> },
            onSendEvent = { _, _ -> },
            onUpdateOptionSelected = { _ -> },
            onBackPressed = { }
        )
    }
}
