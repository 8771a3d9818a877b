/*
 * Draws a consultant's debt summary on the home screen with Jetpack Compose. It shows a greeting,
 * an order-date card, a pending-debt card, a row of payment links and an optional order-tracking
 * button. All data arrives in one DebtInfo and flows down. Clicks go back out only through the
 * lambda parameters. The only local state is four remembered MutableState values, read through the
 * small reader functions at the end of the file. When multi-billing is available, the main
 * composable delegates the order-date card to MultiBillingDatesIndependentDebtCard, which derives
 * its labels and flags from helper calls before any layout. isAnyDebtDue supplies the "due soon"
 * flag.
 */
package com.oblavan.home.view.home.components

import secret.HomeBillingLabelSemantics
import secret.HomeMultiBillingSemantics
import secret.HomeMultiBillingFirstOrderSemantics
import secret.HomeMultiBillingLabelSemantics2
import secret.ViewMoreOptionSemantics
import secret.HomeMultiBillingCtaSemantics
import secret.ConsultantDebtDateLabelSemantics3
import secret.ConsultantDebtDateLabelSemantics
import secret.ConsultantDebtDateSemantics
import secret.OrderTrackingSemantics
import secret.PaymentHistoryWarningSemantics
import secret.PaymentHistoryCongratesNoDebtSemantics
import secret.PaymentHistoryNoDebtSemantics
import com.oblavan.capabilities.presentation.theme.text_error_red
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.*
import com.oblavan.capabilities.remoteconfig.data.remoteAppContent
import com.oblavan.capabilities.util.*
import com.oblavan.common.model.debt.*
import com.oblavan.common.model.multibilling.MultiBillingDate
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.debt.DebtInfo
import com.oblavan.home.models.debt.MultiBillingDetails
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Builds the whole summary top to bottom from info. The four boolean parameters decide which
 * optional sections appear, and each click lambda is invoked from exactly one clickable element.
 * Only the expand/collapse arrow changes local state; every other click is handed to the caller.
 */
