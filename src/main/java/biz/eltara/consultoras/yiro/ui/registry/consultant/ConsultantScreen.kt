/*
 * Builds a Compose registration screen that collects a consultant's nationality, phone, email,
 * terms acceptance and advertising consent. ConsultantRoute reads state from a Hilt view model and
 * passes it down to the stateless ConsultantScreen, with view model methods and navigation as
 * callbacks. ConsultantScreen wraps a scrollable body in a modal bottom sheet. Body sections pick
 * a sheet type through a setter and then ask for the sheet to open. ScreenBehaviour is composed
 * after the layout and reacts to loading and exception state by drawing a loader, drawing a
 * full-screen error, or driving the error sheet. Each user action also reports an analytics event
 * built with AnalyticsEvent.Builder through sendEvent.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant

import android.annotation.SuppressLint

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
import androidx.compose.material.ModalBottomSheetState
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
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.BottomSheetType
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.ConsultantState
import biz.eltara.consultoras.yiro.navigation.Graph
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.FilledButton
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.customs.fullscreen.ErrorScreen
import biz.eltara.consultoras.yiro.ui.components.customs.toolbars.CustomToolbar
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.ERROR_FAILED_SAVE_CONSULTANT
import biz.eltara.consultoras.yiro.util.ERROR_NOT_RETRIEVED_CATALOG_TERMS_CONSULTANT
import biz.eltara.consultoras.yiro.util.ERROR_NOT_RETRIEVED_CONSULTANT_DATA
import biz.eltara.consultoras.yiro.util.Logger
import biz.eltara.consultoras.yiro.util.capitalizeWords
import biz.eltara.consultoras.yiro.util.YiroException

import kotlinx.coroutines.launch

/**
 * Screen entry point: connects the view model's state, update handlers and save flow to the
 * stateless screen, and maps back and exit to navigation or finishing the activity.
 */
@Composable
fun ConsultantRoute(
    navController: NavController,
    viewModel: ConsultantViewModel = hiltViewModel(),
) {
    // This sits in the composable body, so it logs on every recomposition of the route, not only
    // the first.
    Logger.e("ConsultantRoute: Init")
    val contextActivity = LocalContext.current
    // Collecting the view model's state flow here makes each new ConsultantState recompose the
    // screen below.
    val state by viewModel.uiState.collectAsState()

    //region REGION - LIFECYCLE - Effects
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the route enters composition. It records the
        // screen view before the data load starts.
        viewModel.sendEvent(
            AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW)
        )
        viewModel.onLoadData()
    }
    //endregion

    //region REGION - ACTION - Callbacks
    ConsultantScreen(
        uiState = state,
        onUpdateNationality = viewModel::onUpdateNationality,
        onUpdateEmail = viewModel::onUpdateEmail,
        onUpdatePhone = viewModel::onUpdatePhone,
        onUpdateTerms = viewModel::onUpdateTermsAndConditions,
        onUpdateAdvertising = viewModel::onUpdateAdvertising,
        isTermsValid = viewModel.isTermsValid(),
        sendEvent = viewModel::sendEvent,
        onSaveConsultant = {
            viewModel.onSaveConsultant {
                // The view model hands this callback the route to go to, so the destination is
                // decided by the save logic rather than by the screen.
                navController.navigate(it)
            }
        },
        onBackPressed = {
            navController.navigate(Graph.Onboarding.route)
        },
        onExit = {
            contextActivity.let {
                // Only a ComponentActivity context is finished; for any other context the exit
                // action does nothing.
                if (it is ComponentActivity) {
                    it.finish()
                }
            }
        }
    )
    //endregion
}

