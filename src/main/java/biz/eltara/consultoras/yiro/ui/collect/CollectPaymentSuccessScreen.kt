/*
 * Shows the confirmation screen after a charge is created, in one of two modes chosen by
 * uiState.isEffectivePayment: a cash code with its QR, or a payment link. The route reads state
 * from CollectSuccessViewModel, logs a screen view, and connects the screen to Dashboard
 * navigation and the host's bottom sheet. Both modes share the summary box, the how-to-pay modal,
 * and the share and back buttons, and every analytics event here ends in the view model's
 * sendEvent. Sharing and copying use a remembered flag: a tap sets it, the next composition
 * performs the action and then clears it.
 */
package biz.eltara.consultoras.yiro.ui.collect

import android.content.Context
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.PopUpType
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.CollectPaymentSuccessState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.FilledButton
import biz.eltara.consultoras.yiro.ui.components.FilledWhiteButton
import biz.eltara.consultoras.yiro.ui.components.TextWhiteButton
import biz.eltara.consultoras.yiro.ui.components.TextH6
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle2
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_50
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_700
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_gradient
import biz.eltara.consultoras.yiro.ui.components.typography
import biz.eltara.consultoras.yiro.ui.components.white
import biz.eltara.consultoras.yiro.ui.components.customs.card.CopyTextToClipboard
import biz.eltara.consultoras.yiro.ui.components.customs.qrcode.urlToBitmap
import biz.eltara.consultoras.yiro.ui.recharge.EffectivePaymentComponent
import biz.eltara.consultoras.yiro.ui.recharge.EffectivePaymentInformationContent
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.getCurrencySymbol
import biz.eltara.consultoras.yiro.util.sendMessageImage
import biz.eltara.consultoras.yiro.util.sendMessageToApps

@Composable
fun CollectPaymentSuccessRoute(
    navController: NavController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    model: CollectSuccessViewModel = hiltViewModel()
) {
    // Read here so the screen gets a Context without holding one itself; the screen passes it to
    // the bitmap and share helpers.
    val context = LocalContext.current
    // Any new state emitted by uiStatePayment recomposes the whole screen, which re-runs the share
    // and bitmap steps below.
    val uiState by model.uiStatePayment.collectAsState()

    // Keyed on Unit, so the screen-view event is sent once when the route enters composition, not
    // on each recomposition.
    LaunchedEffect(Unit) {
        model.sendEvent(
            AnalyticsEvent.Builder()
                .setEventType(TypeEvent.SCREEN_VIEW)
        )
    }

    // The route supplies the Home navigation and the bottom-sheet callbacks, and the screen stays
    // free of the view model.
    CollectPaymentSuccessScreen(
        uiState = uiState,
        context = context,
        sendEvent = model::sendEvent,
        onNavigateNextScreen = {
            navController.navigate(Screen.Dashboard.route) {
                // Pops the back stack up to and including the existing Dashboard entry before
                // pushing a new one, so this screen is removed and only one Dashboard is left on
                // top.
                popUpTo(Screen.Dashboard.route) { inclusive = true }
            }
            hideBottomSheet()
        },
        showBottomSheet = showBottomSheet,
        hideBottomSheet = hideBottomSheet
    )
}

