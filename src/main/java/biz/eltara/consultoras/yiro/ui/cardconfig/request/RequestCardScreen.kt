/*
 * Builds the physical card request screen in Jetpack Compose and connects it to a Hilt view model.
 * RequestCardRoute collects the view model's state, logs one screen view when it enters
 * composition, and passes RequestCardScreen that state plus callbacks for requesting, leaving and
 * finishing. RequestCardScreen reacts to each new state by showing or hiding a bottom sheet that
 * its host owns: an error sheet when the state holds an exception, otherwise a confirmation sheet.
 * Hiding the sheet after a successful request moves to the dashboard. Analytics builders go to
 * sendEvent together with a nullable second argument.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.request

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.RequestCardState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.FilledButton
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_200
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.TextBody3
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle2
import biz.eltara.consultoras.yiro.ui.components.white
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeErrorModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.toolbars.CustomToolbarBig
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme

@Composable
fun RequestCardRoute(
    navController: NavController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    viewModel: RequestCardViewModel = hiltViewModel()
) {
    // Each emission from the view model recomposes this route, and the new state object becomes
    // the key for the sheet effect in RequestCardScreen.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current

    // Keyed on Unit, so the screen view is logged once each time the route enters composition and
    // not on recompositions.
    LaunchedEffect(Unit) {
        val screenViewBuilder = AnalyticsEvent.Builder()
            .setEventType(TypeEvent.SCREEN_VIEW)
        viewModel.sendEvent(screenViewBuilder)
    }

    // Arguments are positional, so their order must match RequestCardScreen's parameters: event
    // sender, request action, back action, then done action.
    RequestCardScreen(
        uiState,
        showBottomSheet,
        hideBottomSheet,
        viewModel::sendEvent,
        viewModel::onRequestCard,
        {
            // navigateUp returns false when there is no entry to pop. In that case the activity is
            // finished so the screen can still be left. If the context is not a ComponentActivity,
            // nothing happens.
            if (!navController.navigateUp()) {
                (context as? ComponentActivity)?.finish()
            }
        },
        {
            // Clears the back stack down to and including the existing Dashboard entry, so back
            // from the dashboard cannot reopen this screen and its finished request.
            navController.navigate(Screen.Dashboard.route) { popUpTo(Screen.Dashboard.route) { inclusive = true } }
        }
    )
}

@Composable
fun RequestCardScreen(
    uiState: RequestCardState,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    sendEvent: (AnalyticsEvent.Builder, String?) -> Unit,
    onCardRequested: () -> Unit,
    onBackPressed: () -> Unit,
    onDoneRequest: () -> Unit
) {
    // Keying on uiState rebuilds the lambda for each new state, so the sheet content and the
    // success check read the current exception and requestSuccess. Without that key they would
    // read the state from an earlier composition.
    val toggleSheet = remember(showBottomSheet, uiState, sendEvent, hideBottomSheet, onDoneRequest) {
        { toggle: Boolean ->
            if (toggle) {
                showBottomSheet {
                    // A non-null exception selects the error sheet. Its callback stamps the
                    // request screen as the destination before logging the builder it receives.
                    uiState.exception?.let {
                        InformativeErrorModalBottomSheet(it) { builder ->
                            builder.setDestinationPage(Screen.RequestPhysicalCard.screenName)
                            sendEvent(builder, null)
                        }
                    } ?: run {
                        InformativeModalBottomSheet(
                            modalBodyText = stringResource(id = R.string.card_request_confirmation_modal)
                        )
                        // This call is made while the sheet content composes, so the confirmation
                        // message is logged each time that content is composed.
                        sendEvent(
                            AnalyticsEvent.Builder()
                                .setEventType(TypeEvent.SELECT_CONTENT)
                                .setContentType(ContentTypeEvent.MESSAGE)
                                .setSelectedContent("¡Listo! Te enviaremos tu tarjeta en el siguiente pedido.")
                                .setDestinationPage(Screen.Dashboard.screenName),
                            null
                        )
                    }
                    // Adds height equal to the navigation bar inset, so the sheet's last content
                    // is not drawn under the system bar.
                    Spacer(modifier = Modifier.navigationBarsPadding())
                }
            } else {
                // The close path navigates only after success. For example, a state with
                // showBottomSheetModal false and requestSuccess true hides the sheet and opens the
                // dashboard. The same state with requestSuccess false only hides the sheet.
                hideBottomSheet()
                if (uiState.requestSuccess) {
                    onDoneRequest()
                }
            }
        }
    }

    // LaunchedEffect compares keys with equals, so the effect reruns only for a state that differs
    // from the previous one. The first composition also runs it, which hides the sheet when
    // showBottomSheetModal starts false.
    LaunchedEffect(
        key1 = uiState,
    ) {
        toggleSheet(uiState.showBottomSheetModal)
    }

    // System back goes to the same action as the toolbar's exit, so both leave the screen the same
    // way.
    BackHandler { onBackPressed() }

    // The loader is composed next to the Scaffold rather than in its place, so the form stays
    // composed while a request is running.
    if (uiState.isLoading) {
        LoaderComponent()
    }

    // The padding that Scaffold supplies to its content is ignored. Only the fixed paddings below
    // position the column.
    Scaffold(
        topBar = {
            CustomToolbarBig(
                onExit = { builder, id -> onBackPressed(); sendEvent(builder, id) },
                title = stringResource(id = R.string.card_request_screen_title)
            )
        }
    ) { _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(fuchsiaBlue_200)
                .padding(
                    top = 24.dp,
                    start = 20.dp,
                    end = 20.dp
                ),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            RequestBoxComponent()

            // On click, the request starts before the event is logged. The String that
            // FilledButton passes to onClick becomes the event's selected content.
            FilledButton(
                modifier = Modifier.padding(bottom = 36.dp),
                buttonText = stringResource(id = R.string.card_request_button),
                onClick = {
                    onCardRequested()
                    sendEvent(
                        sendRequestEvent(it),
                        null
                    )
                }
            )
        }
    }
}

/**
 * Emits two texts and a white rounded box straight into the caller's layout without a container of
 * its own, so the caller's spacedBy spacing separates them. Inside the box, three rows each pair a
 * 28 dp step badge with a title, and steps two and three add a description.
 */
