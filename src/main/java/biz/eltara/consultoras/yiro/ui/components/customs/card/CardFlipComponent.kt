/*
 * Draws a payment card in Compose that flips between a front face and a back face. FlippableCard
 * reads a CardInformationState and shows CardFront when not flipped or CardBack when flipped,
 * while a Y-axis rotation and two cross-fading alpha values animate over 500 ms. CardFront shows
 * the masked number and a balance the user can reveal locally, and CardBack shows holder, number,
 * expiry and CVV, copies the number to the clipboard and closes itself after two minutes. Taps are
 * reported upward as AnalyticsEvent.Builder values through sendEvent, and sendEventCard builds the
 * event for the see-number and close actions.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.card

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.CardInformationState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.FilledMediumLightButton
import biz.eltara.consultoras.yiro.ui.components.TextBody1
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle2
import biz.eltara.consultoras.yiro.ui.components.TextToolbar
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_700
import biz.eltara.consultoras.yiro.ui.components.grannySmithApple_50
import biz.eltara.consultoras.yiro.ui.components.shimmerBrush
import biz.eltara.consultoras.yiro.ui.components.slate_300
import biz.eltara.consultoras.yiro.ui.components.white
import biz.eltara.consultoras.yiro.ui.components.white_op50
import biz.eltara.consultoras.yiro.util.capitalizeWords
import biz.eltara.consultoras.yiro.util.formatCardNumber
import biz.eltara.consultoras.yiro.util.formatDateAddSlash
import biz.eltara.consultoras.yiro.util.getCurrencySymbol
import biz.eltara.consultoras.yiro.util.toFormattedAmount
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.minutes

/**
 * Back face of the card. It does not own the flip state: closing, whether from the button or the
 * timeout, only calls onClose with the close label, and FlippableCard turns that call into a state
 * change and an analytics event.
 */
