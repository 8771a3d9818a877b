/*
 * Renders the payment-history header and the list beneath it from one PaymentHistoryData snapshot,
 * sending every user action out through the userIntent callback. The debt block shows the amount,
 * a status view, an optional wallet link and an optional pay-online button. If userDebt is null,
 * shimmer placeholders of similar shape take the debt block's place. The list below picks its own
 * content independently, so one section can show data while the other still shows a shimmer. The
 * isIndependentDebtEnabled flag, combined with the pending-debt count, switches both parts toward
 * their multibilling variants.
 */
package com.oblavan.payment.history.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.BorderStroke
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.shimmer.ShimmerProvider
import com.oblavan.capabilities.presentation.theme.bg_color
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.disabled_bg
import com.oblavan.capabilities.presentation.theme.text_disabled
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.quadruple_medium_internal_spacing
import com.oblavan.capabilities.presentation.theme.halff_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.cornerRadiusLarge
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.payment.history.composables.multibilling.PaymentListMultibilling
import com.oblavan.payment.history.composables.multibilling.PaymentMultibillingStatus
import com.oblavan.payment.history.intent.PaymentHistoryIntent
import com.oblavan.payment.model.history.PaymentHistoryData
import secret.WalletClickHandler
import secret.EmptySemanticsAction
import secret.PaymentHistoryButtonSemantics
import secret.PayOnlineAction

@Composable
fun PaymentHeader(
    data: PaymentHistoryData,
    userIntent: (PaymentHistoryIntent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(bg_color)
            .padding(horizontal = couple_internal_spacing),
    ) {
        Spacer(modifier = Modifier.height(couple_large_internal_spacing))
        // Null userDebt decides between real debt content and the shimmer branch; inside this
        // branch data.userDebt is read without safe calls because the null check smart-casts it.
        if (data.userDebt != null) {
            // The due date is hidden under the same multibilling condition used below, except that
            // hasCreditBalance is not required here. With two pending debts and the flag on, the
            // date is hidden even if the status view falls back to PaymentStatus.
            PaymentDebt(
                debtAmount = data.userDebt.debtAmountText,
                dueDate = data.userDebt.expirationDate,
                hideDueDate = data.isIndependentDebtEnabled && data.userDebt.pendingDebt.size > 1,
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(monuple_internal_spacing))
            // The multibilling status appears only when the flag is on, there is more than one
            // pending debt and hasCreditBalance is true. Otherwise the single PaymentStatus is
            // drawn, unless debtStatus is None, in which case nothing is drawn between the two
            // spacers.
            when (data.isIndependentDebtEnabled && data.userDebt.pendingDebt.size > 1 && data.userDebt.hasCreditBalance) {
                true -> PaymentMultibillingStatus(
                    items = data.userDebt.pendingDebt
                )

                else -> if (data.userDebt.debtStatus != PaymentStatusState.None) {
                    PaymentStatus(
                        state = data.userDebt.debtStatus
                    )
                }
            }
            Spacer(modifier = Modifier.height(monuple_internal_spacing))
            // Online payment is offered for credit debts, or for small non-credit debts in Peru
            val showPayButton =
                CommonExtensions.getValueOrFalse(data.paymentConfig?.isEnabled) &&
                        ((CommonExtensions.getValueOrFalse(data.userDebt.hasOnlinePayment) &&
                                CommonExtensions.getValueOrFalse(data.userDebt.hasCredit)
                                && getValueOrEmpty(data.userDebt.debtAmount) > 0.0) || (
                                getValueOrEmpty(data.userDebt.debtAmount) <= 10.0
                                        && getValueOrEmpty(data.userDebt.debtAmount) > 0.0
                                        && data.userDebt.countryISO == "PE"
                                        && !CommonExtensions.getValueOrFalse(data.userDebt.hasCredit)))
            // Both children are present only when the wallet link and the pay button both show,
            // and SpaceBetween pushes them to opposite edges. With one child or none the row
            // centres its content.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement =
                    if (data.isYiroEnabled && showPayButton)
                        Arrangement.SpaceBetween
                    else
                        Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Wallet link shown only when isYiroEnabled. Its click is handled by
                // WalletClickHandler, which is given userIntent. The icon has a null
                // contentDescription, so the visible text is the only label in this row.
                if (data.isYiroEnabled)
                    Row(
                        modifier = Modifier
                            .padding(start = couple_internal_spacing)
                            .clickable(
                                onClick = WalletClickHandler(userIntent = userIntent)
                            )
                            .semantics(properties = EmptySemanticsAction),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = "Billetera",
                            modifier = Modifier.padding(bottom = halff_internal_spacing_2),
                            textAlign = TextAlign.Center,
                            style = buttonMediumUnderlineStyle.copy(color = primary)
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.ic_yiro_large),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    }
                // Worked example of showPayButton with paymentConfig enabled. A debt of 8.5 with
                // countryISO "PE" and hasCredit false shows the button. The same debt at 12.0 does
                // not. A debt of 12.0 with hasCredit and hasOnlinePayment both true shows it. A
                // debtAmount of 0 never shows it.
                if (showPayButton) {
                    if (CommonExtensions.getValueOrFalse(data.paymentConfig?.isEnabled))
                        // PayOnlineAction receives the whole data snapshot together with
                        // userIntent, so the click handler works from the same values that decided
                        // the button's visibility.
                        Button(
                            onClick = PayOnlineAction(
                                onAction = userIntent,
                                paymentHistoryData = data
                            ),
                            modifier = Modifier
                                .semantics(properties = PaymentHistoryButtonSemantics),
                            shape = RoundedCornerShape(cornerRadiusLarge),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = primary,
                                contentColor = primary,
                                disabledContainerColor = disabled_bg,
                                disabledContentColor = text_disabled
                            ),
                            elevation = null,
                            border = BorderStroke(strokeWidthSmall, primary),
                        ) {
                            PaymentHistoryTextStyle.PaymentHistoryButton()
                        }
                }
            }
        } else {
            // The three placeholders follow the real block's order of amount, status and action
            // row, separated by the same spacers.
            PaymentDebtShimmer(modifier = Modifier.align(alignment = Alignment.CenterHorizontally))
            Spacer(modifier = Modifier.height(monuple_internal_spacing))
            PaymentStatusShimmer()
            Spacer(modifier = Modifier.height(monuple_internal_spacing))
            // Stands in for the action row at 60% of the column width and height
            // quadruple_medium_internal_spacing, horizontally centred.
            ShimmerProvider.GetRoundedCornerShimmer(
                modifier = Modifier
                    .height(quadruple_medium_internal_spacing)
                    .fillMaxWidth(fraction = 0.6f)
                    .align(alignment = Alignment.CenterHorizontally),
                cornerRadius = 8
            )
        }
        Spacer(modifier = Modifier.height(triple_internal_spacing))
        when {
            // The multibilling list takes priority whenever the flag is on and transactions exist,
            // even if paymentHistory is also set. Unlike the header, it does not check how many
            // pending debts there are.
            data.isIndependentDebtEnabled &&
                    data.userDebt?.transactions != null -> {
                PaymentListMultibilling(
                    items = data.userDebt.transactions,
                    userIntent = userIntent
                )
            }

            // Plain history is used next. The shimmer appears only when neither source is
            // available, regardless of whether the header above has loaded.
            data.paymentHistory != null -> PaymentList(items = data.paymentHistory)

            else -> PaymentListShimmer()
        }
    }
}
