/*
 * Shows the occupation step of a registration flow in Compose. OccupationRoute collects the
 * ViewModel state and sends a screen-view analytics event. It also wires the ViewModel callbacks
 * and navigation into the stateless OccupationScreen. OccupationScreen hosts a modal bottom sheet
 * that shows the current exception, and ScreenBehaviour reads the state to choose a loader, a
 * full-screen error, opening the sheet or closing it. Whenever the sheet is hidden the exception
 * is cleared through updateException(null), so the sheet's visibility and the state's exception
 * stay in step.
 */
package biz.eltara.consultoras.yiro.ui.registry.occupation

import android.annotation.SuppressLint
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.OccupationState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeErrorModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.fullscreen.ErrorScreen
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.ERROR_NOT_RETRIEVED_OCCUPATION_DATA
import biz.eltara.consultoras.yiro.util.YiroException
import kotlinx.coroutines.launch

@Composable
fun OccupationPreview() {
    IndigoTheme {
        PreviewHelper.CompletePreview{}
    }
}

@Composable
fun OccupationRoute(
    navController: NavController,
    viewModel: OccupationViewModel = hiltViewModel()
) {

    // Used only by onExit, which finishes the host only if the context is a ComponentActivity; any
    // other context makes the safe cast null and exit does nothing.
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on the occupation code, so a SCREEN_VIEW is sent once per distinct non-null code: null
    // to "A" sends one event, then "A" to "B" sends another, while a change back to null sends
    // nothing.
    LaunchedEffect(uiState.occupation.occupationCode){
        if(uiState.occupation.occupationCode != null) {
            viewModel.sendEvent(
                AnalyticsEvent.Builder()
                    .setEventType(TypeEvent.SCREEN_VIEW)
            )
        }
    }

    // Saving goes on to the politically-exposed step through the callback given to saveOccupation.
    // Back goes to the Consultant route, and launchSingleTop avoids stacking a second copy of it on
    // top.
    OccupationScreen(
        uiState = uiState,
        updateOccupation = viewModel::updateOccupation,
        updateCompanyType = viewModel::updateCompanyType,
        updateCompanyName = viewModel::updateCompanyName,
        updateCompanyPosition = viewModel::updateCompanyPosition,
        updateException = viewModel::updateException,
        nextEnabled = viewModel.onNextEnabled(),
        sendEvent = viewModel::sendEvent,
        saveOccupation = { viewModel.saveOccupation(NavigateToPoliticExposed(navController)) },
        onBackPressed = { navController.navigate(Screen.Consultant.route) { launchSingleTop = true } },
        onExit = { (context as? ComponentActivity)?.finish() }
    )

}

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun OccupationScreen(
    uiState: OccupationState,
    updateOccupation: (occupationCode: String) -> Unit,
    updateCompanyType: (companyType: String) -> Unit,
    updateCompanyName: (companyName: String) -> Unit,
    updateCompanyPosition: (companyPosition: String) -> Unit,
    updateException: (exception: YiroException?) -> Unit,
    nextEnabled: Boolean,
    sendEvent: (eventBuilder: AnalyticsEvent.Builder) -> Unit,
    saveOccupation: () -> Unit,
    onBackPressed: () -> Unit,
    onExit: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()

    // Skipping half-expansion and refusing HalfExpanded in confirmValueChange keeps the sheet
    // moving only between Hidden and Expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    // show() and hide() are suspend functions, so both helpers launch them in the remembered
    // scope, which is tied to this composition.
    val openSheet = {
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
    }

    val closeSheet = {
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }

    // Back normally returns to the Consultant route through onBackPressed.
    BackHandler { onBackPressed() }

    // This handler is registered later, so while the sheet is visible it takes precedence and back
    // only closes the sheet.
    BackHandler(
        enabled = modalBottomSheetState.isVisible,
        onBack = { closeSheet() }
    )

    // Runs on every visibility change and also on first composition, when the sheet starts hidden.
    // Any dismissal, whether by swipe, back or closeSheet, therefore clears the exception.
    LaunchedEffect(modalBottomSheetState.isVisible){
        if(modalBottomSheetState.isVisible.not()){
            updateException(null)
        }
    }

    ModalBottomSheetLayout(
        modifier = Modifier.fillMaxSize(1f),
        sheetShape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp
        ),
        sheetState = modalBottomSheetState,
        sheetContent = {

            Spacer(modifier = Modifier.height(1.dp))

            uiState.exception?.let { exception ->

                InformativeErrorModalBottomSheet(
                    exception = exception,
                    sendEvent = { sendEvent(it) }
                )

            }
        },
        content = {
            Scaffold(
                topBar = { 
                    OccupationToolbarContent(
                        sendEvent = sendEvent,
                        onExit = onExit
                    )
                }
            ) { paddingValues ->

                OccupationScreenContent(
                    onBackPressed = onBackPressed,
                    sendEvent = sendEvent,
                    saveOccupation = saveOccupation,
                    uiState = uiState,
                    nextEnabled = nextEnabled,
                    updateOccupation = updateOccupation,
                    updateCompanyType = updateCompanyType,
                    updateCompanyName = updateCompanyName,
                    updateCompanyPosition = updateCompanyPosition
                ).Content(paddingValues)

            }

        }
    )

    // Drives the sheet and overlays from uiState on every recomposition, using the open and close
    // helpers defined above.
    ScreenBehaviour(
        uiState = uiState,
        onBackPressed = onBackPressed,
        openSheet = { openSheet() },
        closeSheet = { closeSheet() }
    )

}

@Composable
fun ScreenBehaviour(
    uiState: OccupationState,
    onBackPressed: () -> Unit,
    openSheet: () -> Unit,
    closeSheet: () -> Unit
){
    // The checks run in priority order: loading, then exception, then an empty catalog, and
    // otherwise the sheet is closed.
    if (uiState.isLoading) {
        LoaderComponent()
    } else {
        when {
            uiState.exception != null -> {
                // A failure to retrieve the occupation data replaces the screen with a full-screen
                // error whose back action is onBackPressed. Any other exception opens the sheet
                // instead.
                if(uiState.exception!!.code == ERROR_NOT_RETRIEVED_OCCUPATION_DATA){
                    ErrorScreen(
                        actualScreenName = Screen.Occupation.screenName,
                        goToPreviousScreen = { onBackPressed() }
                    )
                }else {
                    // Keyed on the exception, so each new exception reopens the sheet even if the
                    // previous one was already showing.
                    LaunchedEffect(uiState.exception) { openSheet() }
                }
            }

            // With no exception but no catalog yet, the loader stays up until the catalog arrives.
            uiState.occupationsCatalog.isEmpty() -> {
                LoaderComponent()
            }

            else -> {
                // Runs once each time this branch is entered, closing any sheet left open from an
                // earlier exception.
                LaunchedEffect(Unit) { closeSheet() }
            }

        }
    }
}
