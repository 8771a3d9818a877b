/*
 * Renders one transaction as a row in a stacked card list. The caller passes the row's index and
 * the list's item count, and the composable uses them for three things: rounding only the first
 * row's top corners and the last row's bottom corners, adding outer padding above the first and
 * below the last row outside the dashboard, and drawing a divider under every row except the last.
 * The icon and the amount color depend on whether the transaction type equals the sent value. The
 * label falls back from description to merchant name to a dash.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.movements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.Transaction
import biz.eltara.consultoras.yiro.model.enums.TransactionType
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle2
import biz.eltara.consultoras.yiro.ui.components.TextTag
import biz.eltara.consultoras.yiro.ui.components.red
import biz.eltara.consultoras.yiro.ui.components.slate_100
import biz.eltara.consultoras.yiro.ui.components.slate_300
import biz.eltara.consultoras.yiro.ui.components.slate_700
import biz.eltara.consultoras.yiro.ui.components.customs.avatar.CircleAvatar
import biz.eltara.consultoras.yiro.util.DateTimeHelper
import biz.eltara.consultoras.yiro.util.descriptionMovements
import biz.eltara.consultoras.yiro.util.getCurrencySymbol
import biz.eltara.consultoras.yiro.util.toFormattedAmount

/**
 * Expects index to be zero-based within itemCount, since the shape, padding and divider all
 * compare it against 0 and itemCount - 1.
 */
@Composable
fun TransactionItem(
    item: Transaction,
    index: Int,
    itemCount: Int,
    isDashboard: Boolean = false
) {
    val topShape = RoundedCornerShape(topEnd = 14.dp, topStart = 14.dp)
    val bottomShape = RoundedCornerShape(bottomEnd = 14.dp, bottomStart = 14.dp)

    // Any transactionType other than TransactionType.Sended.value, including unexpected ones, gets
    // the received icon.
    val painter = if (item.transactionType == TransactionType.Sended.value)
        painterResource(R.drawable.ic_sent_yiro_sdk)
    else
        painterResource(R.drawable.ic_received_yiro_sdk)

    // Uses the same comparison as the icon choice, so the red amount and the sent icon always
    // appear together.
    val color = if (item.transactionType == TransactionType.Sended.value)
        red
    else
        slate_700

    // Prefers a non-empty description, then a non-empty merchant name, else "-". For example,
    // description "" with merchantName null yields "-".
    val description = when {
        item.description.isNullOrEmpty() -> {
            if (item.merchantName.isNullOrEmpty()) {
                "-"
            } else {
                item.merchantName?.descriptionMovements() ?: "-"
            }
        }

        else -> {
            item.description?.descriptionMovements() ?: "-"
        }
    }

    // With itemCount 3 outside the dashboard, index 0 gets 24dp on top only, index 2 gets 24dp at
    // the bottom only, and index 1 gets neither.
    Column(
        modifier = Modifier.padding(
            top = if (isDashboard || index != 0) 0.dp else 24.dp,
            start = 20.dp,
            bottom = if (index == itemCount - 1 && !isDashboard) 24.dp else 0.dp,
            end = 20.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    slate_100,
                    when (index) {
                        // The 0 branch is checked first, so when itemCount is 1 the single row
                        // gets topShape and its bottom corners stay square.
                        0 -> topShape
                        itemCount - 1 -> bottomShape
                        else -> RectangleShape
                    }
                )
                .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The avatar receives the same resolved label as the title, so a "-" placeholder also
            // reaches it.
            CircleAvatar(name = description)

            // weight(1f) gives this column the leftover width, so the amount and icon keep their
            // natural size while the single-line label is cut off.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextSubtitle2(text = description, maxLines = 1, softWrap = false)
                // Both date parts come from DateTimeHelper extensions and fill the two arguments
                // of the dashboard_movements_date_time format string.
                TextTag(
                    text = stringResource(
                        id = R.string.dashboard_movements_date_time,
                        with(DateTimeHelper) { item.dateTimeMovement.getFormatedMonthAndDay() },
                        with(DateTimeHelper) { item.dateTimeMovement.getTimeOnTwelveHoursFormat() }
                    )
                )
            }
            // Shows the currency symbol, then a space, then the formatted amount.
            TextSubtitle2(
                modifier = Modifier.padding(start = 10.dp),
                text = "${item.currency.getCurrencySymbol()} ${item.amount.toFormattedAmount()}",
                color = color
            )
            // Color.Unspecified leaves the drawable's own colors untinted.
            Icon(
                painter = painter,
                contentDescription = "",
                modifier = Modifier.padding(start = 10.dp),
                tint = Color.Unspecified
            )
        }
        // No divider follows the last row, so nothing is drawn beneath its rounded bottom edge.
        if (index != itemCount - 1) {
            Divider(
                thickness = 1.dp,
                color = slate_300
            )
        }
    }
}
