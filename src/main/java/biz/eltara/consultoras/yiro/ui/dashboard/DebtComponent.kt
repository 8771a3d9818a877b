/*
 * Builds the two debt cards on the dashboard. One card shows the user's own debt balance; the
 * other shows the debt their clients owe. DebtBox stacks DebtTitleRow, DebtMiddleRow and
 * DebtBottomRow over a background picked by uiState.isDebtZero(). DebtCollectBox turns
 * clientsPendingDebt into display strings and hands them to the stateless ClientsDebtBox. An empty
 * string means "still loading": each text slot draws shimmerBrush(text.isEmpty(), 1300f) behind
 * itself, so empty text shows a shimmer placeholder. The helper functions return a fallback
 * message instead of an empty string once isDebtLoading is false.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.enums.CurrencySymbol
import biz.eltara.consultoras.yiro.model.state.DashboardState
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_400
import biz.eltara.consultoras.yiro.ui.components.gossip_700
import biz.eltara.consultoras.yiro.ui.components.slate_200
import biz.eltara.consultoras.yiro.ui.components.slate_700
import biz.eltara.consultoras.yiro.ui.components.white
import biz.eltara.consultoras.yiro.ui.components.TextCaption
import biz.eltara.consultoras.yiro.ui.components.TextCaptionMin
import biz.eltara.consultoras.yiro.ui.components.TextH6
import biz.eltara.consultoras.yiro.ui.components.TextTag
import biz.eltara.consultoras.yiro.ui.components.shimmerBrush
import biz.eltara.consultoras.yiro.ui.components.customs.avatar.GroupAvatarComponent
import biz.eltara.consultoras.yiro.util.formatDateBackToText
import biz.eltara.consultoras.yiro.util.getCurrencySymbol
import biz.eltara.consultoras.yiro.util.toFormattedAmount

/**
 * Stateless card that renders caller-formatted strings. Passing an empty amount or
 * bottomInformation shows a fixed-width shimmer in that slot instead of text.
 */
@Composable
fun ClientsDebtBox(
    modifier: Modifier,
    titleEnd: String,
    subtitle: String,
    amount: String,
    customersWithDebt: String?,
    bottomInformation: String,
    onBoxClicked: () -> Unit,
) {
    // IntrinsicSize.Max sizes the column to its largest child, and FillBounds stretches the
    // drawable background to cover that whole area. The click handler covers the entire card.
    Column(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Max)
            .paint(
                painterResource(id = R.drawable.bg_card_clients_debt_yiro_sdk),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillBounds
            )
            .clickable { onBoxClicked() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both tags take weight 1f, so the fixed title resource and titleEnd each get half the
        // row, with titleEnd aligned to the end.
        Row(
            modifier = Modifier.padding(start = 8.dp, top = 6.dp, end = 8.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.End),
            verticalAlignment = Alignment.Top
        ) {
            TextTag(
                modifier = Modifier
                    .weight(1f),
                text = stringResource(id = R.string.dashboard_body_debt_to_collect_title_start)
            )
            TextTag(
                modifier = Modifier.weight(1f),
                text = titleEnd,
                color = white,
                textAlign = TextAlign.End
            )
        }
        TextCaption(
            modifier = Modifier
                .padding(start = 8.dp, top = 10.dp, end = 8.dp),
            text = subtitle,
        )
        // The clip, background and fixed width come after the padding, so the shimmer is a rounded
        // 132dp block inside the padding. That block stays visible even while amount is empty.
        TextH6(
            modifier = Modifier
                .padding(start = 8.dp, top = 6.dp, end = 8.dp)
                .wrapContentWidth(Alignment.Start)
                .clip(RoundedCornerShape(8.dp))
                .background(shimmerBrush(amount.isEmpty(), 1300f))
                .width(132.dp),
            text = amount,
        )
        // Takes any extra height so the divider and bottom row stay at the card's bottom edge.
        Spacer(Modifier.weight(1f))
        Divider(
            modifier = Modifier
                .padding(top = 10.dp),
            color = fuchsiaBlue_400,
            thickness = 1.dp
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp)
                .background(slate_200, RoundedCornerShape(bottomEnd = 14.dp, bottomStart = 14.dp))
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null customersWithDebt also passes this check and draws the avatar group with 0.
            // Otherwise the value must parse as an integer, because toInt is called on it.
            if (customersWithDebt != "") {
                GroupAvatarComponent(customersWithDebt?.toInt() ?: 0)
            }

            // Held at 120dp so the shimmer placeholder has a visible size while bottomInformation
            // is empty.
            TextCaptionMin(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(shimmerBrush(bottomInformation.isEmpty(), 1300f))
                    .width(120.dp),
                text = bottomInformation
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_circle_yiro_sdk),
                contentDescription = "",
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Bottom strip of the user's debt card: a clock icon, the expiration text from debtExpirationDate,
 * and an arrow icon.
 */
@Composable
fun DebtBottomRow(uiState: DashboardState) {
    val expirationDate = debtExpirationDate(uiState)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(30.dp)
            .background(slate_200, RoundedCornerShape(bottomEnd = 14.dp, bottomStart = 14.dp))
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier
                .size(10.dp),
            painter = painterResource(id = R.drawable.ic_clock_yiro_sdk),
            contentDescription = "",
            tint = Color.Unspecified
        )
        TextCaptionMin(
            modifier = Modifier
                .width(IntrinsicSize.Max)
                .clip(RoundedCornerShape(8.dp))
                .background(shimmerBrush(expirationDate.isEmpty(), 1300f))
                .width(120.dp),
            text = expirationDate
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_circle_yiro_sdk),
            contentDescription = "",
            tint = Color.Unspecified
        )
    }
}

