/*
 * Builds the card configuration screen in Jetpack Compose. CardConfigurationRoute collects the
 * view model's OTP and card StateFlows, sends a screen-view event and starts the initial load
 * once, then passes the state and the view-model callbacks to the stateless
 * CardConfigurationScreen. That screen shows a flippable card and a column of selectors, whose
 * visibility and enabled state come from the card type, the card status and the physical card
 * status strings. Selectors that need an OTP first record a CardConfigurationProcess and then
 * request a code, while the other selectors send an analytics event and navigate. onToggleSheet
 * picks the bottom sheet's content again whenever the sheet flag or the OTP state changes.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.CardConfigRoutes
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.PhysicalCardStatus
import biz.eltara.consultoras.yiro.model.enums.PopUpType
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.CardConfigurationProcess
import biz.eltara.consultoras.yiro.model.state.CardInformationState
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.BottomSheetOtpModal
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeErrorModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.card.FlippableCard
import biz.eltara.consultoras.yiro.ui.components.customs.selector.SelectorComponent
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_200
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme

@Composable
fun CardConfigPreview() {
    IndigoTheme {
    }
}

/**
 * Connects the Hilt view model to the screen; the NavController and both bottom-sheet callbacks
 * come from the caller.
 */
@Composable
internal fun CardConfigurationRoute(
    navController: NavController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    viewModel: CardConfigurationViewModel = hiltViewModel()
) {
    val uiOtpState by viewModel.uiOtpState.collectAsState()
    val uiCardInformationState by viewModel.uiCardState.collectAsState()
    // A Unit key makes this effect run once each time the route enters composition, so
    // recompositions do not repeat the screen-view event or the data load.
    LaunchedEffect(Unit) {
        viewModel.sendEvent(
            AnalyticsEvent.Builder()
                .setEventType(TypeEvent.SCREEN_VIEW)
        )

        viewModel.onInitLoadData()
    }


    // Only method references and a navigation lambda reach the screen, so the screen never holds
    // the view model itself.
    CardConfigurationScreen(
        uiOtpState = uiOtpState,
        uiCardInformationState = uiCardInformationState,
        showBottomSheet = showBottomSheet,
        hideBottomSheet = hideBottomSheet,
        sendEvent = viewModel::sendEvent,
        onSendOtp = viewModel::onSendOtp,
        onValidateOtp = viewModel::onValidateOtp,
        onFlippedCard = viewModel::updateIsFlippedCard,
        onUpdateCallProcess = viewModel::onUpdateCallProcess,
        onNavigateNextScreen = { route: CardConfigRoutes ->
            when (route) {
                CardConfigRoutes.REQUEST_PHYSICAL_CARD -> {
                    navController.navigate(route = Screen.RequestPhysicalCard.route)
                }
                CardConfigRoutes.ACTIVATE_CARD -> {
                    navController.navigate(route = Screen.CardActivate.route)
                }
                CardConfigRoutes.BLOCK_CARD -> {
                    navController.navigate(route = Screen.BlockCard.route)
                }

                CardConfigRoutes.CHANGE_CARD_PIN -> {
                    navController.navigate(route = Screen.ChangePinCard.route)
                }

                CardConfigRoutes.DELETE_ACCOUNT -> {
                    navController.navigate(route = Screen.DeleteAccount.route)
                }
            }
            hideBottomSheet()
        }
    )
}

/**
 * Stateless: every value comes from the two state objects, and every action goes out through the
 * callbacks.
 */
