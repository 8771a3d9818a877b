/*
 * Builds the password step of registration: PasswordRoute collects PasswordViewModel's state and
 * wires each user action to a view-model call, and PasswordScreen renders that state. The screen
 * opens or closes a modal bottom sheet from uiState.isShowingBottomSheet. The sheet shows either
 * the terms modal or an informative error. The screen also reacts to uiState.passedBiometric by
 * registering the user or going back. A biometric-validation exception covers the screen with a
 * full error view, and any exception hides the loaders. Back presses go through stacked
 * BackHandlers, and the last enabled one registered takes the press.
 */
package biz.eltara.consultoras.yiro.ui.registry.password

import android.annotation.SuppressLint
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.PasswordState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeErrorModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.ModalTermsConditions
import biz.eltara.consultoras.yiro.ui.components.customs.fullscreen.ErrorScreen
import biz.eltara.consultoras.yiro.ui.components.customs.fullscreen.LoaderScreen
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.ERROR_BIOMETRIC_VALIDATION
import biz.eltara.consultoras.yiro.util.YiroException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Preview(
    name = "Registro: Confirma contraseña", showBackground = true, apiLevel = 31,
    device = "spec:width=411dp,height=891dp—name=Pixel 5"
)
@Composable
fun PasswordPreview() {
    IndigoTheme {
    }
}

@Composable
fun PasswordRoute(navController: NavController, model: PasswordViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // Collecting as Compose state makes every new PasswordState recompose the screen.
    val state = model.uiState.collectAsState()

    // The Unit key means the screen-view event is sent once each time this route enters
    // composition, not on every recomposition.
    LaunchedEffect(key1 = Unit) {
        model.sendEvent(AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW))
    }

    // The lambdas are positional, so their order must match PasswordScreen's parameter list:
    // sendEvent, sendEventModal, onUpdatePass and so on, down to onExit.
    PasswordScreen(
        uiState = state.value,
        { model.sendEvent(it) },
        { builder, showTermCheck -> model.sendEvent(builder, showTermCheck) },
        { model.onUpdatePass(it) },
        { model.onUpdateTerms(it) },
        { model.onShowTerms(it) },
        { model.onNextEnabled(it) },
        { model.validateBiometrics() },
        { model.sendWhatsAppMsg(context) },
        { model.onUpdateException(it) },
        {
            model.onRegisterUser(PasswordRouteOnboardingSuccessAction(navController))
        },
        {
            // If the navigation stack has nothing to pop, the hosting activity is finished.
            if (!navController.navigateUp()) {
                (context as? ComponentActivity)?.finish()
            }
        },
        { (context as? ComponentActivity)?.finish() }
    )
}

