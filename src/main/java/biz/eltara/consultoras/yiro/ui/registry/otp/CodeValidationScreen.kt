/*
 * Builds the registry step where the user enters a one-time code sent to their phone.
 * CodeValidationRoute collects the view model's state, logs a screen view once, and wires
 * navigation and view model calls into the stateless CodeValidationScreen. That screen mirrors
 * uiState.isShowingBottomSheet into a modal sheet whose content SheetContentOtp picks from the
 * state's exception. Code edits flow back through onUpdateForm, and the Next button is enabled
 * only when the state reports the code complete. formatTime turns a count of seconds into a
 * minutes and seconds label.
 */
package biz.eltara.consultoras.yiro.ui.registry.otp

import android.annotation.SuppressLint
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.CodeValidationState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.TwinButtons
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeErrorModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.OTPComponent
import biz.eltara.consultoras.yiro.ui.components.customs.toolbars.CustomToolbar
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.ERROR_FAILED_SEND_OTP
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Renders the screen with a default state and no-op callbacks, so it needs no view model or
 * navigation.
 */
@Composable
fun CodeValidationPreview() {
    val fakeUiState = CodeValidationState()
    IndigoTheme {
        CodeValidationScreen(
            uiState = fakeUiState,
            onBackPressed = {},
            onExit = {},
            onUpdateForm = {},
            sendEvent = {},
            validateOtp = {},
            onResendOtp = {}
        )
    }
}

@Composable
fun CodeValidationRoute(
    navController: NavController,
    viewModel: CodeValidationViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Each new state emitted by the view model recomposes the screen through this delegate.
    val uiState by viewModel.uiState.collectAsState()

    // Keying on Unit makes the screen-view event fire once per entry into composition rather than
    // on every recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.sendEvent(
            AnalyticsEvent.Builder()
                .setEventType(TypeEvent.SCREEN_VIEW)
        )
    }

    // Back, both from the system and from the Previous button, navigates to the Consultant route.
    CodeValidationScreen(
        uiState = uiState,
        onBackPressed = { navController.navigate(Screen.Consultant.route) },
        onExit = {
            (context as? ComponentActivity)?.finish()
        },
        onUpdateForm = { viewModel.onUpdateForm(it) },
        validateOtp = {
            viewModel.validateOtp {
                // The view model reports the result as a Boolean, and only true moves on; on false
                // the screen stays and shows whatever the view model put into the state.
                if (it) navController.navigate(Screen.Occupation.route)
            }
        },
        onResendOtp = { viewModel.resendOtp() },
        sendEvent = viewModel::sendEvent
    )
}

