/*
 * Renders a payment or transfer receipt as a card that can capture itself as a bitmap. Voucher is
 * the shared frame: inside a ScreenshotBox it stacks a delayed animated logo, the caller's titles
 * and specification card, a dashed separator and the caller's buttons. The buttons slot receives a
 * lambda that requests a capture. Once the screenshot state holds a bitmap, Voucher hands it on
 * the IO dispatcher to handleVoucherBitmapAction with the chosen VoucherBitmapActions.
 * PayDebitVoucher and TransactionVoucher fill the slots from a VoucherState and pick the action,
 * and the previews feed them sample data.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.voucher

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.state.VoucherState
import biz.eltara.consultoras.yiro.ui.components.FilledButton
import biz.eltara.consultoras.yiro.ui.components.FilledIconButton
import biz.eltara.consultoras.yiro.ui.components.TextBody3
import biz.eltara.consultoras.yiro.ui.components.TextH3
import biz.eltara.consultoras.yiro.ui.components.TextH4
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.TextTag
import biz.eltara.consultoras.yiro.ui.components.TextToolbar
import biz.eltara.consultoras.yiro.ui.components.customs.avatar.CircleAvatarSmall
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_200
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_800
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.getCurrencySymbol
import biz.eltara.consultoras.yiro.util.toFormattedAmount
import com.smarttoolfactory.screenshot.ScreenshotBox
import com.smarttoolfactory.screenshot.rememberScreenshotState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun AnimatedImage() {
    // Starts hidden, and remember keeps the flag across recompositions, so the enter animation
    // plays once each time the composable enters composition.
    val visible = remember { mutableStateOf(false) }
    // Keyed on Unit, so this runs once on entry: it waits 500 ms, then flips the flag to start the
    // animation. If the composable leaves before then, the effect is cancelled and the flag is
    // never set.
    LaunchedEffect(Unit) {
        delay(500)
        visible.value = true
    }
    // Fade and expand from the center share one spring stiffness of 50f, the same value as
    // Compose's StiffnessVeryLow, so the logo settles slowly.
    AnimatedVisibility(
        visible = visible.value,
        enter = fadeIn(spring(stiffness = 50f)) + expandIn(spring(stiffness = 50f), expandFrom = Alignment.Center)
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_yiro),
            contentDescription = "",
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 56.dp, bottom = 16.dp)
        )
    }
}

/**
 * Payment receipt built on Voucher with the default SAVE_ON_GALERY action: verification-number
 * titles, a payee, amount and date card, and a single button that captures before notifying the
 * caller.
 */
@Composable
fun PayDebitVoucher(
    uiState: VoucherState,
    modifier: Modifier = Modifier,
    onButtonPressed: () -> Unit
) = Voucher(
    modifier = modifier.padding(16.dp, vertical = 24.dp),
    titles = {
        VoucherPayDebitTitles(
            modifier = Modifier
                .padding(top = 16.dp),
            verificationNumber = uiState.verificationNumber
        )
    },
    specifications = {
        VoucherSpecifications(
            modifier = Modifier
                .padding(16.dp, vertical = 24.dp),
            currency = uiState.currency,
            paidTo = uiState.paidTo,
            amount = uiState.amount,
            dateTime = uiState.transactionDateTime
        )
    },
    buttons = { takeScreenshot ->
        FilledButton(
            modifier = Modifier
                .padding(16.dp, vertical = 24.dp),
            buttonText = stringResource(R.string.button_save_yiro_sdk),
            onClick = remember(takeScreenshot, onButtonPressed) {
                { _ ->
                    takeScreenshot()
                    // The callback runs right after the capture is requested. The image itself is
                    // handled later by Voucher's effect, once state.bitmap is set, not inside this
                    // click.
                    onButtonPressed()
                }
            }
        )
    }
)

/**
 * Slot-based receipt frame. titles, specifications and buttons are drawn in that order under the
 * logo, and buttons is handed a function that triggers a capture. onBitmapAction decides what
 * happens to each captured bitmap.
 */