@Composable
fun ConsultantInfoIndependentDebtComponent(
    info: DebtInfo = DebtInfo(),
    showPayButton: Boolean = true,
    showTrackOrder: Boolean = false,
    showWallet: Boolean = false,
    payHereClickAction: () -> Unit,
    trackOrderClickAction: () -> Unit,
    onViewMoreClick: () -> Unit,
    onChangeCampaignClick: () -> Unit,
    payWithYiroClick: () -> Unit,
) {
    // Both parts of info are read once per composition and passed on. Changing info recomposes
    // this function with the new values.
    val debtData = info.debtData
    val multiBillingDetails = info.multiBillingDetails
    // Chooses between the multi-billing card and the single billing-date row inside the order card
    // below.
    val isMultiBillingAvailable =
        checkIfMultiBillingAvailable(multiBillingDetails.multiBillingDates)

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = m_horizontal_spacing,
                    top = s_vertical_spacing,
                    end = m_horizontal_spacing,
                    bottom = zeroInternalSpacing
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The greeting joins two remote-config strings with the consultant name and the
            // campaign. The word "Campaña" is fixed in the code, not taken from remote content.
            Text(
                text = "${remoteAppContent.global.helloText} ${info.consultantName}, ${remoteAppContent.global.youAreInText} Campaña ${info.campaign}",
                modifier = Modifier.semantics(mergeDescendants = false) { },
                style = subtitle1.copy(color = text_black)
            )
        }

        Spacer(modifier = Modifier.height(monuple_internal_spacing_2))

        // Modifier order matters here. The first padding insets the card from the screen edges
        // before the background is drawn, and the last padding spaces the content inside the drawn
        // background.
        Column(
            modifier = Modifier
                .padding(horizontal = m_surrounding_spacing)
                .background(
                    welcome_card_background_light,
                    shape = RoundedCornerShape(half_internal_spacing)
                )
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = monuple_large_internal_spacing,
                    top = monuple_internal_spacing,
                    end = monuple_large_internal_spacing,
                    bottom = monuple_large_internal_spacing
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (isMultiBillingAvailable) {
                MultiBillingDatesIndependentDebtCard(
                    multiBillingDetails = multiBillingDetails,
                    campaign = info.campaign,
                    onChangeCampaignClick = onChangeCampaignClick,
                    onViewMoreClick = { onViewMoreClick() }
                )
            } else {
                // Single-order row with a calendar icon, a label built from
                // getCampaignName(info.campaign), and info.billingDate shown exactly as received.
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_calendar),
                        contentDescription = "Close",
                        modifier = Modifier.size(couple_internal_spacing),
                        tint = text_black
                    )
                    Spacer(modifier = Modifier.width(monuple_internal_spacing))
                    Text(
                        text = "Pedido ${getCampaignName(info.campaign)}:    ",
                        style = subtitle4.copy(color = text_black),
                    )
                    Text(
                        text = info.billingDate,
                        modifier = Modifier.semantics(
                            properties = HomeBillingLabelSemantics,
                            mergeDescendants = false
                        ),
                        style = subtitle4.copy(color = text_black)
                    )
                }
            }
        }

        // A bare Modifier carries no size, so the Spacer that uses it at the top of the expanded
        // list takes no space.
        val expandedModifier = Modifier

        val pendingDebts = debtData.pendingDebts
        // Both conditions must hold for the debt list to show. A null or empty list, or
        // hasCreditBalance being false, leads to the congratulations row instead. For example,
        // four pending debts with hasCreditBalance false still show "No tienes deuda.".
        val hasDebtToShow = pendingDebts.orEmpty().isNotEmpty() && debtData.hasCreditBalance

        // The show-all, expired and due values are keyed on pendingDebts, so they are recomputed
        // when the debt list changes. The expanded value is remembered without keys and keeps its
        // value across later recompositions.
        val showAllState = remember(pendingDebts) { mutableStateOf(pendingDebts.orEmpty().size > 3) }
        // Starts true, so the debt list is open on first display. Only the arrow icon's click
        // handler flips it. Because it is remembered without keys, it keeps its last value even
        // when pendingDebts changes.
        val isExpandedState = remember { mutableStateOf(true) }
        // Nullable because a null pendingDebts makes the safe call yield null. For that reason
        // every later check compares it with == true.
        val isExpiredState = remember(pendingDebts) { mutableStateOf(pendingDebts?.any { it.isExpire }) }
        // Computed once per pendingDebts value, so a debt that becomes due while the list stays
        // the same is not re-evaluated until the list changes.
        val isAnyDueState = remember(pendingDebts) { mutableStateOf(isAnyDebtDue(pendingDebts.orEmpty())) }

        // Clipping comes before padding, so the clip covers the padded area. The border and white
        // background apply only when the list is both expanded and long enough for show-all;
        // otherwise the card keeps the light background with no border.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(monuple_internal_spacing))
                .padding(
                    start = couple_internal_spacing,
                    top = monuple_internal_spacing_2,
                    end = couple_internal_spacing
                )
                .let {
                    // Same condition as the background choice below, so the border and the white
                    // fill always appear together.
                    if (readIsExpandedState(isExpandedState) && readShowAllState(showAllState)) {
                        it.border(
                            quarter_internal_spacing,
                            selection_color,
                            RoundedCornerShape(monuple_internal_spacing)
                        )
                    } else {
                        it
                    }
                }
                .background(
                    if (readIsExpandedState(isExpandedState) && readShowAllState(showAllState)) {
                        white
                    } else {
                        welcome_card_background_light
                    },
                    shape = RoundedCornerShape(monuple_internal_spacing)
                )
                .fillMaxWidth()
        ) {
            // No debt to show: only the congratulations message is drawn, with no header, arrow or
            // list.
            if (!hasDebtToShow) {
                Row(
                    modifier = Modifier.padding(
                        horizontal = monuple_large_internal_spacing,
                        vertical = monuple_internal_spacing
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "¡Felicitaciones!",
                        style = subtitle2.copy(color = text_black),
                        modifier = Modifier.semantics(
                            properties = PaymentHistoryCongratesNoDebtSemantics,
                            mergeDescendants = false
                        )
                    )
                    Spacer(modifier = Modifier.width(half_internal_spacing))
                    Text(
                        text = "No tienes deuda.",
                        style = subtitle4.copy(color = text_black),
                        modifier = Modifier.semantics(
                            properties = PaymentHistoryNoDebtSemantics,
                            mergeDescendants = false
                        )
                    )
                }

            } else {
                // Header row. With show-all active it gets a selection-coloured rounded
                // background, which sets it apart from the white expanded body.
                Row(
                    modifier = (if (readShowAllState(showAllState)) {
                        Modifier.background(
                            selection_color,
                            shape = RoundedCornerShape(monuple_internal_spacing)
                        )
                    } else {
                        Modifier
                    })
                        .padding(
                            horizontal = monuple_large_internal_spacing,
                            vertical = monuple_internal_spacing
                        )
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The arrow appears only with more than three debts. With three or fewer,
                    // nothing can collapse the list, because isExpandedState starts true and only
                    // this icon changes it.
                    if (readShowAllState(showAllState)) {
                        Icon(
                            painter = if (readIsExpandedState(isExpandedState)) {
                                painterResource(id = R.drawable.ic_arrow_up)
                            } else painterResource(
                                id = R.drawable.ic_arrow_down
                            ),
                            contentDescription = "Expand",
                            modifier = Modifier
                                .size(couple_internal_spacing)
                                .clickable {
                                    // Writing the state value triggers recomposition. The arrow
                                    // icon, the border, the background and the visible list all
                                    // follow from the new value.
                                    isExpandedState.value = !isExpandedState.value
                                },
                            tint = primary,
                        )
                    }
                    // Collapsed card: the warning icon leads the total
                    if ((readIsAnyDueState(isAnyDueState) || readIsExpiredState(isExpiredState) == true) &&
                        !readShowAllState(showAllState)
                    ) {
                        // An expired debt takes precedence over a soon-due one. If one debt is
                        // expired and another falls due tomorrow, the red alert icon is drawn
                        // rather than the clock.
                        Icon(
                            painter = painterResource(
                                id = if (readIsExpiredState(isExpiredState) == true) {
                                    R.drawable.ic_red_alert
                                } else {
                                    R.drawable.ic_clock
                                }
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(half_internal_spacing)
                                .size(couple_internal_spacing)
                                .semantics(
                                    properties = PaymentHistoryWarningSemantics,
                                    mergeDescendants = false
                                ),
                            tint = Color.Unspecified
                        )
                    }
                    // weight(1f) makes the label take all remaining width, which pushes the
                    // trailing icon and the total to the end of the row.
                    Text(
                        text = "Deuda total:",
                        modifier = Modifier
                            .padding(start = half_internal_spacing)
                            .weight(1f),
                        style = subtitle2.copy(color = text_black),
                    )
                    // Expandable card: the warning icon follows the total
                    if ((readIsAnyDueState(isAnyDueState) || readIsExpiredState(isExpiredState) == true) &&
                        readShowAllState(showAllState)
                    ) {
                        // Same icon choice as the collapsed layout, but placed after the label
                        // when show-all is active, so at most one of the two warning icons is
                        // drawn.
                        Icon(
                            painter = painterResource(
                                id = if (readIsExpiredState(isExpiredState) == true) {
                                    R.drawable.ic_red_alert
                                } else {
                                    R.drawable.ic_clock
                                }
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(half_internal_spacing)
                                .size(couple_internal_spacing)
                                .semantics(
                                    properties = PaymentHistoryWarningSemantics,
                                    mergeDescendants = false
                                ),
                            tint = Color.Unspecified
                        )
                    }
                    // The total appears only with two or more debts; a single debt's amount
                    // already shows in its own row. The amount comes from info.amount as a string,
                    // so a non-numeric value reaches getFormattedPrice as null.
                    if (pendingDebts != null && pendingDebts.size > 1) {
                        Text(
                            text = getFormattedPrice(
                                info.amount.toDoubleOrNull(),
                                currencyLabel = CurrencyLabel.SECONDARY
                            ),
                            style = subtitle2.copy(color = text_black),
                        )
                    }
                }
                // Because the expanded state starts true, the list is visible by default. Only the
                // show-all layout can hide it.
                if (readIsExpandedState(isExpandedState)) {
                    if (readShowAllState(showAllState)) {
                        Spacer(modifier = expandedModifier)
                    }
                    Column(
                        modifier = Modifier.padding(
                            horizontal = couple_internal_spacing
                        )
                    ) {
                        // Each debt becomes one row. The left group takes 0.7 of the width
                        // (description, separator and due label), and the amount takes at most 0.3
                        // at the end, aligned on the text baseline area through Alignment.Bottom.
                        pendingDebts?.forEach { debt ->
                            Row(
                                verticalAlignment = Alignment.Bottom,
                                horizontalArrangement = Arrangement.SpaceBetween,
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                Row(
                                    modifier = Modifier.weight(0.7f),
                                    verticalAlignment = Alignment.Bottom
                                ) {
                                    // The trailing space keeps the description apart from the " |
                                    // " separator when both are laid out tightly.
                                    Text(
                                        text = debt.description + " ",
                                        style = subtitle2.copy(text_black),
                                        textAlign = TextAlign.Start,
                                        modifier = Modifier
                                            .weight(0.4f)
                                            .semantics(
                                                properties = ConsultantDebtDateSemantics,
                                                mergeDescendants = false
                                            )
                                    )
                                    Text(
                                        text = " | ",
                                        style = subtitle2.copy(text_black),
                                        textAlign = TextAlign.Start
                                    )
                                    // Expired debts read "Venció" in error red, others read
                                    // "Vence" in black. The due date is passed to
                                    // DateUtils.getDateFormatted together with the patterns
                                    // dd/MM/yyyy and dd MMM, and the result is title-cased. A null
                                    // dueDate becomes a string through getValueOrEmpty before
                                    // formatting.
                                    Text(
                                        text = (if (debt.isExpire) "Venció" else "Vence") + " " +
                                            with(CommonExtensions) {
                                                DateUtils.getDateFormatted(
                                                    getValueOrEmpty(debt.dueDate),
                                                    "dd/MM/yyyy",
                                                    "dd MMM"
                                                ).toTitleCase()
                                            },
                                        style = subtitle4.copy(if (debt.isExpire) text_error_red else text_black),
                                        textAlign = TextAlign.Start,
                                        modifier = Modifier
                                            .weight(0.4f, fill = false)
                                            .semantics(
                                                properties = ConsultantDebtDateLabelSemantics,
                                                mergeDescendants = false
                                            )
                                    )
                                }
                                // fill = false lets the amount take less than its 0.3 share when
                                // the text is short, so it does not stretch the row.
                                Text(
                                    text = getFormattedPrice(
                                        debt.debtAmount,
                                        currencyLabel = CurrencyLabel.SECONDARY
                                    ),
                                    style = subtitle4.copy(text_black),
                                    textAlign = TextAlign.End,
                                    modifier = Modifier
                                        .weight(0.3f, fill = false)
                                        .semantics(
                                            properties = ConsultantDebtDateLabelSemantics3,
                                            mergeDescendants = false
                                        )
                                )

                            }
                            // Vertical gap after each debt row, including the last one.
                            Spacer(modifier = Modifier.height(monuple_internal_spacing))
                        }
                    }

                }

            }
        }

        // The payment row appears when either flag is set. If both are false, neither link is
        // drawn, even for the "PR" campaign.
        if (showPayButton || showWallet) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(monuple_internal_spacing))
                    .padding(
                        horizontal = couple_internal_spacing,
                        vertical = monuple_internal_spacing
                    )
                    .background(
                        welcome_card_background_light,
                        shape = RoundedCornerShape(monuple_internal_spacing)
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The online-payment link also shows for campaign "PR", compared ignoring case.
                // Because the outer check already needs showPayButton or showWallet, this only
                // matters with showWallet true. For example, with showPayButton false, showWallet
                // true and campaign "pr", both links appear.
                if (showPayButton || info.campaign.equals("PR", ignoreCase = true)) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f, fill = false)
                            .clickable { payHereClickAction() }
                            .padding(
                                horizontal = monuple_large_internal_spacing,
                                vertical = monuple_internal_spacing
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Tapping anywhere in the surrounding Row, not only the text, calls
                        // payHereClickAction, because the clickable modifier sits on the Row.
                        Text(
                            text = "Paga en línea",
                            modifier = Modifier,
                            textAlign = TextAlign.End,
                            style = buttonMediumUnderlineStyle.copy(color = primary)
                        )
                    }
                    // The thin divider is drawn only when the wallet link follows, so it always
                    // sits between the two links.
                    if (showWallet) {
                        Divider(
                            modifier = Modifier
                                .width(strokeWidthSmall)
                                .height(couple_internal_spacing)
                                .background(
                                    bonus_card_background,
                                    shape = RoundedCornerShape(monuple_internal_spacing_2)
                                )
                        )
                    }
                }

                // The wallet link shares the row with the online-payment link. Each has weight(1f,
                // fill = false), so they split the width without being forced to fill it.
                if (showWallet) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f, fill = false)
                            .clickable { payWithYiroClick() }
                            .padding(
                                horizontal = monuple_large_internal_spacing,
                                vertical = monuple_internal_spacing
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Billetera",
                            textAlign = TextAlign.Center,
                            style = buttonMediumUnderlineStyle.copy(color = primary)
                        )
                        // Tint is Unspecified so the drawable keeps its own colours instead of
                        // being recoloured.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_yiro_large),
                            contentDescription = null,
                            modifier = Modifier.padding(top = halff_internal_spacing_2),
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }

        // The tracking button is independent of the debt state and shows whenever showTrackOrder
        // is true.
        if (showTrackOrder) {
            val trackOrderModifier = Modifier
            Spacer(modifier = trackOrderModifier)
            // AppButton is called with positional arguments after the modifier: the remote
            // tracking text, then a false flag. Its click forwards to trackOrderClickAction.
            AppButton(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = m_horizontal_spacing)
                    .semantics(
                        properties = OrderTrackingSemantics,
                        mergeDescendants = false
                    ),
                remoteAppContent.global.trackingOrderText,
                false,
                onClick = { trackOrderClickAction() }
            )
            // Bottom spacing appears only when the button is shown.
            Spacer(modifier = Modifier.height(monuple_internal_spacing_2))
        }
    }
}

