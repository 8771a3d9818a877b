/*
 * Builds the card-blocking flow in Compose, where the route wires a Hilt view model's three state
 * flows into a stateless screen and a bottom-sheet controller. On the screen the user picks a
 * reason from a radio group, and the button asks the view model to send an OTP. The view model's
 * state then decides what the host bottom sheet shows: an error, the OTP entry, the blocked-card
 * confirmation or an informative message. Once the sheet is hidden and a virtual card has been
 * issued, the user is sent to the dashboard.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.block

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.BlockCardReasons
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.OtpShippingType
import biz.eltara.consultoras.yiro.model.enums.PopUpType
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.BlockCardState
import biz.eltara.consultoras.yiro.model.state.BlockModalState
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.FilledButton
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_200
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.BottomSheetOtpModal
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeErrorModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.ModalInformativeButtonContent
import biz.eltara.consultoras.yiro.ui.components.customs.radiobutton.RadioGroupComponentOptional
import biz.eltara.consultoras.yiro.ui.components.customs.toolbars.CustomToolbarBig
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.Logger

@Composable
internal fun BlockCardPreview() {
    IndigoTheme {
    }
}

/**
 * Connects the view model to the UI. The host owns the actual bottom sheet and passes in the show
 * and hide callbacks, so this file only decides when the sheet appears and what it contains.
 */
@Composable
internal fun BlockCardRoute(
    navController: NavController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    model: BlockCardViewModel = hiltViewModel()
) {
    // Each collected flow triggers recomposition when it emits, so the screen and the sheet
    // controller always receive the latest snapshot of all three states.
    val uiState by model.uiState.collectAsState()
    val uiOtpState by model.uiOtpState.collectAsState()
    val uiBlockModalState by model.uiBlockModalState.collectAsState()
    val context = LocalContext.current

    // Keyed on Unit, this runs once each time the route enters composition, not on every
    // recomposition, so the screen-view event and the initial load fire once per visit.
    LaunchedEffect(Unit) {
        model.sendEvent(AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW))
        model.onInitLoadData()
    }

    // The loader is emitted alongside the screen rather than replacing it, so the screen is still
    // composed while loading.
    if (uiState.isLoading) {
        LoaderComponent()
    }

    BlockCardScreen(
        uiState = uiState,
        sendEvent = model::sendEvent,
        onBackPressed = {
            if (!navController.navigateUp()) {
                // navigateUp returns false when there is no entry to go back to. In that case the
                // activity is finished, and the safe cast makes this do nothing if the context is
                // not a ComponentActivity.
                val activity = (context as? ComponentActivity)
                activity?.finish()
            }
        },
        onSendOtp = { shType ->
            model.onSendOtp(shType)
        },
        onUpdateBlockingReason = { reason, motive ->
            model.onUpdateBlockingReason(reason, motive)
        },
    )
    // The hide callback given to the sheets wraps the host's hide with model.onHideOtpBottomSheet.
    // Closing the OTP sheet therefore also updates the view model's OTP state.
    BlockCardScreenBottomSheets(
        uiState = uiState,
        uiOtpState = uiOtpState,
        blockModalState = uiBlockModalState,
        showBottomSheet = showBottomSheet,
        hideBottomSheet = {
            hideBottomSheet()
            model.onHideOtpBottomSheet()
        },
        sendOtp = { otpShType -> model.onSendOtp(otpShType) },
        validateOtp = { otpText ->
            model.onValidateOtp(otpText)
        },
        sendEvent = { model.sendEvent(it) },
        requestVirtualCard = model::requestVirtualCard,
        onNavigateToDashboard = {
            navController.navigate(Screen.Dashboard.route)
        },
    )
}

/**
 * Stateless screen: it reads everything from uiState and reports user actions through its
 * callbacks.
 */
