/*
 * Renders one client debt as a row in a rounded list card that can be slid left to reveal action
 * buttons for collecting or deleting the debt. ClientDebtItemComponent stacks ItemOptions beneath
 * ClientPendingDebtItem in a Box and moves the row horizontally by the swipe offset, so sliding
 * uncovers the buttons behind it. The row's measured size flows back through onSizeChanged into
 * the button height. The index and itemCount pair decides the rounded corners, outer padding and
 * dividers of both layers so they line up. Button taps call the caller's callbacks and then report
 * an analytics event.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.client

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.material.ExperimentalMaterialApi
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.ClientPendingDebtDetail
import biz.eltara.consultoras.yiro.model.enums.ClientDebtState
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.customs.avatar.CircleAvatar
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle2
import biz.eltara.consultoras.yiro.ui.components.TextTagLight
import biz.eltara.consultoras.yiro.ui.components.gossip_100
import biz.eltara.consultoras.yiro.ui.components.error_red_background
import biz.eltara.consultoras.yiro.ui.components.red
import biz.eltara.consultoras.yiro.ui.components.slate_100
import biz.eltara.consultoras.yiro.ui.components.slate_300
import biz.eltara.consultoras.yiro.ui.components.slate_700
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.DateTimeHelper
import biz.eltara.consultoras.yiro.util.capitalizeWords
import biz.eltara.consultoras.yiro.util.getCurrencySymbol
import biz.eltara.consultoras.yiro.util.toFormattedAmount
import biz.eltara.consultoras.yiro.util.toSpanishState
import kotlin.math.roundToInt

/**
 * Tapping the more icon toggles the row between closed and fully open, while dragging settles on
 * whichever anchor the drag passes by more than half the distance.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ClientDebtItemComponent(
    item: ClientPendingDebtDetail,
    index: Int,
    itemCount: Int,
    onAnalyticsEvent: (AnalyticsEvent.Builder) -> Unit,
    onCollectOptionClick: () -> Unit,
    onDeleteOptionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Pending debts expose both collect and delete, so they need two open positions past the
    // closed one; any other status exposes only collect.
    val maxOptions = if (item.status == ClientDebtState.PENDING.state) 2 else 1

    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val swipeableState = rememberSwipeableState(0)
    // Pixel width of one button; on a 360dp screen at density 2 this is 720 / 6 = 120px, giving
    // anchors 0 and -120, plus -240 for pending debts.
    val optionWidth = with(LocalDensity.current) {
        screenWidth.toPx() / 6
    }
    // One swipe anchor per option, each a sixth of the screen width to the left
    val anchors = mutableMapOf(0f to 0)
    // Keys are negative because the row slides left; the value i is the swipe state, so state 2
    // means two buttons' widths are uncovered.
    for (i in 1..maxOptions) {
        anchors[-optionWidth * i] = i
    }
    var showOptions by remember { mutableStateOf(false) }

    // The effect restarts whenever showOptions changes. From the closed state it animates to the
    // last anchor; from any open anchor, including the halfway one of a pending debt, it animates
    // back to closed.
    LaunchedEffect(key1 = showOptions) {
        if (showOptions) {
            if (swipeableState.currentValue == 0) {
                swipeableState.animateTo(maxOptions)
            } else {
                swipeableState.animateTo(0)
            }
            // Resetting to false lets the next icon tap change the key again; if it stayed true, a
            // later tap would set the same value and the effect would not restart.
            showOptions = false
        }
    }

    // Height is 0 until the row is first measured, so the buttons have no height on the first
    // frame; onSizeChanged then replaces this with the row's real size.
    var itemOptionSize by remember {
        mutableStateOf(IntSize(optionWidth.toInt(), 0))
    }

    // Box draws its children in order, so the buttons sit beneath the row, whose opaque slate
    // background hides them until the offset moves the row left.
    Box(
        modifier = modifier
            .wrapContentSize()
            .swipeable(
                state = swipeableState,
                anchors = anchors,
                thresholds = { _, _ -> FractionalThreshold(0.5f) },
                orientation = Orientation.Horizontal
            ),
    ) {
        // The delete flag uses the same status test as maxOptions, so the number of buttons equals
        // the number of open anchors.
        ItemOptions(
            index,
            itemCount,
            itemOptionSize,
            item.status == ClientDebtState.PENDING.state,
            onCollectOptionClick = {
                onCollectOptionClick()

                onAnalyticsEvent(
                    AnalyticsEvent.Builder().setEventType(TypeEvent.SELECT_CONTENT)
                        .setContentType(ContentTypeEvent.BUTTON)
                        .setSelectedContent("reenviar_solicitud")
                        .setDestinationPage(Screen.CollectMoney.screenName)
                )
            },
            onDeleteOptionClick = {
                onDeleteOptionClick()

                onAnalyticsEvent(
                    AnalyticsEvent.Builder().setEventType(TypeEvent.SELECT_CONTENT)
                        .setContentType(ContentTypeEvent.BUTTON)
                        .setSelectedContent("borrar_solicitud")
                        .setDestinationPage("confirmationBottomSheet")
                )
            },
        )

        ClientPendingDebtItem(
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = if (index == 0) 12.dp else 0.dp,
                    end = 20.dp,
                    bottom = if (index == itemCount - 1) 12.dp else 0.dp
                )
                .onSizeChanged { itemOptionSize = it }
                .offset { IntOffset(swipeableState.offset.value.roundToInt(), 0) },
            index = index,
            itemCount = itemCount,
            item = item,
            onMoreIconClick = {
                showOptions = true
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ItemOptionsPreview() {
    IndigoTheme {
    }
}

@Preview(showBackground = true)
@Composable
fun TransactionItemPreview() {
    // With index 0 and itemCount 0, the row gets the top corners and top padding, no bottom
    // padding because itemCount - 1 is -1, and a divider because 0 differs from -1.
    val detail = ClientPendingDebtDetail(
        fullName = "John Doe",
        currencyCode = "S/",
        amount = 100.0,
        expirationDate = "2024-07-07T22:39:12.693Z",
        status = ClientDebtState.OVERDUE.state,
    )
    IndigoTheme {
        ClientDebtItemComponent(
            item = detail,
            0,
            0,
            onAnalyticsEvent = {},
            onCollectOptionClick = { },
            onDeleteOptionClick = { },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Draws the visible debt row: avatar, name with due date and time, amount with status, and a more
 * icon that asks the caller to toggle the options. The divider defaults to on for every row except
 * the last.
 */
