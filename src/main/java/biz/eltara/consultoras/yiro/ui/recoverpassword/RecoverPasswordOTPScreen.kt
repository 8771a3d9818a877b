/*
 * Builds the one-time-code step of password recovery in Compose. ForgotPasswordOTPRoute collects
 * the view model's state and, when first composed, sends a screen-view event and calls initData,
 * then hands state and callbacks to ForgotPasswordOTPScreen. The screen reports code validity and
 * valid codes upward and asks the view model to resend or validate; navigation to the final
 * recovery screen happens only through the callback passed to onValidateOtp. A modal sheet opens
 * and closes only from uiState.isShowingBottomSheet, and SheetContent picks an error sheet or a
 * resend confirmation from uiState.exception. Analytics events travel as unbuilt builders through
 * sendEvent.
 */
package biz.eltara.consultoras.yiro.ui.recoverpassword

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import biz.eltara.consultoras.yiro.model.state.ForgotPasswordOtpState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.FilledButton
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeErrorModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.OTPComponent
import biz.eltara.consultoras.yiro.ui.components.customs.toolbars.CustomToolbar
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import kotlinx.coroutines.launch

/**
 * Componente principal de la pantalla de OTP para recuperar clave.
 *
 * @param uiState ForgotPasswordOtpState, estado de la pantalla para cambiar la clave.
 * @param updateIsValid Callback invocado cuando cambia la validez del código ingresado en el OTPComponent.
 * @param sendEvent Callback para enviar eventos de analítica.
 * @param onNavigateNextScreen Callback invocado cuando el código OTP es validado.
 * @param onBackPressed Callback invocado desde el botón de regreso del toolbar.
 * @param onValueOtp Callback invocado cuando el valor del OTPComponent es válido.
 * @param recoverPasswordViewModel ViewModel de recuperación de clave.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ForgotPasswordOTPScreen(
    uiState: ForgotPasswordOtpState,
    updateIsValid: (Boolean) -> Unit,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    onNavigateNextScreen: () -> Unit,
    onBackPressed: () -> Unit,
    onValueOtp: (String) -> Unit,
    recoverPasswordViewModel: RecoverPasswordViewModel = hiltViewModel()
) {
    // The sheet confirms only the value show() or hide() was last asked for, so swipes and scrim
    // taps cannot close it; it opens and closes only through the show() and hide() calls driven by
    // uiState.isShowingBottomSheet.
    var isSheetRequested by remember { mutableStateOf(false) }
    // With skipHalfExpanded, show() goes straight to Expanded. Trace: after onToggleSheet(true),
    // Expanded gives true == true and is accepted while Hidden gives false == true and is refused;
    // after onToggleSheet(false) both results flip.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { (it != ModalBottomSheetValue.Hidden) == isSheetRequested }
    )
    // The scope belongs to this composition, so a running show() or hide() is cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()

    // The flag is set synchronously before the coroutine starts, so any value change checked
    // during the animation is judged against the new request.
    val onToggleSheet = { isShowing: Boolean ->
        isSheetRequested = isShowing
        scope.launch {
            if (isShowing) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    // Keyed on the boolean, this reruns only when it changes. On first composition it runs with
    // the initial value, so a false flag calls hide() on a sheet that is already Hidden.
    LaunchedEffect(uiState.isShowingBottomSheet) {
        onToggleSheet(uiState.isShowingBottomSheet)
    }

    val onBackInterceptor = { onBackPressed() }
    BackHandler(enabled = false, onBack = onBackInterceptor)

    // Sheet content stays composed even while the sheet is hidden; SheetContent decides what, if
    // anything, to show.
    ModalBottomSheetLayout(
        sheetContent = {
            SheetContent(uiState, sendEvent)
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    ) {
        // The toolbar's back button calls onBackPressed directly.
        Scaffold(
            topBar = {
                CustomToolbar(onBackPressed, stringResource(id = R.string.title_go_back))
            }
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top
            ) {
                Column(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TextSubtitle1(
                        modifier = Modifier.padding(top = 24.dp),
                        text = stringResource(id = R.string.password_recovery_title)
                    )
                    // The phone number is formatted into the subtitle; SheetContent formats the
                    // same resource again as the confirmation sheet's body.
                    val textOtpSubtitle = stringResource(
                        id = R.string.code_validation_subtitle_phone_send_recover,
                        uiState.phoneNumberUser
                    )
                    // openResendSheet asks the view model to resend before reporting the tap under
                    // the "OtpModal" destination. onOtpChange reports validity on every change,
                    // but onValueOtp receives the code only when isValid is true.
                    OTPComponent(
                        modifier = Modifier.padding(top = 24.dp),
                        textComponentTitle = textOtpSubtitle,
                        showTime = uiState.isShowCounterDown,
                        textTitleAlign = TextAlign.Justify,
                        openResendSheet = { title ->
                            recoverPasswordViewModel.sendOtpCode()
                            val it = AnalyticsEvent.Builder()
                                .setEventType(TypeEvent.SELECT_CONTENT)
                                .setContentType(ContentTypeEvent.BUTTON)
                                .setSelectedContent(title)
                                .setDestinationPage("OtpModal")
                            sendEvent(it)
                        },
                        onOtpChange = { otp, isValid ->
                            updateIsValid(isValid)
                            if (isValid) onValueOtp(otp)
                        }
                    )
                }
                // The button is enabled only while uiState.isOtpValid is true. On a tap, the
                // analytics event goes out first, then validation starts.
                FilledButton(
                    modifier = Modifier.padding(start = 20.dp, top = 48.dp, end = 20.dp, bottom = 24.dp),
                    buttonText = stringResource(id = R.string.button_continue_yiro_sdk),
                    isEnabled = uiState.isOtpValid,
                    { title ->
                        AnalyticsEvent.Builder()
                            .setEventType(TypeEvent.SELECT_CONTENT)
                            .setContentType(ContentTypeEvent.BUTTON)
                            .setSelectedContent(title)
                            .setDestinationPage(Screen.RecoverPasswordFinal.screenName).also {
                                // The builder is passed unbuilt, so the receiver can still change
                                // it before sending.
                                sendEvent(it)
                            }
                        // onNavigateNextScreen runs only if the view model invokes this callback.
                        recoverPasswordViewModel.onValidateOtp { onNavigateNextScreen() }
                    }
                )
            }
        }
    }
}

/**
 * Renders the sheet body from the same state as the screen, so its content changes with the sheet
 * flag and the exception.
 */