@Composable
internal fun BlockCardScreen(
    uiState: BlockCardState,
    sendEvent: (AnalyticsEvent.Builder, value: String?) -> Unit,
    onUpdateBlockingReason: (BlockCardReasons, String) -> Unit,
    onSendOtp: (OtpShippingType) -> Unit,
    onBackPressed: () -> Unit
) {
    val cardBlockMotive: String = stringResource(id = R.string.card_block_motive_lost)
    val cardStolenMotive: String = stringResource(id = R.string.card_block_motive_stolen)
    val cardDisrepairMotive: String = stringResource(id = R.string.card_block_motive_disrepair)
    // The order of this list matters, because findBlockCardReasons matches on position.
    val optionList: List<String> = listOf(
        cardBlockMotive,
        cardStolenMotive,
        cardDisrepairMotive,
    )

    // Maps a displayed motive to a reason by comparing it with the list entries. Only the text at
    // index 1 (stolen) yields STOLEN_CARD; lost, disrepair and any other text fall through to
    // LOST_CARD. For example, selecting the disrepair text gives LOST_CARD. The parameter shadows
    // the outer cardBlockMotive value.
    val findBlockCardReasons: (String) -> BlockCardReasons = { cardBlockMotive ->
        when(cardBlockMotive) {
            optionList[1] -> BlockCardReasons.STOLEN_CARD
            else -> BlockCardReasons.LOST_CARD
        }
    }

    // Intercepts the system back gesture. After a successful block, back is consumed and does
    // nothing, while the toolbar exit still calls onBackPressed unconditionally.
    BackHandler {
        if(!uiState.isBlockSuccess) {
            onBackPressed()
        }
    }

    Scaffold(
        topBar = {
            CustomToolbarBig(
                onExit = { builder, value ->
                    onBackPressed()
                    sendEvent(builder, value)
                },
                title = stringResource(id = R.string.card_block_screen_title)
            )
        },
    ) { _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(fuchsiaBlue_200)
                .padding(
                    start = 20.dp,
                    top = 24.dp,
                    end = 20.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            TextBody2(text = stringResource(id = R.string.card_block_title))

            // The selection is kept in state as the displayed string, not as an enum, so the radio
            // group matches it against optionList by text.
            val blockOptionSelected = uiState.blockOptionSelected

            RadioGroupComponentOptional(
                selectedValue = blockOptionSelected,
                optionList,
                onSelectionChange = { motive ->
                    onUpdateBlockingReason(findBlockCardReasons(motive), motive)
                    sendEvent(
                        AnalyticsEvent.Builder()
                            .setEventType(TypeEvent.SELECT_CONTENT)
                            .setContentType(ContentTypeEvent.BUTTON)
                            .setSelectedContent(motive)
                            .setDestinationPage(Screen.BlockCard.screenName),
                        null
                    )
                },
            )

            FilledButton(
                buttonText = stringResource(id = R.string.card_block_button),
                onClick = {
                    if (uiState.blockingReason != BlockCardReasons.UNDEFINED) {
                        Logger.d("onSendOtp from FilledButton View")
                        onSendOtp(OtpShippingType.SENDING)
                        sendEvent(
                            AnalyticsEvent.Builder()
                                .setEventType(TypeEvent.SELECT_CONTENT)
                                .setContentType(ContentTypeEvent.BUTTON)
                                .setSelectedContent(it)
                                .setDestinationPage("OtpModal"),
                            null
                        )
                    }
                }
            )
        }
    }
}

/**
 * Turns state changes into show or hide calls on the host's bottom sheet. It composes no visible
 * UI of its own.
 */