interface onRegisterUser {
    fun navigateToIntermediateDocumentScreen()
}

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PasswordScreen(
    uiState: PasswordState,
    sendEvent: (builder: AnalyticsEvent.Builder) -> Unit,
    sendEventModal: (builder: AnalyticsEvent.Builder, showTermCheck: Boolean) -> Unit,
    onUpdatePass: ((String) -> Unit),
    onUpdateTerms: ((Boolean) -> Unit),
    onShowTerms: ((Boolean) -> Unit),
    isNextEnabled: ((Boolean) -> Boolean),
    validateBiometrics: () -> Unit,
    sendWhatsAppMsg: () -> Unit,
    onUpdateException: ((YiroException?) -> Unit),
    onRegisterUser: () -> Unit,
    onBackPressed: (() -> Unit),
    onExit: (() -> Unit)
) {
    // This is hoisted here so the password component's validity survives recomposition and is
    // shared with PasswordScreenContent.
    val isPassComponentValid = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Half-expanded is both skipped and refused in confirmValueChange, so the sheet only moves
    // between Hidden and Expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    // show and hide are suspending, so they run in the remembered composition scope, and the Job
    // is returned to the caller.
    val onToggleSheet: (Boolean) -> Job = { isOpening ->
        coroutineScope.launch {
            if (isOpening) modalBottomSheetState.show() else modalBottomSheetState.hide()
        }
    }

    BackHandler {
        onBackPressed()
    }
    // This is registered after the general handler and enabled only while the sheet is visible, so
    // back closes the sheet instead of leaving the screen.
    BackHandler(modalBottomSheetState.isVisible) {
        onToggleSheet(false)
    }
    // This re-runs whenever either key changes. A null passedBiometric only syncs the sheet, true
    // triggers registration, and false goes back.
    LaunchedEffect(uiState.isShowingBottomSheet, uiState.passedBiometric) {
        onToggleSheet(uiState.isShowingBottomSheet)
        when (uiState.passedBiometric) {
            true -> onRegisterUser()
            false -> {
                onBackPressed()
            }

            else -> {}
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            ShowModal(uiState, onShowTerms, sendEventModal)
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp
        ),
        content = {
            Scaffold(
                topBar = { PasswordToolbarContent(sendEvent, onExit)() },
                content = {
                    PasswordScreenContent(
                        onBackPressed,
                        sendEvent,
                        validateBiometrics,
                        uiState,
                        isNextEnabled,
                        onUpdateTerms,
                        isPassComponentValid,
                        onUpdatePass,
                        onShowTerms
                    )(it)
                }
            )
        })

    // The error view is drawn after the sheet layout, so it covers it. Only the
    // biometric-validation code gets this view; other exceptions surface through ShowModal.
    uiState.exception?.run {
        if (code == ERROR_BIOMETRIC_VALIDATION) {
            // Retrying exits first and then clears the exception. Clearing it removes this view
            // and re-enables the loaders below.
            ErrorScreen(actualScreenName = Screen.CreatePassword.screenName,
                goToPreviousScreen = {
                    onExit()
                    onUpdateException(null)
                },
                buttonTitle = R.string.button_try_again_yiro_sdk,
                errorSubtitle = R.string.title_failed_biometric_validation_yiro,
                errorImage = R.drawable.ic_yiro_oops_yiro_sdk,
                hasContactButton = true,
                clickContactButton = {
                    sendWhatsAppMsg()
                })
        }
    }
    if (uiState.exception == null) {
        // The full-screen loader wins over the terms loader; if both flags are true, only
        // LoaderScreen shows.
        if (uiState.isLoadingScreen) {
            LoaderScreen(true)
        } else {
            if (uiState.isLoadingTerms) {
                LoaderComponent()
            }
        }
    }

    // This is registered last, so while the biometric error is shown, back exits instead of
    // reaching the sheet or the back handler.
    val isBiometricError = uiState.exception?.code == ERROR_BIOMETRIC_VALIDATION
    BackHandler(isBiometricError) {
        onExit()
    }
}

/**
 * Fills the sheet from the same state the screen uses. With no exception it shows the terms. With
 * an exception it shows the error modal. Each event is tagged with this screen's name as its
 * destination page.
 */
@Composable
fun ShowModal(
    uiState: PasswordState,
    onShowTerms: (Boolean) -> Unit,
    sendEventTerms: (builder: AnalyticsEvent.Builder, showTermCheck: Boolean) -> Unit
) {
    // This keeps the sheet content at a nonzero height even when isShowingBottomSheet is false and
    // nothing else is drawn.
    Spacer(modifier = Modifier.height(1.dp))
    if (uiState.isShowingBottomSheet) {
        if (uiState.exception == null) {
            ModalTermsConditions("/conditions", { builder ->
                builder.setDestinationPage(Screen.CreatePassword.screenName)
                // The true flag marks the event as coming from the terms modal; the error branch
                // below passes false.
                sendEventTerms(builder, true)
            }, { onShowTerms(false) })
        } else {
            uiState.exception.run {
                // The exception itself is passed as the receiver, so the modal renders whatever
                // code and message it carries.
                InformativeErrorModalBottomSheet(this) { builder ->
                    builder.setDestinationPage(Screen.CreatePassword.screenName)
                    sendEventTerms(builder, false)
                }
            }
        }
    }
}