@Composable
fun Voucher(
    modifier: Modifier = Modifier,
    titles: @Composable () -> Unit,
    specifications: @Composable () -> Unit,
    buttons: @Composable (() -> Unit) -> Unit,
    onBitmapAction: VoucherBitmapActions = VoucherBitmapActions.SAVE_ON_GALERY
) {
    // The same state is passed to ScreenshotBox, which records its content, and is read below for
    // the resulting bitmap.
    val state = rememberScreenshotState()
    // The context is read here because LocalContext is only available during composition, and the
    // background coroutine below needs it.
    val context = LocalContext.current

    // Coroutines started from this scope are cancelled when Voucher leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Once a screenshot is available, process it off the main thread
    state.bitmap?.let { bitmap ->
        LaunchedEffect(state.imageBitmap) {
            // The effect is keyed on imageBitmap, so each new capture runs it again. Because the
            // work is launched in coroutineScope rather than the effect's own scope, a key change
            // does not cancel a handler that is still running. Only leaving composition does.
            coroutineScope.launch(Dispatchers.IO) {
                handleVoucherBitmapAction(
                    bitmap = bitmap,
                    action = onBitmapAction,
                    context = context
                )
            }
        }
    }

    // Everything in this box, including the buttons, is part of the captured image.
    ScreenshotBox(
        screenshotState = state
    ) {
        // The background drawable is stretched with FillBounds to whatever size the column wraps
        // to. Children are packed toward the bottom and centered horizontally.
        Column(
            modifier = modifier
                .paint(
                    painterResource(id = R.drawable.bg_voucher_yiro_sdk),
                    contentScale = ContentScale.FillBounds
                )
                .wrapContentSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnimatedImage()
            titles()
            specifications()
            // Dashed line between the details card and the buttons.
            SuspensiveVector(Modifier.padding(horizontal = 16.dp))
            // Each call to the lambda passed here asks the screenshot state for a new capture.
            buttons { state.capture() }
        }
    }
}

/**
 * Transfer receipt built on Voucher. Its captured bitmap uses SHARE_AS_IMAGE instead of the
 * default save action.
 */
@Composable
fun TransactionVoucher(
    uiState: VoucherState,
    onShareTransaction: (String) -> Unit,
    onNewTransaction: () -> Unit,
    modifier: Modifier = Modifier
) = Voucher(
    modifier = modifier.padding(16.dp, vertical = 24.dp),
    titles = {
        VoucherTransactionTitles(
            modifier = Modifier
                .padding(top = 16.dp),
            transactionNumber = uiState.verificationNumber
        )
    },
    specifications = {
        VoucherTransactionSpecifications(
            modifier = Modifier
                .padding(16.dp, vertical = 24.dp),
            currency = uiState.currency,
            paidTo = uiState.paidTo,
            amount = uiState.amount,
            dateTime = uiState.transactionDateTime
        )
    },
    buttons = { takeScreenshot ->
        Row(
            modifier = Modifier.wrapContentSize(Alignment.Center),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FilledIconButton(
                modifier = Modifier
                    .padding(start = 24.dp)
                    .size(52.dp),
                iconResource = Icons.Outlined.Share,
                onClick = remember(takeScreenshot, onShareTransaction) {
                    { value ->
                        takeScreenshot()
                        // Requests the capture first, then forwards the String that
                        // FilledIconButton passes to onClick.
                        onShareTransaction(value)
                    }
                }
            )
            // This button only calls onNewTransaction and never triggers a capture.
            FilledButton(
                modifier = Modifier
                    .padding(16.dp, vertical = 24.dp),
                buttonText = stringResource(R.string.transaction_new_transaction_text),
                onClick = remember(onNewTransaction) {
                    { _ -> onNewTransaction() }
                }
            )
        }
    },
    onBitmapAction = VoucherBitmapActions.SHARE_AS_IMAGE
)

/**
 * Payment titles: a subtitle, a headline in fuchsiaBlue_800, and the verification number.
 */
@Composable
fun VoucherPayDebitTitles(
    modifier: Modifier = Modifier,
    verificationNumber: String
) = Column(
    modifier = modifier
        .wrapContentSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    TextSubtitle1(
        text = stringResource(R.string.voucher_you_have_paid),
        textAlign = TextAlign.Center
    )
    TextH3(
        text = stringResource(R.string.voucher_congratulations),
        textAlign = TextAlign.Center,
        color = fuchsiaBlue_800
    )
    // verificationNumber is inserted as a format argument into the string resource.
    TextBody3(
        text = stringResource(R.string.voucher_verification_number, verificationNumber),
        textAlign = TextAlign.Center
    )
}

/**
 * Transfer titles: a success headline, then a label, with the transaction number on its own line
 * rather than formatted into the resource.
 */
@Composable
fun VoucherTransactionTitles(
    modifier: Modifier = Modifier,
    transactionNumber: String
) = Column(
    modifier = modifier
        .wrapContentSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    TextH4(
        text = stringResource(R.string.transfer_success_text),
        textAlign = TextAlign.Center,
        color = fuchsiaBlue_800
    )
    TextBody3(
        text = stringResource(R.string.transfer_transaction_number_text),
        textAlign = TextAlign.Center
    )
    TextSubtitle1(
        text = transactionNumber,
        textAlign = TextAlign.Center
    )
}

/**
 * Card with three rows split by dividers: payee with a fixed icon, amount, and date/time.
 */