@Composable
fun CardBack(
    modifier: Modifier,
    cardHolder: String,
    cardNumber: String,
    cardExpiringDate: String,
    cardCVV: String,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    onClose: (String) -> Unit,
) {

    // Set to true by the copy icon and cleared again once the clipboard write below has run.
    var copyText by remember {
        mutableStateOf(false)
    }

    // Read once so the button text, the timeout callback and the click callback all pass the same
    // label.
    val closeTitle = stringResource(R.string.button_close_yiro_sdk)
    // Used only as the selected content of the copy event sent from the copy icon.
    val copyTitle = stringResource(R.string.button_copy_yiro_sdk)

    // Closes the card back automatically after two minutes
    LaunchedEffect(key1 = true) {
        // The constant key starts the timer once each time the back enters composition. If the
        // back leaves composition first, the coroutine is cancelled and onClose is not called, so
        // every new flip restarts the full two minutes.
        delay(2.minutes)
        onClose(closeTitle)
    }
    // IntrinsicSize.Max sizes the box to its tallest content, so the rounded background and border
    // wrap every row.
    Box(
        modifier = modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .background(grannySmithApple_50, RoundedCornerShape(16.dp))
            .border(2.dp, white, RoundedCornerShape(16.dp))
            .height(IntrinsicSize.Max)
    ) {
        Column {
            Row(
                modifier = Modifier
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            ) {
                // weight(1f) gives the holder column all the width left beside the fixed 64 dp
                // close button, and maxLines = 1 keeps a long name to a single line.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    TextBody2(
                        text = stringResource(R.string.dashboard_card_holder)
                    )
                    TextSubtitle2(
                        text = cardHolder,
                        maxLines = 1
                    )
                }
                FilledMediumLightButton(
                    modifier = Modifier
                        .height(28.dp)
                        .width(64.dp),
                    buttonText = closeTitle
                ) {
                    onClose(closeTitle)
                }
            }

            Divider(
                modifier = Modifier.padding(top = 10.dp),
                color = slate_300,
                thickness = 0.84.dp,
                startIndent = 0.dp
            )

            Column(
                modifier = Modifier
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                    .fillMaxWidth(),
            ) {
                TextBody2(
                    text = stringResource(R.string.dashboard_card_number)
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.Start),
                ) {
                    // Only the displayed text goes through formatCardNumber; the clipboard block
                    // at the end of this function copies the raw cardNumber string.
                    TextSubtitle2(
                        text = cardNumber.formatCardNumber(),
                        color = fuchsiaBlue_700,
                        maxLines = 1
                    )
                    Icon(
                        modifier = Modifier
                            .size(20.dp)
                            .clickable {
                                // The click only raises the flag and sends the copy event. The
                                // clipboard write itself happens in composition, at the end of
                                // this function, on the next recomposition.
                                copyText = true
                                sendEvent(
                                    AnalyticsEvent.Builder()
                                        .setEventType(TypeEvent.SELECT_CONTENT)
                                        .setContentType(ContentTypeEvent.BUTTON)
                                        .setSelectedContent(copyTitle)
                                        .setDestinationPage(Screen.Dashboard.screenName)
                                )
                            },
                        painter = painterResource(id = R.drawable.ic_copy_yiro_sdk),
                        contentDescription = stringResource(R.string.dashboard_card_number),
                        tint = Color.Unspecified
                    )
                }
            }

            Divider(
                modifier = Modifier.padding(top = 10.dp),
                color = slate_300,
                thickness = 0.84.dp,
                startIndent = 0.dp
            )

            Row(
                modifier = Modifier
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    TextBody2(
                        text = stringResource(R.string.dashboard_card_expiring_date),
                        maxLines = 1
                    )
                    TextSubtitle2(
                        text = cardExpiringDate.formatDateAddSlash()
                    )
                }
                // The CVV column is right-aligned and adds 20 dp of end padding on top of the
                // row's own padding.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 20.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    TextBody2(
                        text = stringResource(R.string.dashboard_card_cvv),
                        textAlign = TextAlign.End
                    )
                    TextSubtitle2(
                        text = cardCVV,
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }

    // While the flag is true, CopyTextToClipboard writes during composition. The effect then
    // clears the flag after that composition is applied, which removes this block until the next
    // tap.
    if (copyText) {
        CopyTextToClipboard(cardNumber)
        LaunchedEffect(Unit) {
            copyText = false
        }
    }
}

/**
 * Front face of the card. The see-number tap is only passed up through onSeeNumber with its label,
 * while showing and hiding the balance is handled entirely inside this function.
 */
