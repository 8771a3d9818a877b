/*
 * Builds the password login screen. LoginRoute connects a LoginViewModel's state and the
 * NavController to LoginScreen, which draws the form inside an error bottom sheet and reports user
 * actions back through callbacks. Typing updates the password in the view model and enables the
 * access button only when the text fully matches REGEX_CREATE_PASSWORD. The button or the
 * keyboard's done action then calls onDoLogin, whose callback logs an analytics event and asks for
 * the main graph. A pending exception in the state flags an error and opens the sheet, and
 * dismissing the sheet clears the exception and the flags again.
 */
package biz.eltara.consultoras.yiro.ui.login

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material.Icon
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.LoginState
import biz.eltara.consultoras.yiro.navigation.Graph
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.FilledButton
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.PasswordInputText
import biz.eltara.consultoras.yiro.ui.components.TextBody1
import biz.eltara.consultoras.yiro.ui.components.TextH6
import biz.eltara.consultoras.yiro.ui.components.TextWhiteButton
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeErrorModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.toolbars.CustomToolbarPurple
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_50
import biz.eltara.consultoras.yiro.ui.components.white
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.REGEX_CREATE_PASSWORD
import biz.eltara.consultoras.yiro.util.YiroException
import biz.eltara.consultoras.yiro.util.capitalizeWords
import kotlinx.coroutines.launch

/**
 * Renders LoginScreen inside IndigoTheme with a default LoginState, a sample user name and no-op
 * callbacks.
 */
@Composable
fun LoginPreview() {
    IndigoTheme {
        LoginScreen(
            uiState = LoginState(),
            userName = "Ana Ejemplo",
            onUpdatePassword = {},
            onNavigateNextScreen = {},
            onBackPressed = {},
            onExit = {},
            showModalBottom = {},
            sendEvent = {},
        )
    }
}

/**
 * Screen entry for navigation: reads LoginViewModel state and turns the route strings that
 * LoginScreen emits into NavController calls.
 */
@Composable
fun LoginRoute(
    navController: NavController,
    viewModel: LoginViewModel = hiltViewModel()
) {
    // collectAsState recomposes the route on each new uiState, so name, loading and error changes
    // reach LoginScreen.
    val state = viewModel.uiState.collectAsState()

    // Keyed on Unit, the block runs once when the route enters composition, not on each
    // recomposition, and the screen-view event is sent before the initial data load starts.
    LaunchedEffect(Unit) {
        AnalyticsEvent
            .Builder()
            .setEventType(TypeEvent.SCREEN_VIEW)
            .let { viewModel.sendEvent(it) }
        viewModel.onLoadInitData()
    }
    LoginScreen(
        uiState = state.value,
        userName = state.value.nameUser,
        onUpdatePassword = { viewModel.onUpdatePassword(it) },
        onNavigateNextScreen = { route ->
            when {
                // Only two route strings are handled here; any other value passed to
                // onNavigateNextScreen is ignored.
                route.equals("RECOVER_PASSWORD") -> {
                    navController.navigate(Screen.RecoverPasswordOtp.route)
                }
                // Popping up to the login graph inclusively removes it from the back stack, so
                // back from the main graph does not return to this screen.
                route == Graph.Main.route -> {
                    navController.navigate(Graph.Main.route) {
                        popUpTo(Graph.Login.route) {
                            inclusive = true
                        }
                    }
                }
            }
        },
        onBackPressed = {
            if (!navController.navigateUp()) {
                // navigateUp returns false when there is no destination to go back to; only then
                // is the view model asked to return to the app.
                viewModel.onBackToApp()
            }
        },
        onExit = {
            viewModel.onBackToApp()
        },
        showModalBottom = { viewModel.onUpdateShowModalBottom(it) },
        sendEvent = { viewModel.sendEvent(it) }
    )

}

/**
 * Takes state and callbacks from the caller, yet also resolves its own LoginViewModel, which it
 * uses for login, for clearing the exception and for the toolbar and forgot-password analytics
 * events.
 */