/**
 * Works out every value from multiBillingDetails before layout: the billing type, how each billing
 * date compares with today, the two date labels, whether the second date is locked, and whether
 * the first date was not billed. It then lays out a heading with a "more info" link, one row per
 * order, and a change-campaign chip. Both heading texts call onViewMoreClick, and only the chip
 * calls onChangeCampaignClick.
 */
@Composable
fun MultiBillingDatesIndependentDebtCard(
    multiBillingDetails: MultiBillingDetails,
    campaign: String,
    onChangeCampaignClick: () -> Unit,
    onViewMoreClick: () -> Unit,
) {
    val multiBillingDate = multiBillingDetails.multiBillingDates
    // These values are computed on every composition and are not remembered, so any day-based
    // result follows the current date at the time of recomposition.
    val multiBillingDateType = getMultiBillingType(multiBillingDate)
    val firstBillingDateComparisonWithCurrDate =
        compareWithCurrentDate(getValueOrEmpty(multiBillingDate.firstBillingDate))
    val secondBillingDateComparisonWithCurrDate =
        compareWithCurrentDate(getValueOrEmpty(multiBillingDate.secondBillingDate))
    val firstBillingDateLabelForIndependentDebt = getFirstBillingLabelIndependentDebt(
        multiBillingDetails,
        firstBillingDateComparisonWithCurrDate
    )
    val secondBillingDateLabelForIndependentDebt = getSecondBillingLabelIndependentDebt(
        multiBillingDetails,
        secondBillingDateComparisonWithCurrDate
    )
    // Depends on the billing type and on how the first date compares with today, not on the second
    // date itself.
    val secondBillingDateIsLocked =
        checkIfSecondLocked(multiBillingDateType, firstBillingDateComparisonWithCurrDate)
    // When true, this flag both strikes through the first date and selects the "you have multi
    // order" heading.
    val firstBillingDateNotBilled =
        checkIfFirstBillingDateNotBilled(
            multiBillingDetails.multiBillingDates,
            firstBillingDateComparisonWithCurrDate
        )

    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = if (multiBillingDate.isFirstDateBilled == true || firstBillingDateNotBilled) {
                    stringResource(R.string.you_have_multi_order)
                } else {
                    stringResource(R.string.you_can_put_two_order)
                },
                style = subtitle2.copy(color = text_black),
                modifier = Modifier
                    .clickable {
                        onViewMoreClick.invoke()
                    }
                    .semantics(
                        properties = HomeMultiBillingSemantics,
                        mergeDescendants = false
                    )
            )
            // The weighted spacer and the weighted "more info" text split the space left after the
            // heading equally, and the link text is end-aligned inside its half.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(R.string.more_info),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = half_internal_spacing)
                    .fillMaxWidth()
                    .clickable {
                        onViewMoreClick.invoke()
                    }
                    .semantics(
                        properties = ViewMoreOptionSemantics,
                        mergeDescendants = false
                    ),
                textAlign = TextAlign.End,
                style = buttonMediumUnderlineStyle.copy(color = primary)
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(monuple_internal_spacing))

            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_calendar),
                    contentDescription = "Close",
                    modifier = Modifier.size(couple_internal_spacing),
                    tint = text_black
                )
                Spacer(modifier = Modifier.width(monuple_internal_spacing))
                Text(
                    text = "1° Pedido ${getCampaignName(campaign)}:    ",
                    style = subtitle4.copy(color = text_black),
                )
                // Drawn with a line-through only when firstBillingDateNotBilled is true; otherwise
                // it has no decoration.
                Text(
                    text = firstBillingDateLabelForIndependentDebt,
                    modifier = Modifier.semantics(
                        properties = HomeMultiBillingFirstOrderSemantics,
                        mergeDescendants = false
                    ),
                    style = subtitle4.copy(
                        color = text_black,
                        textDecoration = if (firstBillingDateNotBilled.not()) {
                            TextDecoration.None
                        } else {
                            TextDecoration.LineThrough
                        }
                    ),
                )
                // The check icon marks a billed first order only when isFirstDateBilled is exactly
                // true.
                if (multiBillingDate.isFirstDateBilled == true) {
                    Icon(
                        painter = painterResource(R.drawable.ic_check_circle),
                        contentDescription = "Checkmark Icon",
                        modifier = Modifier
                            .padding(start = half_internal_spacing)
                            .size(couple_internal_spacing),
                        tint = text_black
                    )
                }
            }

            Spacer(modifier = Modifier.height(xs_vertical_spacing))

            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A locked second order is greyed out: the lock icon, the label and the date all
                // use light grey. When it is unlocked, a black calendar icon is shown instead.
                val textColor =
                    if (secondBillingDateIsLocked) text_light_grey else text_black
                if (secondBillingDateIsLocked) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_lock),
                        contentDescription = "Lock Icon",
                        modifier = Modifier.size(couple_internal_spacing),
                        tint = textColor
                    )
                } else {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_calendar),
                        contentDescription = "Close",
                        modifier = Modifier.size(couple_internal_spacing),
                        tint = text_black
                    )
                }
                Spacer(modifier = Modifier.width(monuple_internal_spacing))
                Text(
                    text = "2° Pedido ${getCampaignName(campaign)}:    ",
                    style = subtitle4.copy(color = textColor)
                )
                Text(
                    text = secondBillingDateLabelForIndependentDebt,
                    modifier = Modifier.semantics(
                        properties = HomeMultiBillingLabelSemantics2,
                        mergeDescendants = false
                    ),
                    style = subtitle4.copy(color = textColor)
                )
            }
            Spacer(modifier = Modifier.height(monuple_large_internal_spacing))

            // The change-campaign chip appears only after the first date is billed, and its text
            // ends with nextCampaign.
            if (multiBillingDate.isFirstDateBilled == true) {
                // The height is fixed first, the padding is applied inside the background, and
                // wrapContentHeight with CenterVertically then centres the text vertically within
                // that fixed height.
                Text(
                    text = stringResource(R.string.change_campaign) + " " + multiBillingDetails.nextCampaign,
                    modifier = Modifier
                        .clickable {
                            onChangeCampaignClick.invoke()
                        }
                        .height(quadruple_internal_spacing)
                        .fillMaxHeight()
                        .background(
                            selection_color,
                            shape = RoundedCornerShape(smm_corner_radius)
                        )
                        .padding(horizontal = triple_internal_spacing_s)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .semantics(
                            properties = HomeMultiBillingCtaSemantics,
                            mergeDescendants = false
                        ),
                    textAlign = TextAlign.Center,
                    style = subtitle3.copy(color = secondary)
                )
            }
        }
    }
}