@Composable
fun CollectPaymentSuccessScreen(
    uiState: CollectPaymentSuccessState,
    context: Context,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    onNavigateNextScreen: () -> Unit,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit
) {
    // Remembered so that the same scope survives recompositions; urlToBitmap uses it to load the
    // QR image.
    val scope = rememberCoroutineScope()
    // Holds the QR image once urlToBitmap delivers it; it stays null until then, and sharing falls
    // back to text in that case.
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    // Set by the share button's lambda and read during composition, which performs the share and
    // then flips the flag back.
    val sharedPressed = remember { mutableStateOf(false) }

    BackHandler(enabled = false, onBack = onNavigateNextScreen)

    Scaffold { _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .paint(
                    painterResource(R.drawable.bg_purple_gradient_yiro_sdk),
                    contentScale = ContentScale.FillBounds,
                )
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is the same for both modes; only the subtitle and the main component below
            // depend on the mode.
            TextSubtitle1(
                text = stringResource(R.string.collect_money_screen_title),
                color = fuchsiaBlue_50
            )

            TextSubtitle2(
                modifier = Modifier.padding(top = 24.dp),
                text = if (uiState.isEffectivePayment) stringResource(R.string.collect_money_effective_payment_success) else stringResource(
                    R.string.collect_money_payment_link_success
                ),
                color = fuchsiaBlue_50
            )

            // The cash mode shows the provider code and QR and prepares an image for sharing. The
            // link mode shows only the copyable link.
            if (uiState.isEffectivePayment) {
                EffectivePaymentComponent(
                    modifier = Modifier.padding(top = 12.dp, bottom = 12.dp),
                    cipNumber = uiState.providerCode,
                    qrUrl = uiState.url,
                    sendEvent = sendEvent,
                    destinationPage = Screen.CollectPaymentSuccess.screenName
                )
                // This call sits in the composition body, so it runs on every recomposition of
                // this branch, and each result overwrites bitmap.
                val url = uiState.url
                urlToBitmap(scope, url, context) {
                    bitmap.value = it
                }
                // Runs during composition right after the flag is set. If bitmap has loaded, the
                // code message goes out together with the QR image. Otherwise it goes out as plain
                // text.
                if (sharedPressed.value) {
                    val currentBitmap = bitmap.value
                    if (currentBitmap != null) {
                        sendMessageImage(
                            context,
                            message = stringResource(
                                R.string.collect_whatsapp_message,
                                uiState.providerCode
                            ),
                            bitmap = currentBitmap,
                            destinationPackage = ""
                        )
                    } else {
                        sendMessageToApps(
                            context,
                            stringResource(
                                R.string.collect_whatsapp_message,
                                uiState.providerCode
                            )
                        )
                    }
                    // Toggling from true resets the flag, so the next recomposition does not share
                    // again.
                    sharedPressed.value = !sharedPressed.value
                }

            } else {
                PaymentLinkComponent(
                    modifier = Modifier.padding(top = 12.dp, bottom = 12.dp),
                    linkUrl = uiState.url,
                    sendEvent = sendEvent
                )
            }
            // Shows the same three facts in both modes: validity date, amount with currency
            // symbol, and the charged client.
            CollectSummaryBox(
                dateValidity = uiState.date,
                currency = uiState.currency,
                amount = uiState.amount,
                client = uiState.chargedTo
            )

            // Opens the host's bottom sheet with ModalBody. The sheet content is a lambda, so it
            // is composed inside the sheet's ColumnScope and reads isEffectivePayment from the
            // current uiState.
            TextWhiteButton(
                modifier = Modifier.padding(top = 16.dp),
                buttonText = stringResource(R.string.collect_money_how_to_effective_payment),
                onClick = {
                    showBottomSheet {
                        ModalBody(
                            hideBottomSheet = hideBottomSheet,
                            sendEvent = sendEvent,
                            isEffectivePayment = uiState.isEffectivePayment
                        )
                    }
                }
            )
            // Takes all free vertical space, pushing the share and back buttons to the bottom of
            // the column.
            Spacer(modifier = Modifier.weight(1f))
            // A cash code flips the share flag read above; a pay link is sent to other apps.
            FilledWhiteButton(
                buttonText = stringResource(R.string.button_share_yiro_sdk),
                onClick = CollectPaymentSuccessShareLambda(uiState, context, sendEvent, sharedPressed)
            )
            // Logs a SELECT_CONTENT event with the value the button passes to onClick, then runs
            // the same navigation as the route: Dashboard, then hide the sheet.
            TextWhiteButton(
                modifier = Modifier.padding(top = 24.dp),
                buttonText = stringResource(R.string.button_back_to_home_yiro_sdk) ,
                onClick = {
                    sendEvent(
                        AnalyticsEvent.Builder()
                            .setEventType(TypeEvent.SELECT_CONTENT)
                            .setSelectedContent(it)
                            .setContentType(ContentTypeEvent.BUTTON)
                    )
                    onNavigateNextScreen()
                }
            )
        }
    }

}

/**
 * Renders the charge summary as three centered white lines on a rounded gradient card. Each value
 * is inserted into its string resource exactly as given.
 */
@Composable
fun CollectSummaryBox(
    dateValidity: String,
    currency: String,
    amount: String,
    client: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(fuchsiaBlue_gradient, RoundedCornerShape(16.dp))
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextSubtitle2(
            text = stringResource(R.string.collect_money_validity, dateValidity),
            color = white
        )
        // The currency code is turned into a symbol through getCurrencySymbol, while the amount
        // string goes in unformatted as the second argument.
        TextSubtitle2(
            text = stringResource(
                R.string.collect_money_amount,
                currency.getCurrencySymbol(),
                amount
            ),
            color = white
        )
        TextSubtitle2(
            text = stringResource(R.string.collect_money_client, client),
            color = white
        )
    }
}

/**
 * Wraps the link-mode payment instructions in a surface whose height is the maximum intrinsic
 * height of its content, so the surface is as tall as its tallest item needs.
 */
@Composable
fun CyberSourcePaymentContent() {
    Surface(
        modifier = Modifier.height(IntrinsicSize.Max),
        color = fuchsiaBlue_50,
    ) {
        cyberSourcePaymentItemsContent()
    }
}

/**
 * Renders one instruction as a single text run: the title in bold, a space, then the message in
 * the body2 style. For example, a title "Tarjeta" and message "Paga en línea" show as a bold
 * "Tarjeta" followed by " Paga en línea".
 */
@Composable
fun CyberSourcePaymentItem(
    @StringRes title: Int,
    @StringRes message: Int,
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // Only the title is inside withStyle, so the bold span ends before the
                    // separating space and the message.
                    append(stringResource(id = title))
                }
                append(" ")
                append(stringResource(id = message))
            },
            style = typography.body2
        )
    }
}

/**
 * Content of the how-to-pay bottom sheet. It logs its own view, shows the cash or link
 * instructions, and logs again when Accept closes it.
 */