@Composable
fun LoginScreen(
    uiState: LoginState,
    userName: String,
    onUpdatePassword: (String) -> Unit,
    onNavigateNextScreen: (String) -> Unit,
    onBackPressed: () -> Unit,
    onExit: () -> Unit,
    showModalBottom: (Boolean) -> Unit,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    loginViewModel: LoginViewModel = hiltViewModel()
) {
    // Local UI state kept across recompositions: enableButton gates both login triggers, and
    // isError decides whether the sheet shows its error content.
    var enableButton = remember { mutableStateOf(false) }
    var isError = remember { mutableStateOf(false) }
    // Resolved here because stringResource is composable and cannot be called inside the click
    // lambdas that reuse these labels for analytics.
    val buttonTextAccess = stringResource(id = R.string.button_access_yiro_sdk)
    val forgotPasswordText = stringResource(id = R.string.login_button_title_forgot_password)

    // Always enabled, so system back never pops this destination directly and goes to
    // onBackPressed instead, except while the sheet's own handler is active.
    BackHandler(true) { onBackPressed() }

    // Dismissing resets all three error signals: the view model exception, the local flag and
    // showBottomModal. This keeps the checks at the end of this function from reopening the sheet
    // at once.
    LoginScreenBottomSheet(uiState = uiState,
        isError = isError.value,
        showModal = uiState.showBottomModal,
        onDismiss = {
            loginViewModel.cleanException()
            isError.value = false
            showModalBottom(false)
        },
        sendEvent = sendEvent
    ) {
        Scaffold(
            topBar = {
                val title = stringResource(R.string.title_onboarding_back)
                CustomToolbarPurple({
                    // onExit runs first, and the analytics event is built and sent after the exit
                    // request.
                    onExit()
                    AnalyticsEvent
                        .Builder()
                        .setEventType(TypeEvent.SELECT_CONTENT)
                        .setContentType(ContentTypeEvent.BUTTON)
                        .setSelectedContent(title)
                        .setDestinationPage("Acme")
                        .let(loginViewModel::sendEvent)
                }, title)
            }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
                    .padding(it)
            ) {
                // Fixed-height header with rounded bottom corners; FillBounds stretches the
                // gradient image to exactly this box.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(496.dp)
                        .clip(RoundedCornerShape(bottomStart = 18.dp, bottomEnd = 18.dp))
                        .paint(
                            painterResource(id = R.drawable.ic_gradient_loader_background_yiro_sdk),
                            contentScale = ContentScale.FillBounds
                        )
                ) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            modifier = Modifier.padding(top = 12.dp),
                            painter = painterResource(id = R.drawable.ic_yiro_logo_green_yiro_sdk),
                            contentDescription = "",
                            tint = Color.Unspecified,
                        )
                        TextH6(
                            modifier = Modifier.padding(top = 4.dp),
                            text = stringResource(id = R.string.login_title),
                            color = white,
                            textAlign = TextAlign.Center
                        )
                        // The user name is capitalized before it is placed into the formatted
                        // greeting resource.
                        TextH6(
                            modifier = Modifier.padding(top = 62.dp),
                            text = stringResource(
                                R.string.consultant_title_name,
                                userName.capitalizeWords()
                            ),
                            color = fuchsiaBlue_50,
                            textAlign = TextAlign.Center,
                        )
                        TextBody1(
                            modifier = Modifier.padding(top = 4.dp),
                            text = stringResource(id = R.string.login_title_type_password),
                            color = fuchsiaBlue_50,
                            textAlign = TextAlign.Center
                        )
                        // Keyboard done uses the same enableButton gate as the access button. Each
                        // text change first goes to the caller, then the flag is recomputed.
                        // trimMargin strips leading whitespace and margin markers from the pattern
                        // constant. matches requires the whole text to match. isNotEmpty keeps an
                        // empty field disabled even if the pattern accepts empty input.
                        PasswordInputText(
                            modifier = Modifier.padding(top = 24.dp),
                            textTitle = stringResource(id = R.string.login_input_title_password),
                            onKeyboardDone = {
                                if (enableButton.value) {
                                    onDoLogin(buttonTextAccess, loginViewModel, onNavigateNextScreen)
                                }
                            },
                            onTextChanged = {
                                onUpdatePassword(it)
                                enableButton.value = it.matches(REGEX_CREATE_PASSWORD.trimMargin().toRegex()) && it.isNotEmpty()
                            }
                        )
                        // Logs the tap with RecoverPasswordOtp as destination, then emits the
                        // literal RECOVER_PASSWORD, which LoginRoute maps to that same screen.
                        TextWhiteButton(
                            modifier = Modifier.padding(top = 24.dp),
                            buttonText = forgotPasswordText,
                            onClick = {
                                AnalyticsEvent
                                    .Builder()
                                    .setEventType(TypeEvent.SELECT_CONTENT)
                                    .setContentType(ContentTypeEvent.BUTTON)
                                    .setSelectedContent(
                                        forgotPasswordText
                                    )
                                    .setDestinationPage(Screen.RecoverPasswordOtp.route)
                                    .let(loginViewModel::sendEvent)
                                onNavigateNextScreen("RECOVER_PASSWORD")
                            }
                        )

                    }
                }

                Spacer(modifier = Modifier.weight(1f))
                // The String that FilledButton hands to onClick becomes the analytics label, while
                // the keyboard path passes buttonTextAccess.
                FilledButton(
                    modifier = Modifier.padding(
                        start = 20.dp,
                        top = 24.dp,
                        end = 20.dp,
                        bottom = 24.dp
                    ),
                    buttonText = buttonTextAccess,
                    onClick = { onDoLogin(it, loginViewModel, onNavigateNextScreen) },
                    isEnabled = enableButton.value
                )
            }
        }
    }

    // Checked on every recomposition after the layout, with loading taking precedence. While
    // loading, LoaderComponent is composed after the sheet and the error flag is cleared.
    // Otherwise a pending exception turns on the error content and asks for the sheet to be shown.
    if (uiState.isLoading) {
        LoaderComponent()
        isError.value = false
    } else if (uiState.exception != null) {
        uiState.exception.code
        isError.value = true
        showModalBottom(true)
    }
}