@Composable
fun CardFront(
    modifier: Modifier,
    cardNumber: String,
    currency: String,
    balance: String,
    cardNumberFailed: Boolean,
    balanceFailed: Boolean,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    onSeeNumber: (String) -> Unit
) {
    // Stays masked until the user taps the toggle, and is rebuilt inside that click and masked
    // again when currency or balance changes. With currency "X" it reads "X******", and after a
    // tap "X" followed by the formatted balance.
    var balanceCurrency by remember(currency, balance) {
        mutableStateOf("$currency******")
    }

    // Keyed like balanceCurrency, so both values reset to hidden together whenever currency or
    // balance changes.
    var showBalance by remember(currency, balance) {
        mutableStateOf(false)
    }
    // Alpha 0 hides the eye icon, the see-number link and the number when card information failed,
    // but they keep their layout space. The link's clickable is also disabled below, so the
    // invisible text cannot be tapped.
    val alphaRendering = if (cardNumberFailed) 0f else 1f
    val seeNumberTitle = stringResource(R.string.dashboard_card_see_number)
    Box(
        modifier = modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .paint(
                painterResource(id = R.drawable.bg_card_yiro_sdk),
                contentScale = ContentScale.FillBounds,
            )
            .height(IntrinsicSize.Max),
    ) {
        Column(
            modifier = Modifier.padding(
                bottom = 12.dp,
                start = 16.dp,
                end = 16.dp
            ),

            ) {
            // Takes the leftover vertical space so the rows below sit toward the bottom of the
            // card background.
            Spacer(modifier = Modifier.weight(1f))

            Row(
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painterResource(id = R.drawable.ic_visibility_on_yiro_sdk),
                    contentDescription = seeNumberTitle,
                    modifier = Modifier.alpha(alphaRendering),
                    tint = Color.Unspecified
                )

                TextToolbar(
                    text = seeNumberTitle,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .clickable(enabled = !cardNumberFailed) {
                            onSeeNumber(seeNumberTitle)
                        }
                        .alpha(alphaRendering),
                    color = white,
                    textDecoration = TextDecoration.Underline
                )
            }

            // Fixed at 152 dp wide with a rounded clip. shimmerBrush is told whether the number is
            // empty, which is the case when FlippableCard has no encrypted card information and
            // passes "".
            TextBody1(
                text = cardNumber,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .alpha(alphaRendering)
                    .clip(RoundedCornerShape(8.dp))
                    .background(shimmerBrush(cardNumber.isEmpty(), 1300f))
                    .width(152.dp),
                color = white_op50
            )

            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start,
                ) {
                    val seeBalanceTitle = stringResource(R.string.dashboard_card_see_balance)
                    // The show/hide toggle exists only when the balance loaded. Otherwise the
                    // subtitle below shows the no-data error text in place of the amount.
                    if (!balanceFailed) {
                        Row(
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Icon(
                                painterResource(id = R.drawable.ic_visibility_on_yiro_sdk),
                                contentDescription = seeBalanceTitle,
                                tint = Color.Unspecified,
                            )
                            // The label follows showBalance, so it offers hiding while the amount
                            // is visible and seeing while it is masked.
                            TextToolbar(
                                text = if (showBalance) stringResource(R.string.dashboard_card_hide_balance) else stringResource(
                                    R.string.dashboard_card_see_balance
                                ),
                                modifier = Modifier
                                    .padding(start = 4.dp)
                                    .clickable {
                                        // The toggle is flipped first because the next line reads
                                        // the new value. With currency "X" and balance "10.00",
                                        // the first tap gives "X10.00" and a second tap gives
                                        // "X******". The event is sent on both show and hide,
                                        // always with the see-balance label.
                                        showBalance = !showBalance
                                        balanceCurrency =
                                            if (showBalance) "$currency$balance" else "$currency******"
                                        sendEvent(
                                            AnalyticsEvent.Builder()
                                                .setEventType(TypeEvent.SELECT_CONTENT)
                                                .setContentType(ContentTypeEvent.BUTTON)
                                                .setSelectedContent(seeBalanceTitle)
                                                .setDestinationPage(Screen.Dashboard.screenName)
                                        )
                                    },
                                color = white,
                                textDecoration = TextDecoration.Underline
                            )
                        }
                    }
                    TextSubtitle1(
                        text = if (balanceFailed) stringResource(R.string.text_error_no_data_retrieved) else balanceCurrency,
                        modifier = Modifier.padding(top = 1.dp),
                        color = white_op50
                    )
                }

                // Fixed-size logo on the right; the weighted balance column takes the rest of the
                // row's width.
                Icon(
                    painter = painterResource(id = R.drawable.ic_visa_white_yiro_sdk),
                    contentDescription = "visa",
                    modifier = Modifier
                        .width(76.dp)
                        .height(34.dp),
                    tint = Color.Unspecified
                )
            }
        }
    }
}

/**
 * Writes to the clipboard as a side effect of composition, so it writes on every composition that
 * includes it. CardBack composes it only while its copy flag is set.
 */
@Composable
fun CopyTextToClipboard(textToCopy: String) {
    val clipboardManager: ClipboardManager = LocalClipboardManager.current
    clipboardManager.setText(AnnotatedString(textToCopy))
}

/**
 * Animates the flip but takes isFlipped from the caller; the two callbacks report see-number and
 * close so the caller can change it. The content switches branch as soon as isFlipped changes,
 * while rotation and both alphas move toward their targets over 500 ms each.
 */