/**
 * Stateless screen that owns the bottom sheet state and the selected sheet type. It lays out the
 * body inside the sheet layout and hands sheet control to both the body and ScreenBehaviour.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ConsultantScreen(
    uiState: ConsultantState,
    onUpdateNationality: (String) -> Unit,
    onUpdateEmail: (String) -> Unit,
    onUpdatePhone: (String) -> Unit,
    onUpdateTerms: (Boolean) -> Unit,
    onUpdateAdvertising: (Boolean) -> Unit,
    isTermsValid: Boolean,
    sendEvent: (AnalyticsEvent.Builder, Boolean) -> Unit,
    onSaveConsultant: () -> Unit,
    onBackPressed: () -> Unit,
    onExit: () -> Unit,
) {
    //region REGION - STATE - States
    // Bottom sheet management
    val coroutineScope = rememberCoroutineScope()
    // Skipping the half-expanded state and refusing any change to HalfExpanded means the sheet is
    // only ever hidden or fully expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    // Holds which sheet content to show. It starts as null, and the sheet content then falls back
    // to the ERROR type.
    var currentBottomSheet by remember {
        mutableStateOf<BottomSheetType?>(
            null
        )
    }
    //endregion

    //region REGION - ACTION - Callbacks
    // Bottom sheet callbacks
    val closeSheet = {
        coroutineScope.launch { modalBottomSheetState.hide() }
    }
    // show() and hide() suspend while the sheet animates, so both helpers launch them in the
    // remembered composition scope rather than calling them directly.
    val openSheet = {
        coroutineScope.launch { modalBottomSheetState.show() }
    }

    // While the sheet is hidden, the system back button always goes to onBackPressed, which the
    // route maps to the onboarding graph.
    BackHandler {
        onBackPressed()
    }
    //endregion

    ModalBottomSheetLayout(
        sheetContent = {
            Spacer(Modifier.height(1.dp))
            ModalBottomSheetLayout(
                currentBottomSheet ?: BottomSheetType.ERROR,
                uiState,
                onUpdateEmail,
                onUpdatePhone,
                sendEvent,
                { closeSheet() }
            )
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    ) {
        // region Closing modal from hardware
        BackHandler(modalBottomSheetState.isVisible) {
            // This handler is only enabled while the sheet is visible, and it is registered after
            // the one above, so it takes the back press and closes the sheet instead of leaving
            // the screen.
            closeSheet()
        }
        //endregion

        //region REGION - Main content
        // Body content
        ConsultantScreenBody(
            uiState = uiState,
            isTermsValid = isTermsValid,
            currentBottomSheet = { currentBottomSheet = it },
            openSheet = { openSheet() },
            onSaveConsultant = onSaveConsultant,
            onExit = onExit,
            onUpdateTerms = onUpdateTerms,
            onUpdateAdvertising = onUpdateAdvertising,
            onUpdateNationality = onUpdateNationality,
            sendEvent = sendEvent
        )
        //endregion
    }

    //region REGION - Behaviours
    // Screen behaviours and effects
    ScreenBehaviour(
        uiState = uiState,
        modalBottomSheetState = modalBottomSheetState,
        currentBottomSheet = { currentBottomSheet = it },
        openSheet = { openSheet() },
        closeSheet = { closeSheet() },
        onBackPressed = onBackPressed
    )
    //endregion
}

/**
 * Scrollable form body under a toolbar: title, consultant fields, terms, then the continue button.
 * Sections that need a sheet call currentBottomSheet with a type before calling openSheet, so the
 * sheet shows the right content.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun ConsultantScreenBody(
    uiState: ConsultantState,
    isTermsValid: Boolean,
    onExit: () -> Unit,
    sendEvent: (AnalyticsEvent.Builder, Boolean) -> Unit,
    onUpdateNationality: (String) -> Unit,
    onUpdateTerms: (Boolean) -> Unit,
    onUpdateAdvertising: (Boolean) -> Unit,
    currentBottomSheet: (BottomSheetType) -> Unit,
    openSheet: () -> Unit,
    onSaveConsultant: () -> Unit,
) {
    // The toolbar's exit action both leaves the flow and sends an analytics event.
    Scaffold(
        topBar = {
            TopAppBar(
                sendEvent = sendEvent,
                onExit = onExit
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .padding(start = 20.dp, end = 20.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // Centers its sections horizontally inside the 20 dp side padding of the scrolling
            // column.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                //region Top section
                TopSection(
                    uiState = uiState
                )
                //endregion

                //region Country, phone and email section
                ConsultantBox(
                    uiState,
                    onUpdateNationality,
                    sendEvent,
                    currentBottomSheet,
                    { openSheet() }
                )
                //endregion

                //region Accept Terms and Conditions section
                TermsSection(
                    uiState,
                    isTermsValid,
                    onUpdateTerms,
                    onUpdateAdvertising,
                    { openSheet() },
                    sendEvent,
                    currentBottomSheet
                )
                //endregion

                Spacer(modifier = Modifier.weight(1f))

                //region Button section
                ButtonSection(
                    onSaveConsultant = onSaveConsultant,
                    sendEvent = sendEvent
                )
                //endregion
            }
        }
    }
}

/**
 * Turns loading and exception state into overlays and sheet actions. The two data-retrieval error
 * codes get a full-screen error, and any other exception opens the ERROR sheet. The
 * errorSheetOpened flag remembers that the sheet was opened for an error, so it can be closed once
 * the exception is cleared.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScreenBehaviour(
    uiState: ConsultantState,
    modalBottomSheetState: ModalBottomSheetState,
    currentBottomSheet: (BottomSheetType) -> Unit,
    openSheet: () -> Unit,
    closeSheet: () -> Unit,
    onBackPressed: () -> Unit
) {
    // Survives recompositions, so the sheet is closed only after it was actually opened for an
    // error.
    var errorSheetOpened by remember { mutableStateOf(false) }
    // Loading takes priority. While isLoading is true, no exception handling runs even if an
    // exception is set.
    if (uiState.isLoading) {
        LoaderComponent()
    } else if (uiState.exception != null) {
        uiState.exception.let {
            // For example, ERROR_FAILED_SAVE_CONSULTANT matches neither listed code, so it takes
            // the else branch and opens the ERROR sheet.
            when (it.code) {
                ERROR_NOT_RETRIEVED_CATALOG_TERMS_CONSULTANT, ERROR_NOT_RETRIEVED_CONSULTANT_DATA -> ErrorScreen(actualScreenName = Screen.Consultant.screenName, goToPreviousScreen = onBackPressed)
                else -> {
                    // Keyed on the exception itself, so recompositions with the same exception do
                    // not reopen the sheet, while a different exception value runs the effect
                    // again.
                    LaunchedEffect(it) {
                        currentBottomSheet(BottomSheetType.ERROR)
                        openSheet()
                        errorSheetOpened = true
                    }
                }
            }
        }
    }

    // The flag is reset before closeSheet, so the sheet is closed once per cleared error and not
    // on every later recomposition.
    if (uiState.exception == null && errorSheetOpened) {
        errorSheetOpened = false
        closeSheet()
    }

}

/**
 * The exit tap runs onExit first and then reports a button selection, using the back title string
 * as the selected content.
 */