/**
 * User's debt card. When isDebtZero() is true, both the background drawable and the title row
 * switch to the paid variant.
 */
@Composable
fun DebtBox(modifier: Modifier, uiState: DashboardState, onBoxClicked: () -> Unit) {
    Column(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Max)
            .paint(
                painterResource(
                    id = if (uiState.isDebtZero())
                        R.drawable.bg_card_debt_payed_yiro_sdk
                    else
                        R.drawable.bg_card_debt_yiro_sdk
                ),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillBounds
            )
            .clickable { onBoxClicked() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DebtTitleRow(uiState)
        DebtMiddleRow(uiState)
        Spacer(Modifier.weight(1f))
        Divider(
            modifier = Modifier
                .padding(top = 10.dp),
            color = fuchsiaBlue_400,
            thickness = 1.dp
        )
        DebtBottomRow(uiState)
    }
}

/**
 * Turns clientsPendingDebt into the strings ClientsDebtBox expects and uses an empty string to ask
 * for a shimmer while data is loading.
 */
@Composable
fun DebtCollectBox(
    modifier: Modifier,
    uiState: DashboardState,
    onBoxClicked: () -> Unit,
) {
    // The ..._title_end resource is passed to ClientsDebtBox as titleEnd. That parameter is the
    // end-aligned half of the title row.
    val titleStart = stringResource(id = R.string.dashboard_body_debt_to_collect_title_end)
    val subtitle = stringResource(id = R.string.dashboard_body_debt_to_collect_subtitle)
    val debtToCollect = uiState.clientsPendingDebt?.amount
    val clientsWithDebt = uiState.clientsPendingDebt?.clients
    // Falls back to the PEN symbol when clientsPendingDebt, its currencyCode, or the symbol lookup
    // is null.
    val currencySymbol: String =
        uiState.clientsPendingDebt?.currencyCode?.getCurrencySymbol()
            ?: CurrencySymbol.PEN.symbol
    // debtToCollect is a string, so "120.5" becomes the symbol followed by its formatted form. A
    // null amount gives "", which shows the shimmer.
    val amount =
        if (debtToCollect != null)
            "$currencySymbol${debtToCollect.toFormattedAmount()}"
        else
            ""
    // Once loading has finished with no amount, the card shows a formatted zero with the symbol
    // instead of staying on the shimmer.
    val amountStr =
        if (debtToCollect == null && !uiState.isDebtLoading) "$currencySymbol${"0".toFormattedAmount()}"
        else
            amount
    var clients = ""
    if (clientsWithDebt != null) {
        // Caps the displayed count. For example, "8" gives "3+", while "5" or "2" pass through
        // unchanged. The isNullOrEmpty check keeps toInt off an empty string.
        val clientsNumber =
            if (!clientsWithDebt.isNullOrEmpty() && clientsWithDebt.toInt() > 5)
                "${clientsWithDebt.toInt() - 5}+"
            else
                clientsWithDebt
        // The count message is used only when the amount parses to a value above zero. An amount
        // of "0" gives the fixed "no clients yet" text instead.
        clients =
            if (!debtToCollect.isNullOrEmpty() && debtToCollect.toDouble() > 0.0)
                stringResource(
                    id = R.string.dashboard_body_debt_to_collect_clients,
                    clientsNumber
                )
            else
                "Aún no tienes clientes"
    }

    // With no client data and loading finished, this resource is shown. While loading with no
    // data, clients stays "" and the slot shimmers.
    val clientsStr =
        if (clientsWithDebt == null && !uiState.isDebtLoading)
            stringResource(id = R.string.dashboard_body_debt_to_pay_no_expiring_date)
        else
            clients

    // The avatar group receives the raw client count, while the text uses the capped
    // clientsNumber.
    ClientsDebtBox(
        modifier = modifier,
        titleEnd = titleStart,
        subtitle = subtitle,
        amount = amountStr,
        customersWithDebt = clientsWithDebt,
        bottomInformation = clientsStr,
        onBoxClicked = onBoxClicked
    )
}

/**
 * Middle section of the user's debt card: a subtitle and the amount, both chosen by the sign of
 * debtBalance.amount.
 */