@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun CodeValidationScreen(
    uiState: CodeValidationState,
    onBackPressed: () -> Unit,
    onExit: () -> Unit,
    onUpdateForm: (String) -> Unit,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    validateOtp: () -> Unit,
    onResendOtp: () -> Unit
) {
    // Scoped to this composition because show() and hide() are suspend calls and need a coroutine.
    val coroutineScope = rememberCoroutineScope()
    // The sheet confirms only the value show() or hide() was last asked for, so both settle it
    // while dragging it or tapping the scrim never closes it.
    var isSheetRequested by remember { mutableStateOf(false) }
    // For example, after show() sets the request to true, a change to Expanded gives true == true
    // and is accepted, while a drag toward Hidden gives false == true and is refused;
    // skipHalfExpanded sends show() straight to Expanded.
    val modalSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { (it != ModalBottomSheetValue.Hidden) == isSheetRequested },
            skipHalfExpanded = true
        )

    // The flag is set before the coroutine starts so the confirmValueChange check already sees the
    // new request when the animation begins.
    val toggleBottomSheet: (show: Boolean) -> Job = {
        isSheetRequested = it
        coroutineScope.launch { if (it) modalSheetState.show() else modalSheetState.hide() }
    }

    // Always enabled, so back routes through onBackPressed whenever the sheet is not visible.
    BackHandler {
        onBackPressed()
    }

    // Composed after the first handler, this one takes precedence while enabled, so back closes a
    // visible sheet instead of leaving the screen.
    BackHandler(
        enabled = modalSheetState.isVisible
    ) {
        // This hides the sheet only on screen; uiState.isShowingBottomSheet keeps its value, so
        // the effect below runs again only when that value changes.
        toggleBottomSheet(false)
    }

    // Restarts on each change of the flag, including the first composition, where false hides an
    // already hidden sheet.
    LaunchedEffect(uiState.isShowingBottomSheet) {
        toggleBottomSheet.invoke(uiState.isShowingBottomSheet)
    }

    // The loader is emitted alongside the sheet layout only while the state reports loading.
    if (uiState.isLoading) LoaderComponent()

    ModalBottomSheetLayout(
        modifier = Modifier.fillMaxSize(),
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        sheetContent = {
            SheetContentOtp(uiState, sendEvent)
        }
    ) {
        // The Scaffold's inner padding is not applied to the content, as the suppressed lint
        // warning allows.
        Scaffold(
            topBar = {
                val buttonBack = stringResource(id = R.string.title_onboarding_back)
                CustomToolbar(
                    onExit = {
                        val event = AnalyticsEvent.Builder()
                            .setEventType(TypeEvent.SELECT_CONTENT)
                            .setContentType(ContentTypeEvent.BUTTON)
                            .setSelectedContent(buttonBack)
                            .setDestinationPage("Acme")
                        sendEvent(event)
                        onExit()
                    },
                    title = buttonBack
                )
            }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp)
                        .fillMaxWidth()
                ) {
                    TextSubtitle1(
                        text = stringResource(R.string.registry_title_step_2),
                        textAlign = TextAlign.Center
                    )
                    TextSubtitle1(
                        text = stringResource(R.string.code_validation_title_phone),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth()
                    )
                    val buttonResend = stringResource(R.string.code_validation_title_resend)
                    // The resend action logs a button event tagged with this screen as
                    // destination, then asks the view model to send a new code.
                    OTPComponent(
                        modifier = Modifier.padding(top = 24.dp),
                        textComponentTitle = stringResource(
                            R.string.code_validation_subtitle_phone_send,
                            uiState.phoneNumber.takeLast(4)
                        ),
                        isError = uiState.exception?.code == ERROR_FAILED_SEND_OTP,
                        openResendSheet = {
                            val event = AnalyticsEvent.Builder()
                                .setEventType(TypeEvent.SELECT_CONTENT)
                                .setContentType(ContentTypeEvent.BUTTON)
                                .setSelectedContent(buttonResend)
                                .setDestinationPage(Screen.CodeValidation.screenName)
                            sendEvent(event)
                            onResendOtp()
                        },
                        onOtpChange = { value, completed ->
                            onUpdateForm(value)
                        }
                    )
                }

                Spacer(modifier = Modifier.weight(1f))
                // Both buttons log the clicked label passed in as it before acting, so the
                // analytics event is sent even if validation later fails.
                TwinButtons(
                    onClickNext = {
                        val event = AnalyticsEvent.Builder()
                            .setEventType(TypeEvent.SELECT_CONTENT)
                            .setContentType(ContentTypeEvent.BUTTON)
                            .setSelectedContent(it)
                            .setDestinationPage(Screen.Occupation.screenName)
                        sendEvent(event)
                        validateOtp.invoke()
                    },
                    onClickPrevious = {
                        val event = AnalyticsEvent.Builder()
                            .setEventType(TypeEvent.SELECT_CONTENT)
                            .setContentType(ContentTypeEvent.BUTTON)
                            .setSelectedContent(it)
                            .setDestinationPage(Screen.Consultant.screenName)
                        sendEvent(event)
                        onBackPressed()
                    },
                    isPreviousEnabled = true,
                    isNextEnabled = uiState.isOtpValueCompleted(),
                )
            }
        }
    }
}

/**
 * Shows the error sheet when the state carries an exception and otherwise a message that the code
 * was sent again, and only while the state asks for the sheet.
 */
@Composable
fun SheetContentOtp(
    uiState: CodeValidationState,
    sendEvent: (AnalyticsEvent.Builder) -> Unit
) {
    // Gives the sheet content a nonzero height even when the state hides the sheet and nothing
    // else is emitted.
    Spacer(modifier = Modifier.height(1.dp))
    if (uiState.isShowingBottomSheet) {
        uiState.exception?.let {
            // The error sheet hands back its own event builder, which gets this screen as
            // destination before being forwarded.
            InformativeErrorModalBottomSheet(exception = it) { event ->
                event.setDestinationPage(Screen.CodeValidation.screenName)
                sendEvent.invoke(event)
            }
        } ?: InformativeModalBottomSheet(
            stringResource(R.string.code_validation_modal_title_forwarded)
        )
    }
}

/**
 * For 125 seconds, minutes are (125 % 3600) / 60 = 2 and seconds 125 % 60 = 5, giving 02:05; whole
 * hours are dropped, so 3725 also gives 02:05.
 */
fun Int.formatTime(): String {
    val minutes = (this % 3600) / 60
    val remainingSeconds = this % 60
    // Digits are formatted with the device's default locale.
    return String.format(Locale.getDefault(), "%02d:%02d", minutes, remainingSeconds)
}