@Composable
internal fun CardConfigurationScreen(
    uiOtpState: OtpState,
    uiCardInformationState: CardInformationState,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    onSendOtp: (Boolean) -> Unit,
    onValidateOtp: (String) -> Unit,
    onFlippedCard: () -> Unit,
    onUpdateCallProcess: (CardConfigurationProcess) -> Unit,
    onNavigateNextScreen: (CardConfigRoutes) -> Unit
) {

    // When cardInformationEncrypted is null, cardType and cardStatus are null, every string
    // comparison below is false, and the selectors that depend on them are hidden or disabled.
    val cardType = uiCardInformationState.cardInformationEncrypted?.cardType
    val cardStatus = uiCardInformationState.cardInformationEncrypted?.cardStatus
    val physicalCardStatus = uiCardInformationState.physicalCardStatus

    // The sheet lambda built in onToggleSheet captures the state values passed at call time.
    // Keying on both values relaunches the effect and rebuilds the sheet each time either one
    // changes, so the sheet never shows stale OTP or card data.
    LaunchedEffect(uiCardInformationState.isShowingBottomSheet, uiOtpState) {
        onToggleSheet(
            isShowing = uiCardInformationState.isShowingBottomSheet,
            showBottomSheet = showBottomSheet,
            uiCardInformationState = uiCardInformationState,
            sendEvent = sendEvent,
            uiOtpState = uiOtpState,
            onSendOtp = onSendOtp,
            onValidateOtp = onValidateOtp,
            hideBottomSheet = hideBottomSheet
        )
    }

    // The loader is emitted next to the column, not in place of it, so the column is still
    // composed while loading.
    if (uiCardInformationState.isCardParentLoading) {
        LoaderComponent()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(fuchsiaBlue_200)
            .padding(start = 20.dp, top = 12.dp, end = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
            // To reveal the number, the DECRYPT_DATA process is recorded before the OTP request,
            // the same order the temporary-block selector uses.
            FlippableCard(
                isFlipped = uiCardInformationState.isFlipped,
                uiState = uiCardInformationState,
                sendEvent = sendEvent,
                onSeeNumberClicked = {
                    onUpdateCallProcess(CardConfigurationProcess.DECRYPT_DATA)
                    onSendOtp(true)
                },
                onCloseCardClicked = onFlippedCard
            )
        }

        // Because && binds tighter than ||, this reads (VIRTUAL and no physical status) or status
        // equals NONE. For example, cardType "PHYSICAL" with status "NONE" still shows the request
        // option, but "VIRTUAL" with "REQUEST" does not.
        if (cardType == "VIRTUAL" && physicalCardStatus.isNullOrEmpty() || (physicalCardStatus == PhysicalCardStatus.NONE.name)) {
            SelectorComponent(
                icon = painterResource(id = R.drawable.ic_activate_card_yiro_sdk),
                title = stringResource(id = R.string.card_config_request_title),
                isEnabled = true
            ) { _, title ->
                sendEvent(sendEventOption(title, Screen.RequestPhysicalCard))
                onNavigateNextScreen(CardConfigRoutes.REQUEST_PHYSICAL_CARD)
            }
        }

        // This matches only the REQUEST name, and the condition above needs an empty status or
        // NONE, so at most one of the request and activate selectors is shown.
        if (!physicalCardStatus.isNullOrEmpty() && (physicalCardStatus == PhysicalCardStatus.REQUEST.name)) {
            SelectorComponent(
                icon = painterResource(id = R.drawable.ic_activate_card_yiro_sdk),
                title = stringResource(id = R.string.card_config_activate_title),
                isEnabled = true
            ) { _, title ->
                sendEvent(sendEventOption(title, Screen.CardActivate))
                onNavigateNextScreen(CardConfigRoutes.ACTIVATE_CARD)
            }

        }

        // The switch shows isCardTemporalBlock, and the subtitle fills in the on or off string
        // from the same flag. The switch can only be used while cardStatus is "ACTIVE".
        SelectorComponent(
            Modifier,
            isChecked = uiCardInformationState.isCardTemporalBlock,
            isEnabled = cardStatus == "ACTIVE",
            icon = painterResource(id = R.drawable.ic_internet_shoppig_yiro_sdk),
            title = stringResource(id = R.string.card_config_block_temporary_title),
            subtitle = stringResource(
                id = R.string.card_config_internet_shop_subtitle,
                stringResource(
                    id = if (uiCardInformationState.isCardTemporalBlock) R.string.card_config_block_status_on
                    else R.string.card_config_block_status_off
                )
            ),
            false
        ) { _, title ->
            sendEvent(sendEventOption(title, Screen.CardConfiguration))
            // Tapping the switch does not change the block directly. It sets the BLOCK_CARD
            // process and asks for an OTP.
            onUpdateCallProcess(CardConfigurationProcess.BLOCK_CARD)
            onSendOtp(true)
        }

        // Disabled for virtual cards and for any status other than "ACTIVE", including a null
        // status.
        SelectorComponent(
            isEnabled = cardType == "PHYSICAL" && cardStatus == "ACTIVE",
            icon = painterResource(id = R.drawable.ic_block_card_yiro_sdk),
            title = stringResource(id = R.string.card_config_block_title),
        ) { _, title ->
            sendEvent(sendEventOption(title, Screen.BlockCard))
            onNavigateNextScreen(CardConfigRoutes.BLOCK_CARD)
        }

        // Uses the same PHYSICAL-and-ACTIVE rule as the block selector above.
        SelectorComponent(
            isEnabled = cardType == "PHYSICAL" && cardStatus == "ACTIVE",
            icon = painterResource(id = R.drawable.ic_change_pin_yiro_sdk),
            title = stringResource(id = R.string.card_change_pin_screen_title)
        ) { _, title ->
            sendEvent(sendEventOption(title, Screen.ChangePinCard))
            onNavigateNextScreen(CardConfigRoutes.CHANGE_CARD_PIN)
        }

        // Always enabled, whatever the card data says.
        SelectorComponent(
            icon = painterResource(id = R.drawable.ic_delete_account_yiro_sdk),
            title = stringResource(id = R.string.card_delete_account_button),
            isEnabled = true
        ) { _, title ->
            sendEvent(sendEventOption(title, Screen.DeleteAccount))
            onNavigateNextScreen(CardConfigRoutes.DELETE_ACCOUNT)
        }
    }
}