@Composable
fun SheetContent(
    uiState: ForgotPasswordOtpState,
    sendEvent: (AnalyticsEvent.Builder) -> Unit
) {

    // Keeps the sheet content from measuring at zero height when neither branch below is composed.
    Spacer(modifier = Modifier.height(1.dp))

    // Once the flag turns false, the content drops out on that recomposition, so the hide
    // animation runs over the spacer alone.
    if (uiState.isShowingBottomSheet) {
        // The let block returns Unit, never null, so the run branch is reached only when exception
        // is null.
        uiState.exception?.let {
            InformativeErrorModalBottomSheet(it, { builder ->
                builder.setDestinationPage(Screen.RecoverPasswordOtp.screenName)
                sendEvent(builder)
            })
        } ?: run {
            // The title doubles as the LaunchedEffect key and as the event's selected content.
            val code = stringResource(id = R.string.code_validation_modal_title_forwarded)
            // This event goes out once each time this branch enters composition while the sheet
            // is showing.
            LaunchedEffect(code) {
                AnalyticsEvent.Builder().setEventType(TypeEvent.SELECT_CONTENT)
                    .setContentType(ContentTypeEvent.MESSAGE)
                    .setSelectedContent(code)
                    .setDestinationPage(Screen.RecoverPasswordOtp.screenName)
                    .also { sendEvent(it) }
            }
            InformativeModalBottomSheet(
                modalTitle = code,
                modalBodyText = stringResource(
                    id = R.string.code_validation_subtitle_phone_send_recover,
                    uiState.phoneNumberUser
                )
            )
        }
    }
}

/**
 * Entry point for the navigation graph: wires the view model and NavController into the stateless
 * screen.
 */
@Composable
fun ForgotPasswordOTPRoute(
    navController: NavController,
    viewModel: RecoverPasswordViewModel = hiltViewModel()
) {
    // Every new state emitted by the view model recomposes the route and the screen below it.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current

    // The Unit key runs this once each time the route enters composition, sending the screen-view
    // event before initData is called.
    LaunchedEffect(Unit) {
        AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW).also {
            viewModel.sendEvent(it, true)
        }
        viewModel.initData()
    }

    // The loader is composed alongside the screen rather than instead of it, so the form keeps its
    // state while loading.
    if (uiState.isLoading) {
        LoaderComponent()
    }

    ForgotPasswordOTPScreen(
        uiState = uiState,
        updateIsValid = {
            viewModel.updateIsValid(it)
        },
        sendEvent = {
            viewModel.sendEvent(it, true)
        },
        onNavigateNextScreen = {
            navController.navigate(Screen.RecoverPasswordFinal.route)
        },
        onBackPressed = {
            if (!navController.navigateUp()) {
                (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
            }
        },
        onValueOtp = {
            viewModel.otpCode(it)
        }
    )
}

/**
 * Renders the screen with a default ForgotPasswordOtpState and five no-op callbacks passed
 * positionally after uiState; the view model parameter keeps its hiltViewModel() default.
 */
@Composable
fun ForgotPassOTPPreview() {
    IndigoTheme {
        ForgotPasswordOTPScreen(
            uiState = ForgotPasswordOtpState(),
            {}, {}, {}, {}, {}
        )
    }
}