/**
 * Preview of the multi-billing card with fixed dates, a next campaign and no-op callbacks.
 * Day-based results depend on the day the preview is rendered.
 */
@Composable
@Preview
fun MultiBillingDatesIndependentDebtCardPreview() {
    MultiBillingDatesIndependentDebtCard(
        multiBillingDetails = MultiBillingDetails(
            multiBillingDates = MultiBillingDate(
                "18/06/2024",
                "21/06/2024",
                "16/06/2024",
                false,
                true,
                false,
                2,
                null,
                "Podrás pasar 2 pedidos en"
            ),
            timeEndPortal = "11.00 pm",
            nextCampaign = "C 09"
        ),
        campaign = "202512",
        onChangeCampaignClick = { },
        onViewMoreClick = { }
    )
}

/**
 * Preview of the main component, rendered with a default DebtInfo and no-op callbacks.
 */
@Composable
@Preview
fun PreviewConsultantInfoIndependentDebtComponent() {
    val debtData = DebtData(
        "420.05",
        null,
        hasCreditBalance = false,
        pendingDebts = listOf(
            PendingDebt(
                description = "1st Order",
                dueDate = "2025-01-02",
                isOrder = 1,
                campaign = "202501",
                debtAmount = 50000.00,
                isExpire = false,
                message = null,
                fullDescription = listOf()
            ),
            PendingDebt(
                description = "Other charges",
                dueDate = "2025-01-02",
                isOrder = 0,
                campaign = "",
                debtAmount = 50000.00,
                isExpire = false,
                message = null,
                fullDescription = listOf(
                    FullDescription(
                        "Lorem ipsum...",
                        1000.00
                    ),
                    FullDescription(
                        "Lorem ipsum...",
                        1000.00
                    )
                )
            ),
            PendingDebt(
                description = "2nd Order",
                dueDate = "2025-01-02",
                isOrder = 0,
                campaign = "202502",
                debtAmount = 50000.00,
                isExpire = false,
                message = null,
                fullDescription = listOf()
            ),
            PendingDebt(
                description = "Other charges",
                dueDate = "2025-01-02",
                isOrder = 0,
                campaign = "",
                debtAmount = 50000.00,
                isExpire = false,
                message = null,
                fullDescription = listOf(
                    FullDescription(
                        "Lorem ipsum...",
                        1000.00
                    ),
                    FullDescription(
                        "Lorem ipsum...",
                        1000.00
                    )
                )
            )
        ),
        transactions = listOf(
            Transaction(
                "2025-02-14",
                "ABONO C10",
                200.0,
                null
            )
        )
    )

    val debtDataResponse = DebtDataResponse(
        code = "0000",
        message = "OK",
        debtData = debtData
    )

    Column {
        ConsultantInfoIndependentDebtComponent(
            info = DebtInfo(),
            payHereClickAction = { },
            trackOrderClickAction = { },
            onViewMoreClick = { },
            onChangeCampaignClick = { },
            payWithYiroClick = { }
        )
    }
}