@Composable
fun ModalBody(
    hideBottomSheet: () -> Unit,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    isEffectivePayment: Boolean
) {
    Column(
        modifier = Modifier.background(color = fuchsiaBlue_50),
        verticalArrangement = Arrangement.Top
    ) {

        // Keyed on Unit, so the popup-view event is sent once when this body enters composition.
        LaunchedEffect(Unit) {
            sendEvent(
                AnalyticsEvent.Builder()
                    .setEventType(TypeEvent.VIEW_POPUP)
                    .setPopUpType(PopUpType.COLLECT_MONEY)
                    .setPopUpTitle("¿Cómo me realizarán el pago?")
                    .setContentType(ContentTypeEvent.MODAL)
            )
        }

        // Cash mode shows three titled bullets (one, two and one items). Link mode shows the
        // instruction surface above.
        if (isEffectivePayment) {
            EffectivePaymentInformationContent(
                titleModal = stringResource(R.string.collect_money_modal_title),
                firstBulletTitle = stringResource(R.string.collect_money_modal_first_bullet_title),
                secondBulletTitle = stringResource(R.string.collect_money_modal_second_bullet_title),
                thirdBulletTitle = stringResource(R.string.collect_money_modal_third_bullet_title),
                listFirstBullet = listOf(stringResource(R.string.collect_money_modal_first_bullet_item_1)),
                listSecondBullet = listOf(
                    stringResource(R.string.collect_money_modal_second_bullet_item_1),
                    stringResource(R.string.collect_money_modal_second_bullet_item_2)
                ),
                listThirdBullet = listOf(stringResource(R.string.collect_money_modal_third_bullet_item_1)),
            )
        } else {
            CyberSourcePaymentContent()
        }

        // The popup type and title match the view event above, so the view and the Accept tap can
        // be paired in analytics. hideBottomSheet runs after the event is sent.
        FilledButton(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 24.dp),
            buttonText = stringResource(R.string.button_accept_yiro_sdk),
            onClick = {
                sendEvent(
                    AnalyticsEvent.Builder()
                        .setEventType(TypeEvent.SELECT_CONTENT)
                        .setSelectedContent(it)
                        .setPopUpType(PopUpType.COLLECT_MONEY)
                        .setPopUpTitle("¿Cómo me realizarán el pago?")
                        .setContentType(ContentTypeEvent.BUTTON_MODAL)
                        .setDestinationPage(Screen.CollectPaymentSuccess.screenName)
                )
                hideBottomSheet()
            }
        )

    }
}

/**
 * Shows the payment link in a rounded row with a copy icon, plus a "TC" badge overlaid at the top
 * center. Copying happens on the composition after the icon is tapped.
 */
@Composable
fun PaymentLinkComponent(
    modifier: Modifier,
    linkUrl: String,
    sendEvent: (AnalyticsEvent.Builder) -> Unit
) {
    // Remembered per component instance; true only between an icon tap and the reset effect below.
    val copied = remember {
        mutableStateOf(false)
    }
    // A Box stacks its children, so the badge drawn later sits on top of the row. The row's 20 dp
    // top padding leaves room for the badge to overlap its upper edge.
    Box(modifier = modifier.fillMaxWidth()) {
        //link component
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .background(fuchsiaBlue_50, RoundedCornerShape(16.dp))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the 21 characters at indices 8 to 28 of the link followed by "...". The link
            // must be at least 29 characters long for substring to succeed.
            TextH6(
                modifier = Modifier.padding(start = 24.dp, top = 24.dp, bottom = 24.dp),
                text = linkUrl.substring(8, 29) + "...",
                color = fuchsiaBlue_700
            )
            // A tap only sets the flag. The clipboard copy and its analytics event run in
            // composition when the flag is seen as true.
            Icon(
                painter = painterResource(id = R.drawable.ic_copy_yiro_sdk),
                contentDescription = "",
                modifier = Modifier
                    .clickable {
                        copied.value = true
                    }
                    .padding(end = 24.dp)
                    .size(24.dp),
                tint = Color.Unspecified
            )
        }
        Box(
            modifier = Modifier
                .background(color = fuchsiaBlue_50, shape = CircleShape)
                .padding(8.dp)
                .align(Alignment.TopCenter)
        ) {
            TextSubtitle2(
                text = "TC"
            )
        }
        // Once the copy icon is tapped, the clipboard copy and its event run once as part of
        // composition, and the flag is then reset so later recompositions do not repeat them.
        if (copied.value) {
            CopyTextToClipboard(textToCopy = linkUrl)
            sendEvent(
                AnalyticsEvent.Builder()
                    .setEventType(TypeEvent.SELECT_CONTENT)
                    .setContentType(ContentTypeEvent.BUTTON)
                    .setSelectedContent("copiar::Cybersource")
                    .setDestinationPage(Screen.CollectPaymentSuccess.screenName)
            )
            // The effect runs after this composition is applied, so the copy and event above have
            // already been issued when the flag clears. Clearing it recomposes without this block.
            LaunchedEffect(Unit) {
                copied.value = false
            }
        }
    }
}

@Composable
@Preview
fun PreviewModal() {
    IndigoTheme {
    }
}
