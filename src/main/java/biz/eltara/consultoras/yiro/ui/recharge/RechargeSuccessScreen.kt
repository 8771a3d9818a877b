/*
 * Builds the Compose screen shown after a recharge is generated, with a CIP code and a QR image
 * for paying plus buttons to explain the steps, save the QR and return home. RechargeSuccessRoute
 * collects the view model's state, starts loading and a screen-view event, and hands the state and
 * callbacks to GeneratedRechargeScreen. That screen draws EffectivePaymentComponent only once
 * urlQr is non-null, turns the same URL into a bitmap for the save action, and opens ModalBody in
 * the bottom sheet supplied by the caller. All analytics go through one sendEvent callback that
 * receives AnalyticsEvent.Builder objects rather than built events.
 */
package biz.eltara.consultoras.yiro.ui.recharge

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.PopUpType
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.RechargeSuccessState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.TextBody3
import biz.eltara.consultoras.yiro.ui.components.TextH6
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle2
import biz.eltara.consultoras.yiro.ui.components.TextWhiteButton
import biz.eltara.consultoras.yiro.ui.components.FilledButton
import biz.eltara.consultoras.yiro.ui.components.FilledWhiteButton
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_50
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_400
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_700
import biz.eltara.consultoras.yiro.ui.components.typography
import biz.eltara.consultoras.yiro.ui.components.customs.card.CopyTextToClipboard
import biz.eltara.consultoras.yiro.ui.components.customs.qrcode.urlToBitmap
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import coil.compose.rememberAsyncImagePainter

/**
 * Card with two halves: an agent-payment half showing the CIP code with a copy icon, and a wallets
 * half showing the QR loaded from qrUrl. destinationPage defaults to the RechargeSuccess screen
 * name and is only used in the copy event.
 */
@Composable
fun EffectivePaymentComponent(
    modifier: Modifier,
    cipNumber: String,
    qrUrl: String,
    sendEvent: (eventBuilder: AnalyticsEvent.Builder) -> Unit,
    destinationPage: String = Screen.RechargeSuccess.screenName
) {
    // Flag that turns a click into composition work: the icon's click only sets it, and the copy
    // and its event happen while composing.
    var copyText by remember {
        mutableStateOf(false)
    }

    // Outer Box lets the round logo badge overlap the card, which starts 20dp lower because of the
    // Row's top padding.
    Box(
        modifier
            .fillMaxWidth()
    ) {
        // IntrinsicSize.Min sizes the Row to its tallest child's intrinsic height, so the
        // Divider's fillMaxHeight stretches to match the two columns instead of the whole
        // available height.
        Row(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, top = 20.dp)
                .background(
                    color = fuchsiaBlue_50,
                    shape = RoundedCornerShape(16.dp),
                )
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 8.dp, top = 32.dp, bottom = 12.dp)
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextSubtitle2(
                    text = stringResource(R.string.recharge_agent_payment_title),
                    textAlign = TextAlign.Center
                )
                // The fixed text is passed as a format argument into the string resource, so the
                // resource decides where it appears.
                TextBody3(
                    modifier = Modifier.padding(top = 24.dp),
                    text = stringResource(
                        R.string.recharge_company_title, "PagoEfectivo\nPagoEfectivo Soles"
                    ),
                    textAlign = TextAlign.Center
                )
                TextSubtitle2(
                    modifier = Modifier.padding(top = 24.dp),
                    text = stringResource(R.string.recharge_cip_code_title)
                )
                Row(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TextH6(
                        text = cipNumber,
                        color = fuchsiaBlue_700
                    )
                    // Clicking only sets copyText; because it is state, the change recomposes this
                    // component and runs the copy block further down.
                    Icon(
                        painter = painterResource(R.drawable.ic_copy_yiro_sdk),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 8.dp * 1.5f)
                            .clickable {
                                copyText = true
                            },
                        tint = Color.Unspecified
                    )
                }
            }
            // Vertical 2dp line between the halves; its top and bottom padding match the columns'
            // 32dp and 12dp so it spans only their content.
            Divider(
                modifier = Modifier
                    .padding(end = 8.dp + 2.dp, start = 8.dp + 2.dp, bottom = 12.dp, top = 32.dp)
                    .fillMaxHeight()
                    .width(2.dp),
                color = fuchsiaBlue_400
            )
            Column(
                modifier = Modifier
                    .padding(start = 0.dp, top = 32.dp, bottom = 12.dp, end = 8.dp)
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextSubtitle2(
                    text = stringResource(R.string.recharge_other_wallets_title),
                    textAlign = TextAlign.Center
                )
                // Coil loads qrUrl asynchronously; the same default QR drawable is shown while
                // loading and if loading fails.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = qrUrl,
                        placeholder = painterResource(R.drawable.ic_default_qr_yiro_sdk),
                        error = painterResource(R.drawable.ic_default_qr_yiro_sdk)
                    ),
                    "effectivePaymentQr",
                    modifier = Modifier.padding(top = 24.dp)
                )
            }

            // While the flag is true, each composition sends the copy event and composes
            // CopyTextToClipboard. The LaunchedEffect runs after that composition and clears the
            // flag, so the next recomposition drops both and a later click can copy again.
            if (copyText) {
                sendEvent(
                    AnalyticsEvent.Builder()
                        .setEventType(TypeEvent.SELECT_CONTENT)
                        .setContentType(ContentTypeEvent.BUTTON)
                        .setSelectedContent("copiar::CIP")
                        .setDestinationPage(destinationPage)
                )
                CopyTextToClipboard(textToCopy = cipNumber)
                LaunchedEffect(Unit) {
                    copyText = false
                }
            }
        }
        // Circular logo badge aligned to the top centre of the outer Box, on top of the card's
        // 20dp top gap.
        Box(
            modifier = Modifier
                .background(fuchsiaBlue_50, shape = CircleShape)
                .padding(8.dp)
                .align(Alignment.TopCenter)
        ) {
            Icon(
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
                tint = Color.Unspecified,
                painter = painterResource(R.drawable.ic_effective_payment_logo_yiro_sdk),
                contentDescription = ""
            )
        }
    }
}