/**
 * The reader functions return the current value of the state. Because they are called during
 * composition, reading .value subscribes the calling composable, so any write to the state
 * recomposes it.
 */
fun readIsExpiredState(isExpiredState: MutableState<Boolean?>): Boolean? =
    isExpiredState.value

fun readIsAnyDueState(isAnyDueState: MutableState<Boolean>): Boolean =
    isAnyDueState.value

fun readShowAllState(showAllState: MutableState<Boolean>): Boolean = showAllState.value

/**
 * Used in the border, background, arrow icon and list-visibility decisions, so all of them change
 * together when the arrow is tapped.
 */
fun readIsExpandedState(isExpandedState: MutableState<Boolean>): Boolean = isExpandedState.value

/** True when any debt falls due today or within the next three days. */
fun isAnyDebtDue(debts: List<PendingDebt>): Boolean {
    // Due dates must be written day/month/year with slashes. Text in any other layout fails to
    // parse and is skipped.
    val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    // Today is read from the system clock in the default time zone. It is read once per call, so
    // every debt is measured against the same day.
    val currentDate = LocalDate.now()

    // Stops at the first debt that falls due soon. An empty list never enters the loop and returns
    // false.
    debts.forEach { pendingDebt ->
        val dueDateStr = pendingDebt.dueDate
        // Null or empty due dates are skipped without parsing.
        if (dueDateStr.isNullOrEmpty()) return@forEach

        try {
            // LocalDate.parse throws for text that does not match the pattern or names an
            // impossible date; the catch below absorbs this.
            val dueDate = LocalDate.parse(dueDateStr, formatter)
            // Counts whole days from today to the due date. The result is negative for past dates,
            // 0 for today and positive for future dates.
            val daysBetween = ChronoUnit.DAYS.between(currentDate, dueDate)

            // The range includes both ends. A date three days ahead gives 3 and counts, while four
            // days ahead gives 4 and yesterday gives -1, and neither counts. Already-past dates
            // are reported through isExpire instead.
            if (daysBetween in 0..3) {
                // forEach is inline, so this return leaves isAnyDebtDue itself, not just the
                // current iteration.
                return true
            }
        } catch (e: Exception) {
            // Unparseable due dates are skipped
        }
    }
    // Reached only when no debt had a parseable due date within zero to three days of today.
    return false
}