@Composable
fun TopAppBar(
    sendEvent: (AnalyticsEvent.Builder, Boolean) -> Unit,
    onExit: () -> Unit
) {
    val buttonBack = stringResource(id = R.string.title_onboarding_back)

    CustomToolbar(
        onExit = {
            onExit()
            sendEvent(
                AnalyticsEvent.Builder()
                    .setEventType(TypeEvent.SELECT_CONTENT)
                    .setContentType(ContentTypeEvent.BUTTON)
                    .setSelectedContent(buttonBack)
                    .setDestinationPage("Acme"), false
            )
        },
        title = buttonBack
    )
}

/**
 * The first name is capitalized word by word. If the consultant or the first name is null, an
 * empty string is inserted into the title instead.
 */
@Composable
fun TopSection(
    uiState: ConsultantState
) {
    //region REGION - Stepper
    TextSubtitle1(
        text = stringResource(R.string.registry_title_step_1),
        textAlign = TextAlign.Center
    )
    //endregion

    //region REGION - Title
    TextSubtitle1(
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth(),
        text = stringResource(
            R.string.consultant_title_name,
            uiState.consultant?.firstName?.capitalizeWords() ?: ""
        ),
        textAlign = TextAlign.Start
    )
    //endregion

    //region REGION - Subtitle
    TextSubtitle1(
        modifier = Modifier
            .fillMaxWidth(),
        text = stringResource(R.string.consultant_subtitle_personal_info),
        textAlign = TextAlign.Start
    )
    //endregion
}

/**
 * The continue tap starts the save, then logs an event whose destination is the code validation
 * screen. That destination is recorded whether or not the save succeeds.
 */
@Composable
fun ButtonSection(
    onSaveConsultant: () -> Unit,
    sendEvent: (AnalyticsEvent.Builder, Boolean) -> Unit,
) {
    // 1. Define an event variable
    val buttonContinue = stringResource(R.string.button_continue_yiro_sdk)

    //region REGION - Button
    FilledButton(
        modifier = Modifier.padding(top = 14.dp, bottom = 24.dp),
        buttonText = buttonContinue,
        onClick = {
            onSaveConsultant()

            // 2. Add the send event
            sendEvent(
                AnalyticsEvent.Builder()
                    .setEventType(TypeEvent.SELECT_CONTENT)
                    .setContentType(ContentTypeEvent.BUTTON)
                    .setSelectedContent(buttonContinue)
                    .setDestinationPage(Screen.CodeValidation.screenName),
                false
            )
        }
    )
    //endregion
}

/**
 * Preview on a Pixel 4 frame that shows the system UI and a background.
 */
@Preview(
    name = "ConsultantPreview",
    showSystemUi = true,
    device = Devices.PIXEL_4,
    showBackground = true,
)
@Composable
fun ConsultantPreview() {
    // Only the exception is set, with a save-failure code. ScreenBehaviour therefore takes the
    // error-sheet branch, and the preview starts with the ERROR sheet requested.
    val state = ConsultantState(
        exception = YiroException(ERROR_FAILED_SAVE_CONSULTANT)
    )
    IndigoTheme {
        // All callbacks are no-ops, so interactions in the preview change nothing.
        ConsultantScreen(
            uiState = state,
            onUpdateNationality = { },
            onUpdateEmail = { },
            onUpdatePhone = { },
            onUpdateTerms = { },
            onUpdateAdvertising = { },
            isTermsValid = true,
            sendEvent = { _, _ -> },
            onSaveConsultant = { },
            onBackPressed = { },
            onExit = { }
        )
    }
}
