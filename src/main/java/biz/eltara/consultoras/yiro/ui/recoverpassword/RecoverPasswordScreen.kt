/*
 * Renders the password-recovery screen in Compose and wires it to RecoverPasswordViewModel and a
 * NavController. ForgotPasswordRoute collects the view model's ForgotPasswordState, logs a screen
 * view once and passes callbacks into ForgotPasswordScreen. That screen lays out the new-password
 * form and a modal bottom sheet whose visibility follows uiState.isShowingBottomSheet. Typed
 * passwords go to onUpdatePasswordChange, and the save button calls onChangePassword with a lambda
 * that navigates to the login graph. SheetContent shows an error sheet when the state holds an
 * exception and a success sheet otherwise.
 */
package biz.eltara.consultoras.yiro.ui.recoverpassword

import android.annotation.SuppressLint
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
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
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ModalBottomSheetLayout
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.PasswordType
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.ForgotPasswordState
import biz.eltara.consultoras.yiro.navigation.Graph
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.FilledButton
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle2
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeErrorModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.password.PasswordComponent
import biz.eltara.consultoras.yiro.ui.components.customs.toolbars.CustomToolbar
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Preview
@Composable
fun ForgotPassPreview() {
    IndigoTheme {

    }
}

/**
 * Connects the view model and navigation to the stateless-looking screen, turning navigation and
 * view model calls into plain lambdas.
 */