@Composable
fun ClientPendingDebtItem(
    modifier: Modifier,
    index: Int,
    itemCount: Int,
    showDivider: Boolean = index != itemCount - 1,
    item: ClientPendingDebtDetail,
    onMoreIconClick: () -> Unit
) {
    val topShape = RoundedCornerShape(14.dp, 14.dp, 0.dp, 0.dp)
    val bottomShape = RoundedCornerShape(0.dp, 0.dp, 14.dp, 14.dp)
    // Branches are checked in order, so a single-item list (index 0, itemCount 1) gets only the
    // top rounded corners.
    val shape = when (index) {
        0 -> topShape
        itemCount - 1 -> bottomShape
        else -> RectangleShape
    }
    // Overdue and cancelled debts show their amount and status in red; every other status uses
    // slate_700.
    val color = when (item.status) {
        ClientDebtState.OVERDUE.state, ClientDebtState.CANCELLED.state -> red
        else -> slate_700
    }
    Column(
        modifier = modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .clickable { }
                .fillMaxWidth()
                .background(slate_100, shape)
                .padding(horizontal = 8.dp, vertical = 12.dp),
            Arrangement.SpaceBetween,
            Alignment.CenterVertically
        ) {
            CircleAvatar(
                name = item.fullName,
            )
            Column(
                Modifier
                    .weight(1f)
                    .padding(start = 10.dp)
            ) {
                // The name is capitalized word by word, every "¿" is removed, and it is kept to
                // one unwrapped line.
                TextSubtitle2(
                    text = item.fullName.capitalizeWords().replace("¿", ""),
                    maxLines = 1,
                    softWrap = false,
                )
                // Both date parts come from DateTimeHelper extensions on the raw expirationDate
                // string and are inserted into the date-time string resource.
                TextTagLight(
                    text = stringResource(
                        R.string.dashboard_movements_date_time,
                        with(DateTimeHelper) { item.expirationDate.getFormatedMonthAndDay() },
                        with(DateTimeHelper) { item.expirationDate.formatTimeToZone() }
                    )
                )
            }
            Column(
                Modifier
                    .weight(1f)
                    .padding(start = 10.dp),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.End
            ) {
                // The amount is turned into a string with "%s" before toFormattedAmount, and the
                // currency code is mapped to its symbol and placed in front with a space.
                TextSubtitle2(
                    text = "${item.currencyCode.getCurrencySymbol()} ${
                        "%s".format(
                            item.amount
                        ).toFormattedAmount()
                    }",
                    color = color,
                )
                TextBody2(
                    text = item.status.toSpanishState(),
                    textAlign = TextAlign.End,
                    color = color,
                )
            }
            // This icon is the only control that toggles the options, through onMoreIconClick.
            Icon(
                imageVector = Icons.Default.MoreVert,
                contentDescription = "icon more",
                modifier = Modifier
                    .padding(start = 10.dp)
                    .clickable { onMoreIconClick() },
            )
        }
        if (showDivider) {
            Divider(color = slate_300, thickness = 1.dp)
        }
    }
}