@Composable
fun RequestBoxComponent() {
    TextBody2(text = stringResource(id = R.string.card_request_title))
    TextBody2(text = stringResource(id = R.string.card_request_subtitle))
    Box(
        modifier = Modifier.background(white, RoundedCornerShape(20.dp))
    ) {
        Column(
            modifier = Modifier.padding(start = 8.dp, top = 10.dp, end = 8.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // The first step has only a title. The other two stack a title and a description in a
            // nested column 8 dp apart.
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                TextBody3(
                    modifier = Modifier
                        .width(28.dp)
                        .height(28.dp)
                        .background(fuchsiaBlue_200, RoundedCornerShape(20.dp))
                        .padding(start = 10.dp, top = 6.dp, end = 10.dp, bottom = 6.dp),
                    text = stringResource(id = R.string.card_request_step_1)
                )
                TextSubtitle2(text = stringResource(id = R.string.card_request_step_1_title))
            }
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                TextBody3(
                    modifier = Modifier
                        .width(28.dp)
                        .height(28.dp)
                        .background(fuchsiaBlue_200, RoundedCornerShape(20.dp))
                        .padding(start = 10.dp, top = 6.dp, end = 10.dp, bottom = 6.dp),
                    text = stringResource(id = R.string.card_request_step_2)
                )
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextSubtitle2(text = stringResource(id = R.string.card_request_step_2_title))
                    TextBody3(text = stringResource(id = R.string.card_request_step_2_description))
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                TextBody3(
                    modifier = Modifier
                        .width(28.dp)
                        .height(28.dp)
                        .background(fuchsiaBlue_200, RoundedCornerShape(20.dp))
                        .padding(start = 10.dp, top = 6.dp, end = 10.dp, bottom = 6.dp),
                    text = stringResource(id = R.string.card_request_step_3)
                )
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextSubtitle2(text = stringResource(id = R.string.card_request_step_3_title))
                    TextBody3(text = stringResource(id = R.string.card_request_step_3_description))
                }
            }
        }
    }
}

/**
 * Shows the step list inside the app theme so that it can be viewed outside the full screen.
 */
@Composable
fun RequestCardQRRechargePreview() {
    IndigoTheme {
        RequestBoxComponent()
    }
}

/**
 * Builds a button-selection event whose destination is the request screen itself. The caller sends
 * it with a null second argument.
 */
fun sendRequestEvent(title: String): AnalyticsEvent.Builder =
    AnalyticsEvent.Builder()
        .setEventType(TypeEvent.SELECT_CONTENT)
        .setContentType(ContentTypeEvent.BUTTON)
        .setSelectedContent(title)
        .setDestinationPage(Screen.RequestPhysicalCard.screenName)