/**
 * Wraps content in a modal bottom sheet that starts hidden and carries error content only when
 * isError is true.
 */
@Composable
fun LoginScreenBottomSheet(
    uiState: LoginState,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    isError: Boolean = false,
    showModal: Boolean = false,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // confirmValueChange runs for each requested sheet state change. A move to Hidden, whether by
    // user gesture or by hide(), calls onDismiss first, and returning true never vetoes the
    // change.
    val modalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) {
                onDismiss()
            }
            return@rememberModalBottomSheetState true
        }
    )

    // show and hide are suspend functions, so both are launched in the remembered coroutine scope.
    val openSheet = { coroutineScope.launch { modalBottomSheetState.show() } }
    val closeSheet = { coroutineScope.launch { modalBottomSheetState.hide() } }

    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    // The 1 dp spacer keeps the sheet content from being empty when isError is false.
    ModalBottomSheetLayout(
        sheetContent = {
            Spacer(modifier = Modifier.height(1.dp))

            if (isError)
                InformativeErrorModalBottomSheet(exception = uiState.exception ?: YiroException()) {
                    // A null exception falls back to a default YiroException. The sheet's
                    // analytics builders are tagged with the login screen as destination before
                    // going to the caller's sendEvent.
                    it.setDestinationPage(Screen.Login.screenName)
                    sendEvent(it)
                }
        },
        modifier = Modifier
            .fillMaxSize(),
        sheetState = modalBottomSheetState,
        sheetShape = shape
    ) {
        // Enabled only while the sheet is visible and registered after LoginScreen's always-on
        // handler, so it takes precedence and back hides the sheet instead of calling
        // onBackPressed.
        BackHandler(modalBottomSheetState.isVisible) {
            closeSheet()
        }

        content()
    }

    // While showModal stays true, each recomposition launches another show(). Hiding the sheet
    // reaches onDismiss through confirmValueChange, and in LoginScreen that sets the flag false,
    // which stops it.
    if (showModal) {
        openSheet()
    }
}

/**
 * Starts credential validation in the view model, and the lambda is where the flow continues. It
 * logs the access tap with Dashboard as destination, then requests Graph.Main.route, which
 * LoginRoute turns into navigation that pops the login graph. The screen leaves only if the view
 * model invokes this lambda.
 */
fun onDoLogin(
    buttonText:String,
    viewModel: LoginViewModel,
    onNavigateNextScreen: (String) -> Unit,
) {
    viewModel.onValidateCredentials {
        AnalyticsEvent
            .Builder()
            .setEventType(TypeEvent.SELECT_CONTENT)
            .setContentType(ContentTypeEvent.BUTTON)
            .setSelectedContent(
                buttonText
            )
            .setDestinationPage(Screen.Dashboard.screenName)
            .let(viewModel::sendEvent)
        onNavigateNextScreen(Graph.Main.route)
    }
}