@Composable
fun ForgotPasswordRoute(
    navController: NavController,
    model: RecoverPasswordViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Each new ForgotPasswordState emitted by the view model triggers recomposition of the route
    // and the screen below it.
    val uiState by model.uiForgotState.collectAsState()

    // Keyed on Unit, so the screen-view event fires once each time the route enters composition,
    // not on every recomposition.
    LaunchedEffect(key1 = Unit) {
        model.sendEvent(
            AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW),
            false
        )
    }

    // The loader is composed next to the screen rather than in place of it, so the form stays in
    // composition while isLoading is true.
    if (uiState.isLoading) LoaderComponent()

    // The route does not pass a model here, so ForgotPasswordScreen gets its own through its
    // hiltViewModel() default.
    ForgotPasswordScreen(
        uiState = uiState,
        sendEvent = { model.sendEvent(it, false) },
        onNavigateNextScreen = {
            navController.navigate(Graph.Login.route)
        },
        onBackPressed = {
            // Finish the activity when there is nothing to pop
            if (!navController.navigateUp()) {
                (context as? ComponentActivity)?.finish()
            }
        },
        onPasswordUpdate = { password ->
            model.onUpdatePasswordChange(password)
        }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun ForgotPasswordScreen(
    uiState: ForgotPasswordState,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    onNavigateNextScreen: () -> Unit,
    onBackPressed: () -> Unit,
    onPasswordUpdate: (String) -> Unit,
    model: RecoverPasswordViewModel = hiltViewModel()
) {
    // System back takes the same path as the toolbar arrow, so both finish the activity when there
    // is nothing to pop.
    BackHandler { onBackPressed() }
    // Scope tied to this composition, needed because show() and hide() are suspend functions that
    // cannot run from the effect's callback directly.
    val scope: CoroutineScope = rememberCoroutineScope()
    // The sheet's state is driven only by uiState.isShowingBottomSheet. It confirms only the value
    // show() or hide() was last asked for, so a swipe or a scrim tap cannot close it, and it only
    // moves through show() and hide() below.
    var isSheetRequested by remember { mutableStateOf(false) }
    // With skipHalfExpanded set, show() goes straight to the expanded value. Example for
    // confirmValueChange: when isSheetRequested is true, a swipe towards Hidden gives (false) ==
    // true, which is false, so the change is refused; when it is false, a move to Hidden gives
    // false == false and is allowed.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { (it != ModalBottomSheetValue.Hidden) == isSheetRequested }
    )
    // The flag is set before the coroutine starts, so confirmValueChange already accepts the
    // target value when show() or hide() begins animating.
    val onToggleSheet = { isShowing: Boolean ->
        isSheetRequested = isShowing
        scope.launch {
            if (isShowing) modalBottomSheetState.show() else modalBottomSheetState.hide()
        }
    }

    // Reruns only when the boolean changes; on first composition it calls hide() on a sheet that
    // is already hidden.
    LaunchedEffect(uiState.isShowingBottomSheet) {
        onToggleSheet(uiState.isShowingBottomSheet)
    }

    // Starts false, so the save button stays disabled until PasswordComponent reports valid input
    // through isFieldValid.
    var enableButton by remember { mutableStateOf(false) }

    // The sheet content is composed even while the sheet is hidden, which is why SheetContent
    // checks isShowingBottomSheet itself.
    ModalBottomSheetLayout(
        sheetContent = {
            SheetContent(
                uiState = uiState,
                sendEvent = sendEvent
            )
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    ) {
        // The Scaffold's content padding is not applied to the Column; the lint check for that is
        // suppressed above.
        Scaffold(
            topBar = {
                CustomToolbar(
                    onExit = { onBackPressed() },
                    title = stringResource(id = R.string.title_go_back)
                )
            }
        ) {
            // Vertical scrolling keeps the fields and button reachable when they are taller than
            // the screen.
            Column(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(start = 20.dp, end = 20.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextSubtitle1(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.password_recovery_title)
                )

                TextSubtitle2(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    text = stringResource(id = R.string.password_creation_rule_1)
                )

                TextBody2(
                    text = stringResource(id = R.string.password_creation_rule_2)
                )
                // The password itself is not held in this screen; it is passed up through
                // onCreatePassword to the view model, and only its validity is kept locally.
                PasswordComponent(
                    firstFieldTitle = stringResource(id = R.string.password_recovery_title_input_new_pass),
                    secondFieldTitle = stringResource(id = R.string.password_recovery_title_input_confirm_pass),
                    isFieldValid = { isValid ->
                        enableButton = isValid
                    },
                    onCreatePassword = {
                        onPasswordUpdate(it)
                    },
                    passwordType = PasswordType.RECOVER
                )

                // The analytics event is sent before onChangePassword is called, with the value
                // FilledButton passes to onClick as the selected content.
                FilledButton(
                    modifier = Modifier.padding(top = 32.dp),
                    buttonText = stringResource(id = R.string.button_save_yiro_sdk),
                    isEnabled = enableButton,
                    onClick = {
                        sendEvent(
                            AnalyticsEvent.Builder()
                                .setEventType(TypeEvent.SELECT_CONTENT)
                                .setContentType(ContentTypeEvent.BUTTON)
                                .setSelectedContent(it)
                                .setDestinationPage(Screen.Login.screenName)
                        )
                        model.onChangePassword { onNavigateNextScreen() }
                    }
                )
            }
        }
    }
}

/**
 * Chooses the bottom sheet body from the state: an error sheet when an exception is present,
 * otherwise a success message.
 */
@Composable
fun SheetContent(
    uiState: ForgotPasswordState,
    sendEvent: (AnalyticsEvent.Builder) -> Unit
) {
    // Gives the sheet content a non-zero height even when neither sheet below is composed.
    Spacer(modifier = Modifier.height(1.dp))
    // The whole exception?.let ... ?: run expression is the body of this if, so nothing but the
    // spacer is composed while the sheet is not showing.
    if (uiState.isShowingBottomSheet)
        // Error events get their destination page overwritten to RecoverPasswordFinal before they
        // reach the caller's sendEvent.
        uiState.exception?.let { ex ->
            InformativeErrorModalBottomSheet(
                exception = ex,
                sendEvent = { builder ->
                    builder.setDestinationPage(Screen.RecoverPasswordFinal.screenName)
                    sendEvent(builder)
                }
            )
        } ?: run {
            // Runs once each time the success branch enters composition, so the message event is
            // logged once per time the success sheet is shown, not on recomposition.
            LaunchedEffect(key1 = Unit) {
                sendEvent(
                    AnalyticsEvent.Builder()
                        .setEventType(TypeEvent.SELECT_CONTENT)
                        .setContentType(ContentTypeEvent.MESSAGE)
                        .setSelectedContent("!Nueva contraseña!")
                        .setDestinationPage(Screen.Login.screenName)
                )
            }
            InformativeModalBottomSheet(
                modalTitle = stringResource(id = R.string.password_recovery_modal_success_title),
                modalBodyText = stringResource(id = R.string.password_recovery_modal_success_subtitle),
            )
        }
}