@Composable
fun VoucherSpecifications(
    modifier: Modifier = Modifier,
    currency: String,
    paidTo: String,
    amount: String,
    dateTime: String
) = Card(
    modifier
        .wrapContentSize()
) {
    Column(
        modifier = Modifier
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top
    ) {
        Specification(
            title = stringResource(R.string.voucher_pay_to),
            description = paidTo,
            icon = R.drawable.ic_inicial_esika
        )

        Divider()

        // The value text is the currency symbol, one space, then the formatted amount, each taken
        // from the util extensions.
        Specification(
            title = stringResource(R.string.voucher_value),
            description = currency.getCurrencySymbol()
                    + " "
                    + amount.toFormattedAmount(),
            icon = R.drawable.ic_moneda
        )

        Divider()

        Specification(
            title = stringResource(R.string.voucher_date_time),
            description = dateTime,
            icon = R.drawable.ic_clock_13px
        )
    }
}


/**
 * Same layout as VoucherSpecifications with transfer labels. The first row passes no icon, so
 * Specification shows an avatar built from that row's title.
 */
@Composable
fun VoucherTransactionSpecifications(
    modifier: Modifier = Modifier,
    currency: String,
    paidTo: String,
    amount: String,
    dateTime: String
) = Card(
    modifier
        .wrapContentSize()
) {
    Column(
        modifier = Modifier
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top
    ) {
        Specification(
            title = stringResource(R.string.transaction_receiving_name_text),
            description = paidTo
        )

        Divider()

        Specification(
            title = stringResource(R.string.transaction_amount_text),
            description = currency.getCurrencySymbol()
                    + " "
                    + amount.toFormattedAmount(),
            icon = R.drawable.ic_moneda
        )

        Divider()

        Specification(
            title = stringResource(R.string.voucher_date_time),
            description = dateTime,
            icon = R.drawable.ic_clock_13px
        )
    }
}

/**
 * One labeled row, with an optional icon on the left and the title above the description.
 */
@Composable
fun Specification(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    @DrawableRes icon: Int? = null
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(horizontal = 16.dp, vertical = 8.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    // With an icon, the drawable sits in a 26 dp fuchsiaBlue_200 circle, because
    // RoundedCornerShape(50) means 50 percent corners. Without one, a same-size CircleAvatarSmall
    // is drawn from the title.
    if (icon != null)
        Image(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = Modifier
                .size(26.dp)
                .background(fuchsiaBlue_200, RoundedCornerShape(50)),
            contentScale = ContentScale.Inside
        )
    else
        CircleAvatarSmall(
            modifier = Modifier
                .size(26.dp),
            name = title
        )
    Column(
        modifier = modifier
            .padding(start = 8.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Title is shown as a small tag and description in the larger toolbar style.
        TextTag(text = title)
        TextToolbar(text = description)
    }
}

/**
 * Full-width dashed line built from 60 dividers.
 */
@Composable
fun SuspensiveVector(modifier: Modifier = Modifier) = Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Start
) {
    // All 60 have equal weight, so each gets 1/60 of the width. Odd indices are colored and even
    // ones transparent: i = 0 is a gap, i = 1 a dash, and so on, giving 30 dashes.
    for (i in 0 until 60) {
        Divider(
            modifier = Modifier
                .background(if (i % 2 != 0) fuchsiaBlue_800 else Color.Transparent)
                .weight(0.01f),
            thickness = 2.dp
        )
    }
}

/**
 * Shows Voucher directly with sample data. The button's onClick is empty, so it never captures.
 */
@Composable
@Preview
fun VoucherPreview() = IndigoTheme { Voucher(
    onBitmapAction = VoucherBitmapActions.SAVE_ON_GALERY,
    titles = { VoucherPayDebitTitles(verificationNumber = "57878DDE324659") },
    specifications = {
        VoucherSpecifications(
            currency = "USD",
            paidTo = "Sample Payee",
            amount = "255000",
            dateTime = "26 / 01 / 2023 3:20 p. m."
        )
    },
    buttons = {
        FilledButton(
            modifier = Modifier
                .padding(16.dp, vertical = 24.dp),
            buttonText = stringResource(R.string.button_save_yiro_sdk),
            onClick = {}
        )
    }
) }

/**
 * Preview of PayDebitVoucher with sample state and a no-op callback.
 */
@Composable
@Preview
fun PayDebitVoucherPreview() = IndigoTheme { PayDebitVoucher(
    uiState = VoucherState(
        verificationNumber = "456456_456456",
        currency = "USD",
        paidTo = "Sample Payee",
        amount = "1000000",
        transactionDateTime = "25/02/2023"
    ),
    onButtonPressed = {}
) }

/**
 * Preview of TransactionVoucher with sample state and no-op callbacks.
 */
@Composable
@Preview
fun TransactionVoucherPreview() = IndigoTheme {
    TransactionVoucher(
        uiState = VoucherState(
            verificationNumber = "456456_456456",
            currency = "USD",
            paidTo = "Sample Payee",
            amount = "1000000",
            transactionDateTime = "25/02/2023"
        ),
        onNewTransaction = {},
        onShareTransaction = {}
    )
}
