/*
 * Shows the app's navigation inside a bottom-sheet wrapper and lays a session-timeout dialog over
 * it. WrapperBottomSheet owns the sheet state and passes show and hide lambdas to its content.
 * YiroBuildNavHost passes those lambdas on to the navigation graph and reports the current route
 * to the view model. It also works out from the session state whether the expiring or expired
 * dialog is open. YiroSessionAlertDialog picks its texts from that same state and sends button
 * presses back through callbacks, closing the sheet on the logout paths.
 */
package biz.eltara.consultoras.yiro.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.state.SessionState
import biz.eltara.consultoras.yiro.navigation.BuildNavHost
import biz.eltara.consultoras.yiro.util.Logger
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WrapperBottomSheet(
    content: @Composable (
        showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
        hideBottomSheet: () -> Unit
    ) -> Unit
) {

    val scope = rememberCoroutineScope()
    // The sheet is only shown and hidden from code, never by gestures
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { false }
    )
    // Holds what the sheet draws; null means no sheet has been requested, and the back handler
    // below is keyed on it.
    var modalBottomSheetContent by remember {
        mutableStateOf<(@Composable ColumnScope.() -> Unit)?>(
            null
        )
    }

    // The content is assigned before show() is launched, so the sheet already has something to
    // draw when it starts to open.
    val showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit = {
        modalBottomSheetContent = it
        scope.launch {
            modalBottomSheetState.show()
        }
    }

    val hideBottomSheet: () -> Unit = {
        scope.launch {
            // The content is cleared only after hide() returns, so the sheet does not go blank
            // while it is still collapsing.
            modalBottomSheetState.hide()
            modalBottomSheetContent = null
        }
    }

    // The Spacer gives the sheet a non-zero height even while the content is null.
    ModalBottomSheetLayout(
        sheetContent = {
            Spacer(Modifier.height(1.dp))
            modalBottomSheetContent?.invoke(this)
        },
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    ) {
        content(showBottomSheet, hideBottomSheet)
        // Back closes the sheet only while it is shown (its content set: the state's isVisible stays
        // false, as confirmValueChange refuses every value); otherwise back presses reach the content
        // as usual. Composed after the content and only then, so it is registered after the
        // screens' handlers and takes back first.
        if (modalBottomSheetContent != null) {
            BackHandler { hideBottomSheet() }
        }
    }
}

@Composable
fun YiroBuildNavHost(
    viewModel: YiroViewModel,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit
) {
    val navController = rememberNavController()
    val navBackStackEntry by navController.currentBackStackEntryAsState()

    // This runs during composition rather than in an effect, so the view model is told the route
    // on every recomposition, including repeats of the same route.
    navBackStackEntry?.destination?.route?.let { viewModel.onUpdateCurrentRoute(it) }

    val uiState = viewModel.uiState.collectAsState()

    Box(modifier = Modifier.fillMaxSize()) {

        val sessionState = uiState.value.sessionState

        Logger.d("Session: isTokenAvailable: ${sessionState.isTokenAvailable}")
        Logger.d("Session: isLogged: ${sessionState.isLogged}")
        Logger.d("Session: wasLogged: ${sessionState.wasLogged}")
        Logger.d("Session: isSessionExpiring: ${sessionState.isSessionExpiring}")
        Logger.d("Session: isSessionExpired: ${sessionState.isSessionExpired}")

        val startDestination = sessionState.startDestination

        // This is set when the user chooses to continue an expiring session. It is reset once
        // isSessionExpiring turns false, so a later expiring episode shows the dialog again.
        val isSessionExpiringHidden = remember { mutableStateOf(false) }
        // Example: expiring=true and hidden=true keep the dialog closed; when expiring becomes
        // false, hidden goes back to false. This write in composition schedules another
        // recomposition.
        if (!sessionState.isSessionExpiring && isSessionExpiringHidden.value) {
            isSessionExpiringHidden.value = false
        }
        val isTimerToShow =
            sessionState.isSessionExpiring && !isSessionExpiringHidden.value

        // The dialog is only for logged-in users. Expiry ignores the hidden flag: isLogged=true,
        // expired=true and hidden=true still gives true.
        val isLoggedToShow =
            sessionState.isLogged && (sessionState.isSessionExpired || isTimerToShow)

        YiroSessionAlertDialog(
            isOpenDialog = isLoggedToShow,
            sessionState = sessionState,
            hideBottomSheet = hideBottomSheet,
            onClick = {
                when {
                    // Expired is checked before expiring, so when both flags are set, the confirm
                    // button logs out.
                    sessionState.isSessionExpired -> {
                        viewModel.onLogout()
                    }
                    // Hiding the timer before the refresh closes the dialog at once, without
                    // waiting for the session state to change.
                    sessionState.isSessionExpiring -> {
                        isSessionExpiringHidden.value = true
                        viewModel.onRefreshSession()
                    }
                }
            }, onDismiss = { viewModel.onLogout() }
        )

        Logger.d("Session: -----")
        // The start destination comes from the session state, so it is read again on every
        // recomposition.
        BuildNavHost(navController, showBottomSheet, hideBottomSheet, startDestination)
    }
}

@Composable
fun YiroSessionAlertDialog(
    isOpenDialog: Boolean,
    sessionState: SessionState,
    hideBottomSheet: () -> Unit,
    onClick: (() -> Unit)?,
    onDismiss: (() -> Unit)?
) {
    if (isOpenDialog) {
        val context = LocalContext.current
        // The triple holds the title, the description and the confirm label, in that order. Empty
        // strings are used when neither flag is set.
        val dataString: Triple<String, String, String> = when {
            sessionState.isSessionExpiring -> {
                Triple(
                    context.getString(R.string.session_expiring_title_yiro_sdk),
                    context.getString(R.string.session_expiring_description_yiro_sdk),
                    context.getString(R.string.button_session_expiring_yiro_sdk)
                )
            }
            sessionState.isSessionExpired -> {
                Triple(
                    context.getString(R.string.session_expired_title_yiro_sdk),
                    context.getString(R.string.session_expired_description_yiro_sdk),
                    context.getString(R.string.button_session_expired_yiro_sdk)
                )
            }
            else -> Triple("", "", "")
        }

        // The empty onDismissRequest means taps outside the dialog and back presses do not close
        // it; only its buttons act.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(onClick = {
                    onClick?.invoke()
                    if (sessionState.isSessionExpired) {
                        // The sheet is closed only on the expired path; continuing an expiring
                        // session leaves it as it is.
                        hideBottomSheet()
                    }
                }) {
                    Text(dataString.third)
                }
            },
            dismissButton = {
                if (sessionState.isSessionExpiring) {
                    TextButton(onClick = {
                        onDismiss?.invoke()
                        hideBottomSheet()
                    }) {
                        Text(context.getString(R.string.menu_logout))
                    }
                }
            },
            title = { Text(dataString.first) },
            text = { Text(dataString.second) }
        )
    }
}