/**
 * Informational sheet content: a title followed by three titled bullet lists, each separated by
 * 24dp.
 */
@Composable
fun EffectivePaymentInformationContent(
    titleModal: String,
    firstBulletTitle: String,
    secondBulletTitle: String,
    thirdBulletTitle: String,
    listFirstBullet: List<String>,
    listSecondBullet: List<String>,
    listThirdBullet: List<String>,
) {
    // IntrinsicSize.Max gives the Surface the height its content asks for, so fillMaxSize on the
    // Column fills that measured height.
    Surface(
        modifier = Modifier.height(IntrinsicSize.Max),
        color = fuchsiaBlue_50
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    top = 30.dp,
                    bottom = 36.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextSubtitle1(
                text = titleModal
            )
            // A Spacer with only top padding acts as a fixed 24dp gap.
            Spacer(modifier = Modifier.padding(top = 24.dp))
            GenerateBulletedList(
                title = firstBulletTitle,
                items = listFirstBullet,
            )
            Spacer(modifier = Modifier.padding(top = 24.dp))
            GenerateBulletedList(
                title = secondBulletTitle,
                items = listSecondBullet,
            )
            Spacer(modifier = Modifier.padding(top = 24.dp))
            GenerateBulletedList(
                title = thirdBulletTitle,
                items = listThirdBullet,
            )
        }
    }
}

/**
 * Renders a title above one Text holding every item as a bullet; an empty list leaves just the
 * title and an empty Text.
 */