@Composable
fun DebtMiddleRow(uiState: DashboardState) {
    val balance: Double? = uiState.debtBalance?.amount
    // A negative balance selects the positive-balance subtitle. Zero, a positive balance, or a
    // missing balance all use the to-pay subtitle.
    val subtitleStr = if (balance != null) {
        if (balance < 0) {
            stringResource(id = R.string.dashboard_body_debt_positive_subtitle)
        } else {
            stringResource(id = R.string.dashboard_body_debt_to_pay_subtitle)
        }
    } else {
        stringResource(id = R.string.dashboard_body_debt_to_pay_subtitle)
    }

    val amountStr = debtAmountToPay(uiState)
    TextCaption(
        modifier = Modifier
            .padding(start = 8.dp, top = 10.dp, end = 8.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(shimmerBrush(subtitleStr.isEmpty(), 1300f))
            .width(130.dp),
        text = subtitleStr,
    )
    // Uses the same sign split: gossip_700 for a negative balance and slate_700 otherwise,
    // including when the balance is null.
    val color = if (balance != null)
        if (balance >= 0)
            slate_700
        else
            gossip_700
    else
        slate_700
    TextH6(
        modifier = Modifier
            .padding(start = 8.dp, top = 6.dp, end = 8.dp)
            .wrapContentWidth(Alignment.Start)
            .clip(RoundedCornerShape(8.dp))
            .background(shimmerBrush(amountStr.isEmpty(), 1300f))
            .width(132.dp),
        text = amountStr,
        color = color
    )
}

/**
 * When the debt is zero, a single paid tag fills the row. Otherwise an image and the to-pay title
 * split the width equally.
 */
@Composable
fun DebtTitleRow(uiState: DashboardState) {
    Row(
        modifier = Modifier.padding(start = 8.dp, top = 6.dp, end = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.End),
        verticalAlignment = Alignment.Top
    ) {
        if (uiState.isDebtZero()) {
            TextTag(
                modifier = Modifier
                    .weight(1f)
                    .height(20.dp),
                text = stringResource(id = R.string.dashboard_body_debt_payed_subtitle),
            )
        } else {
            // ContentScale.None draws the image at its own size, pinned top-start inside the
            // 20dp-high slot, without scaling.
            Image(
                painter = painterResource(id = R.drawable.ic_eltara_name_yiro_sdk),
                contentDescription = "",
                modifier = Modifier
                    .weight(1f)
                    .height(20.dp),
                alignment = Alignment.TopStart,
                contentScale = ContentScale.None,
            )
            TextTag(
                modifier = Modifier
                    .weight(1f),
                text = stringResource(id = R.string.dashboard_body_debt_to_pay_title),
                color = white,
                textAlign = TextAlign.End
            )
        }
    }
}

/**
 * Builds the balance text with its currency symbol. A negative balance is shown without its sign,
 * so -45.5 becomes "45.5" formatted after the symbol. The negative state is shown through
 * DebtMiddleRow's subtitle and color instead.
 */
@Composable
fun debtAmountToPay(uiState: DashboardState): String {
    val balance: Double? = uiState.debtBalance?.amount
    val currencySymbol = uiState.debtBalance?.currencyCode?.getCurrencySymbol()
    val amount = if (balance != null) {
        val amountString = balance.toString()
        if (balance < 0) {
            "$currencySymbol${amountString.replace("-", "").toFormattedAmount()}"
        } else {
            "$currencySymbol${amountString.toFormattedAmount()}"
        }
    } else {
        ""
    }
    // A missing balance returns "" (shimmer) while loading. After loading ends, it returns the
    // no-data error message.
    val amountStr =
        if (balance == null && !uiState.isDebtLoading)
            stringResource(id = R.string.text_error_no_data_retrieved)
        else
            amount
    return amountStr
}

/**
 * Chooses the bottom-strip text. With an expiration date, a balance above 0 shows the formatted
 * date and a balance of 0 or below shows the paid text. A missing balance shows the amount-zero
 * text. Without an expiration date, the result is "" at first.
 */
@Composable
fun debtExpirationDate(uiState: DashboardState): String {
    val balance: Double? = uiState.debtBalance?.amount
    val expirationDate = uiState.debtBalance?.expirationDate
    val expirationStr = if (expirationDate == null)
        ""
    else
        balance.takeIf { (balance != null) }
            ?.let { if (it > 0) stringResource(id = R.string.dashboard_body_debt_to_pay_expiring_date, expirationDate.formatDateBackToText()) else stringResource(id = R.string.dashboard_body_debt_to_pay_payed) }
            ?: stringResource(id = R.string.dashboard_body_debt_to_pay_amount_zero)

    // An empty result from a missing expiration date becomes the amount-zero text once loading is
    // over. While loading, it stays "" so the slot shimmers.
    val expirationDateStr =
        if (expirationDate == null && !uiState.isDebtLoading)
            stringResource(id = R.string.dashboard_body_debt_to_pay_amount_zero)
        else
            expirationStr
    return expirationDateStr
}