/**
 * A plain function, not a composable, called from the screen's LaunchedEffect. It either passes a
 * content lambda to showBottomSheet or hides the sheet. Inside the lambda the branches are checked
 * in order: an exception first, then block success, then the OTP flow.
 */
fun onToggleSheet(
    isShowing: Boolean,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    uiCardInformationState: CardInformationState,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    uiOtpState: OtpState,
    onSendOtp: (Boolean) -> Unit,
    onValidateOtp: (String) -> Unit,
    hideBottomSheet: () -> Unit
) {
    if (isShowing) {
        showBottomSheet {
            // The value is read from the uiCardInformationState captured when onToggleSheet ran,
            // not from live state.
            val exception = uiCardInformationState.exception
            if (exception != null) {
                // The wrapper stamps CardConfiguration as the destination page on every event from
                // the error sheet before forwarding it.
                InformativeErrorModalBottomSheet(
                    exception = exception,
                    sendEvent = { builder ->
                        builder.setDestinationPage(Screen.CardConfiguration.screenName)
                        sendEvent(builder)
                    }
                )
            } else if (uiCardInformationState.isToggleBlockSuccess) {
                // The success sheet adds its own bottom spacer
                ShowBottomSheetSuccess()
                // This labeled return leaves only the sheet lambda and skips the trailing spacer
                // below.
                return@showBottomSheet
            } else {
                IsShowingOTPBottomSheet(
                    uiOtpState = uiOtpState,
                    uiCardInformationState = uiCardInformationState,
                    onSendOtp = onSendOtp,
                    onValidateOtp = onValidateOtp,
                    sendEvent = sendEvent,
                    hideBottomSheet = hideBottomSheet
                )
            }
            // Adds navigation-bar padding after the error and OTP content.
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    } else hideBottomSheet()
}

/**
 * Shows the OTP entry modal while isShowingOtpBottomSheet is true. Otherwise the sheet shows the
 * forwarded-code informative message.
 */
@Composable
fun IsShowingOTPBottomSheet(
    uiOtpState: OtpState,
    uiCardInformationState: CardInformationState,
    onSendOtp: (Boolean) -> Unit,
    onValidateOtp: (String) -> Unit,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    hideBottomSheet: () -> Unit
) {
    if (uiOtpState.isShowingOtpBottomSheet) {
        // Resending the code calls onSendOtp(false), while the selectors on the screen call it
        // with true. Events from this modal are tagged with PopUpType.CARD_CONFIGURATION.
        BottomSheetOtpModal(
            otpValue = uiOtpState.otpCode,
            phoneNumber = uiCardInformationState.phoneNumber,
            leftButtonName = R.string.button_close_yiro_sdk,
            rightButtonName = R.string.button_verify_yiro_sdk,
            openResendSheet = {
                onSendOtp(false)
            },
            onClickValidate = onValidateOtp,
            isLoading = uiOtpState.isOtpLoading,
            exception = uiOtpState.exception,
            sendEvent = { builder ->
                builder.setPopUpType(PopUpType.CARD_CONFIGURATION)
                sendEvent(builder)
            },
            onClickBack = hideBottomSheet
        )
    } else {
        InformativeModalBottomSheet(
            modalBodyText = stringResource(id = R.string.code_validation_modal_title_forwarded)
        )
    }
}

/**
 * Shown after a successful block toggle. It adds its own navigation-bar spacer, which is why
 * onToggleSheet returns early for it.
 */
@Composable
fun ShowBottomSheetSuccess() {
    InformativeModalBottomSheet(
        modalBodyText = stringResource(id = R.string.title_update_success)
    )
    Spacer(modifier = Modifier.navigationBarsPadding())
}

/**
 * Builds the button-select event used by every selector: the tapped title becomes the selected
 * content and the target screen's screenName becomes the destination. For example, the block
 * selector yields SELECT_CONTENT, BUTTON, its title and Screen.BlockCard.screenName.
 */
fun sendEventOption(title: String, screen: Screen): AnalyticsEvent.Builder = AnalyticsEvent.Builder()
    .setEventType(TypeEvent.SELECT_CONTENT)
    .setContentType(ContentTypeEvent.BUTTON)
    .setSelectedContent(title)
    .setDestinationPage(screen.screenName)