@Composable
fun GenerateBulletedList(
    title: String,
    items: List<String>,
) {
    // restLine indents every line of a paragraph after its first by 12sp, so wrapped item text
    // sits to the right of the bullet.
    val bulletIndent = ParagraphStyle(
        textIndent = TextIndent(
            restLine = 12.sp,
        )
    )
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        TextSubtitle2(
            text = title
        )
        Text(
            text = buildAnnotatedString {
                // Wrapping each item in its own ParagraphStyle makes it a separate paragraph, so
                // every bullet starts on a new line without explicit newlines.
                items.forEach { text ->
                    withStyle(bulletIndent) {
                        append("•")
                        // Two tab characters separate the bullet glyph from the item text on the
                        // first line.
                        append("\t\t")
                        append(text)
                    }
                }
            },
            style = typography.body2
        )
    }
}

/**
 * Wraps nothing in the theme, so it renders an empty themed area.
 */
@Composable
fun QRRechargePreview() {
    IndigoTheme {
    }
}

/**
 * Entry point for navigation: owns the view model, obtained through Hilt by default, and adapts
 * its state and navigation to GeneratedRechargeScreen.
 */
@Composable
fun RechargeSuccessRoute(
    navController: NavController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    model: RechargeSuccessViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Collecting as State means every new uiState value recomposes this route and the screen
    // below.
    val state = model.uiState.collectAsState()

    // Keyed on Unit, so loading and the screen-view event run once when the route enters
    // composition, in that order, not on each recomposition.
    LaunchedEffect(Unit) {
        model.onLoadInitData()
        model.sendEvent(AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW))
    }

    // The loader is drawn while urlQr is null, and the screen below is still composed in the same
    // call, so both appear until the URL arrives.
    if (state.value.urlQr == null) {
        LoaderComponent()
    }
    GeneratedRechargeScreen(
        uiState = state.value,
        context = context,
        sendEvent = model::sendEvent,
        onNavigateNextScreen = {
            navController.navigate(Screen.Dashboard.route) {
                // popUpTo with inclusive removes the existing Dashboard entry and everything above
                // it before the new Dashboard is pushed, leaving a single Dashboard on the back
                // stack.
                popUpTo(Screen.Dashboard.route) { inclusive = true }
            }
            hideBottomSheet()
        },
        showBottomSheet = showBottomSheet,
        hideBottomSheet = hideBottomSheet,
    )
}


/**
 * Stateless screen body: everything it shows comes from uiState, and all actions go out through
 * the callbacks.
 */