@Composable
fun FlippableCard(
    isFlipped: Boolean,
    uiState: CardInformationState,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    onSeeNumberClicked: () -> Unit,
    onCloseCardClicked: () -> Unit
) {
    // Goes from 0 to 180 degrees when flipping to the back and returns to 0 when flipping to the
    // front.
    val rotation by animateFloatAsState(
        targetValue = if (isFlipped) 180f else 0f,
        animationSpec = tween(500)
    )

    // Complements animateBackCard: the two alphas have opposite targets, so one face fades in
    // while the other fades out.
    val animateFrontCard by animateFloatAsState(
        targetValue = if (isFlipped.not()) 1f else 0f,
        animationSpec = tween(500)
    )

    val animateBackCard by animateFloatAsState(
        targetValue = if (isFlipped) 1f else 0f,
        animationSpec = tween(500)
    )
    Box(
        modifier = Modifier
            .width(320.dp)
            .graphicsLayer {
                rotationY = rotation
                // Scaling by density keeps the perspective of the turn similar across screen
                // densities, at 8 times the density value.
                cameraDistance = density * 8
            }
    ) {
        if (isFlipped) {
            // Each back field falls back to an empty string when there is no decrypted
            // information, as with the default state in the preview.
            val holderName = uiState.cardInformationDecrypted?.holderName?.capitalizeWords() ?: ""
            val cardNumber = uiState.cardInformationDecrypted?.pan ?: ""
            val formatDate = uiState.cardInformationDecrypted?.expiredDate ?: ""
            val cvv = uiState.cardInformationDecrypted?.cvv ?: ""
            CardBack(
                modifier = Modifier.graphicsLayer {
                    rotationY = rotation
                    alpha = animateBackCard
                },
                cardHolder = holderName,
                cardNumber = cardNumber,
                cardExpiringDate = formatDate,
                cardCVV = cvv,
                sendEvent = sendEvent
            ) {
                // it is the close label. Both the close button and the two-minute timeout arrive
                // here, so both send the same close event.
                onCloseCardClicked()
                sendEvent(sendEventCard(it))
            }
        } else {
            // The front uses the masked number from the encrypted information. A null failure flag
            // counts as not failed, so the toggle and number stay usable.
            val cardNumber = uiState.cardInformationEncrypted?.mask ?: ""
            val currency = uiState.currencyPe.getCurrencySymbol()
            val balance = uiState.balance?.toFormattedAmount() ?: ""
            val cardNumberFailed = uiState.cardInformationEncryptedFailed ?: false
            val balanceFailed = uiState.balanceFailed ?: false
            CardFront(
                modifier = Modifier.graphicsLayer {
                    alpha = animateFrontCard
                },
                cardNumber = cardNumber, currency = currency,
                balance = balance,
                cardNumberFailed = cardNumberFailed,
                balanceFailed = balanceFailed,
                sendEvent = sendEvent
            ) {
                // it is the see-number label passed from CardFront's link click.
                onSeeNumberClicked()
                sendEvent(sendEventCard(it))
            }
        }

    }
}

/**
 * Builds the same select-content button event, pointed at the dashboard screen, that CardBack and
 * CardFront build inline, with the given title as the selected content.
 */
fun sendEventCard(title: String): AnalyticsEvent.Builder {
    return AnalyticsEvent.Builder()
        .setEventType(TypeEvent.SELECT_CONTENT)
        .setContentType(ContentTypeEvent.BUTTON)
        .setSelectedContent(title)
        .setDestinationPage(Screen.Dashboard.screenName)
}

@Preview
@Composable
fun PreviewFlippableCard() {
    // Default state with no card data, so the back shows empty strings and the front shows an
    // empty number. Both faces are stacked in one column.
    val uiState = CardInformationState(
    )
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        FlippableCard(
            true,
            uiState,
            {},
            {},
            {}
        )

        FlippableCard(
            false,
            uiState,
            {},
            {},
            {}
        )
    }

}