@Composable
internal fun BlockCardScreenBottomSheets(
    uiState: BlockCardState,
    uiOtpState: OtpState,
    blockModalState: BlockModalState,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    sendOtp: (OtpShippingType) -> Unit,
    validateOtp: (String) -> Unit,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    requestVirtualCard: () -> Unit,
    onNavigateToDashboard: () -> Unit,
) {
    // When called with true, this hands the host a fresh content lambda; when called with false,
    // it hides the sheet. The content reads uiState as it was when the calling effect last ran,
    // because uiState is captured as a plain value.
    val onToggleSheet = { show: Boolean ->
        if (show) {
            showBottomSheet {
                // if there is an exception, show the error modal
                uiState.exception?.let { exception ->
                    InformativeErrorModalBottomSheet(
                        exception = exception,
                        sendEvent = { builder ->
                            builder.setDestinationPage(
                                Screen.BlockCard.screenName
                            )
                            sendEvent(builder)
                        },
                    )
                } ?: run {
                    // if the otp modal is showing, show the otp modal
                    if(uiOtpState.isShowingOtpBottomSheet) {
                        // Resend is wired to FORWARDING, while the first send from the screen uses
                        // SENDING. Every analytics event from this modal is tagged BLOCK_PERMANENT
                        // before being forwarded.
                        BottomSheetOtpModal(
                            uiOtpState.otpCode,
                            uiState.userPhoneNumber,
                            R.string.button_close_yiro_sdk,
                            R.string.button_verify_yiro_sdk,
                            openResendSheet = { sendOtp(OtpShippingType.FORWARDING) },
                            onClickValidate = { validateOtp(it) },
                            isLoading = uiOtpState.isOtpLoading,
                            exception = uiOtpState.exception,
                            onClickBack = hideBottomSheet,
                            sendEvent = { builder ->
                                builder.setPopUpType(PopUpType.BLOCK_PERMANENT)
                                sendEvent(builder)
                            },
                        )
                    } else {
                        // if the card was blocked, show the card blocked modal
                        if(uiState.isBlockSuccess) {
                            CardBlockedModal(
                                requestVirtualCard,
                                blockModalState,
                                sendEvent
                            )
                        } else {
                            // otherwise, show the informative modal
                            InformativeModalBottomSheet(
                                modalTitle = stringResource(id = R.string.code_validation_modal_title_forwarded),
                            )
                        }
                    }
                }
                // Added after whichever content was chosen, so every variant keeps clear of the
                // navigation bar.
                Spacer(modifier = Modifier.navigationBarsPadding())
            }
        } else {
            hideBottomSheet()
        }
    }

    // The effect re-runs when the sheet flag changes or when uiOtpState or blockModalState stops
    // being equal to its previous value. Each re-run re-shows the sheet with content built from
    // the current states, which is how OTP loading, OTP errors and modal loading reach an already
    // open sheet.
    LaunchedEffect(
        uiState.isShowingBottomSheet,
        uiOtpState,
        blockModalState
    ) {
        onToggleSheet(uiState.isShowingBottomSheet)

        // Navigate to Dashboard
        if(!uiState.isShowingBottomSheet && uiState.virtualCardIssued) {
            onNavigateToDashboard()
        }
    }
}

/**
 * Confirmation shown after a successful block. Its button requests a virtual card, and its loading
 * and error display come from the separate BlockModalState.
 */
@Composable
internal fun CardBlockedModal(
    requestVirtualCard: () -> Unit,
    uiModalState: BlockModalState,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
) {
    ModalInformativeButtonContent(
        modalTitle = stringResource(id = R.string.card_block_success_modal_title),
        modalBodyText = stringResource(id = R.string.card_block_success_modal_body),
        modalButtonTitle = stringResource(id = R.string.card_block_success_modal_button_title),
        isLoading = uiModalState.isModalLoading,
        exception = uiModalState.modalException,
        onClick = {
            requestVirtualCard()
            sendEvent(
                AnalyticsEvent.Builder()
                    .setEventType(TypeEvent.SELECT_CONTENT)
                    .setContentType(ContentTypeEvent.BUTTON_MODAL)
                    .setSelectedContent(it)
                    .setDestinationPage(Screen.Dashboard.screenName)
                    .setPopUpType(PopUpType.BLOCK_PERMANENT)
                    .setPopUpTitle("Tu tarjeta esta bloqueada")
            )
        }
    )

    // Logs the popup view once each time this modal enters composition. If the sheet content is
    // rebuilt and the modal re-enters composition, the event is sent again.
    LaunchedEffect(Unit) {
        sendEvent(
            AnalyticsEvent.Builder()
                .setEventType(TypeEvent.VIEW_POPUP)
                .setPopUpType(PopUpType.BLOCK_PERMANENT)
                .setPopUpTitle("Tu tarjeta esta bloqueada")
                .setContentType(ContentTypeEvent.MODAL)
        )
    }
}