@Composable
fun GeneratedRechargeScreen(
    uiState: RechargeSuccessState,
    context: Context,
    sendEvent: (eventBuilder: AnalyticsEvent.Builder) -> Unit,
    onNavigateNextScreen: () -> Unit,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
) {
    // Scope tied to this composable, passed to urlToBitmap so its work is cancelled when the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Holds the bitmap made from the QR URL; it stays null until urlToBitmap calls back, and the
    // save button does nothing while it is null.
    val bitmapState = remember { mutableStateOf<Bitmap?>(null) }
    Scaffold(
    ) {
        // The gradient drawable is painted behind the column and stretched to its bounds with
        // FillBounds.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .paint(
                    painterResource(R.drawable.bg_purple_gradient_yiro_sdk),
                    contentScale = ContentScale.FillBounds
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {
            TextSubtitle1(
                modifier = Modifier
                    .padding(20.dp),
                text = stringResource(R.string.recharge_screen_title),
                color = fuchsiaBlue_50
            )
            TextSubtitle2(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 24.dp),
                text = stringResource(R.string.recharge_payment_title),
                color = fuchsiaBlue_50
            )
            // The payment card needs the QR URL, so it is not composed until the state carries
            // one.
            uiState.urlQr?.let {
                EffectivePaymentComponent(
                    modifier = Modifier
                        .padding(top = 16.dp), uiState.cipCode, it,
                    sendEvent = sendEvent
                )
            }
            TextWhiteButton(
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 16.dp),
                buttonText = stringResource(R.string.recharge_how_to_recharge_button),
                onClick = {
                    showBottomSheet {
                        // The sheet content is passed as a lambda, so ModalBody is composed inside
                        // the caller's bottom sheet and can close it through hideBottomSheet.
                        ModalBody(sendEvent = sendEvent, hideBottomSheet = hideBottomSheet)
                    }
                }
            )
            // This call sits in the composition body, so it runs on every composition where urlQr
            // is non-null; its callback stores the result in bitmapState.
            uiState.urlQr?.let {
                urlToBitmap(coroutineScope, it, context) { bitmap: Bitmap? ->
                    bitmapState.value = bitmap
                }
            }
            // Read here because stringResource can't be called in the click; it is also the event's selected content.
            val saveQrTitle = stringResource(R.string.recharge_save_qr_code_button)
            // Fully transparent when urlQr is exactly "QR" and opaque otherwise; alpha leaves its
            // layout space in place.
            FilledWhiteButton(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                        top = 32.dp
                    )
                    .alpha(if (uiState.urlQr != "QR") 1f else 0f),
                buttonText = saveQrTitle,
                onClick = {
                    bitmapState.value?.let {
                        // Only reached once a bitmap exists; SaveQrAction is built from the
                        // context, sheet callbacks, event sender and bitmap state, and the value
                        // it returns is invoked with the button title.
                        SaveQrAction(context, showBottomSheet, sendEvent, bitmapState, hideBottomSheet)(saveQrTitle)
                    }
                }
            )
            // A weighted Spacer takes the remaining height, pushing the back button to the bottom
            // of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // The event is sent before navigating, and only the event type and content type are
            // set on it.
            TextWhiteButton(
                modifier = Modifier.padding(
                    start = 20.dp,
                    top = 24.dp,
                    end = 20.dp,
                    bottom = 24.dp
                ),
                buttonText = stringResource(R.string.button_back_to_home_yiro_sdk),
                onClick = {
                    sendEvent(
                        AnalyticsEvent.Builder()
                            .setEventType(TypeEvent.SELECT_CONTENT)
                            .setContentType(ContentTypeEvent.BUTTON)
                    )
                    onNavigateNextScreen()
                },
            )
        }
    }
}

/**
 * Bottom-sheet body explaining how to recharge, with an accept button that closes the sheet.
 */
@Composable
fun ModalBody(
    sendEvent: (eventBuilder: AnalyticsEvent.Builder) -> Unit,
    hideBottomSheet: () -> Unit
) {
    Column(
        Modifier.background(fuchsiaBlue_50),
        verticalArrangement = Arrangement.Top,
    ) {
        // Keyed on Unit, so the popup-view event is sent once each time this body enters
        // composition, not on recompositions.
        LaunchedEffect(Unit) {
            sendEvent(
                AnalyticsEvent.Builder()
                    .setEventType(TypeEvent.VIEW_POPUP)
                    .setPopUpType(PopUpType.RECHARGE)
                    .setPopUpTitle("¿Cómo realizar la recarga?")
                    .setContentType(ContentTypeEvent.MODAL)
            )
        }
        // The first and second lists have two items each and the third has one, all read from
        // string resources.
        EffectivePaymentInformationContent(
            titleModal = stringResource(id = R.string.recharge_informative_modal_title),
            listFirstBullet = listOf(
                stringResource(id = R.string.recharge_modal_other_wallet_first_bullet),
                stringResource(id = R.string.recharge_modal_other_wallet_second_bullet),
            ),
            listSecondBullet = listOf(
                stringResource(id = R.string.recharge_modal_online_banking_first_bullet),
                stringResource(id = R.string.recharge_modal_online_banking_second_bullet),
            ),
            listThirdBullet = listOf(stringResource(id = R.string.recharge_modal_external_first_bullet)),
            firstBulletTitle = stringResource(id = R.string.recharge_modal_other_wallet_title),
            secondBulletTitle = stringResource(id = R.string.recharge_modal_online_banking_title),
            thirdBulletTitle = stringResource(id = R.string.recharge_modal_external_title),
        )
        // Accepting only hides the sheet and sends no event.
        FilledButton(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 0.dp,
                end = 20.dp,
                bottom = 24.dp
            ),
            buttonText = stringResource(R.string.button_accept_yiro_sdk)
        ) { hideBottomSheet() }
    }
}