/**
 * Draws the action buttons right-aligned behind the row: a collect button in every case, and a
 * delete button only when showCancelOption is true.
 */
@Composable
private fun ItemOptions(
    index: Int,
    itemCount: Int,
    sizeOption: IntSize,
    showCancelOption: Boolean = false,
    onCollectOptionClick: () -> Unit,
    onDeleteOptionClick: () -> Unit,
) {
    val density = LocalDensity.current
    // Each option box is a sixth of the screen width wide, matching the swipe anchors, and as tall
    // as the measured debt row.
    val width = with(density) {
        LocalConfiguration.current.screenWidthDp.dp / 6
    }
    // Converts the measured pixel height to dp; before the first measurement this is 0, so the
    // buttons take no height.
    val height = with(density) {
        sizeOption.height.toDp()
    }
    val topShape = RoundedCornerShape(0.dp, 14.dp, 0.dp, 0.dp)
    val bottomShape = RoundedCornerShape(0.dp, 0.dp, 14.dp, 0.dp)
    // Only right-side corners are rounded, top-end for the first item and bottom-end for the last,
    // matching the row's rounded corners on that edge.
    val shape = when (index) {
        0 -> topShape
        itemCount - 1 -> bottomShape
        else -> RectangleShape
    }
    // The padding repeats the row's padding so the button area lines up with it. The clip applies
    // the corner to the whole Row, which also rounds the collect button when it is the rightmost
    // one.
    Row(
        modifier = Modifier
            .padding(
                start = 20.dp,
                top = if (index == 0) 12.dp else 0.dp,
                end = 20.dp,
                bottom = if (index == itemCount - 1) 12.dp else 0.dp
            )
            .clip(shape)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .clickable { onCollectOptionClick() }
                .width(width)
                .height(height)
                .background(gossip_100),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_menu_collect_money_yiro_sdk),
                contentDescription = "icon generate collect",
            )
        }
        // Because Arrangement.End places this button last, it takes the rightmost sixth, so the
        // first anchor of a pending debt uncovers only delete and the second uncovers collect too.
        if (showCancelOption) {
            Box(
                modifier = Modifier
                    .clickable { onDeleteOptionClick() }
                    .width(width)
                    .height(height)
                    .background(error_red_background, shape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_delete_yiro_sdk),
                    contentDescription = "icon delete collect",
                )
            }
        }
    }
}
