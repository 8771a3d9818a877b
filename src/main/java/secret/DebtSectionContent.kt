/*
 * Renders the consultant debt card inside a lazy list item. While debt data loads, it shows a
 * shimmer and requests the data. Otherwise it builds greeting, billing and debt texts from the
 * loaded state and the content strings. It hands these to ConsultantInfoDebtComponent with click
 * actions that forward HomeIntents through onAction. Spacing surrounds both branches.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.util.CurrencyLabel
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.models.HomeContent
import com.oblavan.home.view.home.components.ConsultantInfoDebtComponent
import com.oblavan.home.view.home.shimmer.DebtShimmer
import com.oblavan.home.viewmodels.HomeViewModel
import unnamed.ComposeLayoutHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Composable
fun LazyItemScope.DebtSectionContent(
    data: HomeViewStates.LoadedData,
    onAction: (HomeIntent) -> Unit,
    content: HomeContent,
    viewModel: HomeViewModel,
    expandedState: MutableState<Boolean>
) {
    ComposeLayoutHelper.LeadingSpacer(Modifier)

    if (data.data.isDebtLoading) {
        DebtShimmer()
        // Keyed on Unit, the fetch runs once each time this branch enters composition, not on
        // every recomposition while loading.
        LaunchedEffect(Unit) { getDebtDataLambda(onAction) }
    } else {
        val dueDateNoFormat = data.data.debtInfo.noFormattedDueDate
        val today = Calendar.getInstance().time

        // Parsing happens on every composition. The pattern has no zone, so the device default
        // time zone applies.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        // A parse failure, for example on an empty string, yields null, which makes isOverdue
        // false.
        val dueDate = try {
            sdf.parse(dueDateNoFormat)
        } catch (e: Exception) {
            null
        }

        // Overdue holds only when parsing succeeded and the current time is strictly after the due
        // date.
        val isOverdue = dueDate?.let { today.after(it) } == true
        val txtPayUntil =
            if (isOverdue) "Venció el" else content.payUntilText

        val helloMessage = "${content.helloText} ${data.data.debtInfo.consultantName}, ${content.youAreInText} ${data.data.debtInfo.campaign}"
        val placeOrderMessage = "${content.consultantPlaceOrderText} ${data.data.debtInfo.billingDate}"

        var date = ""
        // The amount goes through getValueOrEmpty. A positive amount with a non-empty raw due date
        // gives the formatted debt text; any other case, such as amount "0", gives the no-debt
        // text with the flag set to true.
        val (debtMessage, isShimmeringDebt) = data.data.debtInfo.amount.toDoubleOrNull()
            .getValueOrEmpty().let { debt ->
                if (debt > 0 && dueDateNoFormat.isNotEmpty()) {
                    "${content.consultantDebtText} ${getFormattedPrice(debt,
                        currencyLabel = CurrencyLabel.SECONDARY
                    )}" to false
                } else {
                    "No tienes deuda pendiente" to true
                }
            }

        // In the no-debt case the pay-by line stays empty.
        if (!isShimmeringDebt) date = "$txtPayUntil ${data.data.debtInfo.dueDate}"

        // Overdue styling is suppressed when there is no debt, even if the due date has passed.
        ConsultantInfoDebtComponent(
            title = helloMessage,
            placeOrderText = placeOrderMessage,
            debtPayByTextValue = debtMessage,
            debtPayByText = date,
            isDebtOverdue = isOverdue && !isShimmeringDebt,
            payHereCtaLabel = content.payHereText,
            trackOrderCtaLabel = content.trackingOrderText,
            countryIso = viewModel.countryIso,
            showPayHere = data.data.isPayHereCTAEnabled,
            showTrackOrderButton = data.data.debtInfo.hasPendingOrder,
            showPayWithYiro = data.data.isYiroEnabled,
            payHereClickAction = NavigateToPayHereAction(onAction),
            trackOrderClickAction = NavigateToTrackingOrderAction(onAction),
            onViewMoreClick = ShowBillingTermsAction(onAction),
            onChangeCampaignClick = MigrateCampaignHandler(onAction),
            payWithYiro = PayWithYiroLambda(onAction),
            multiBillingDetails = data.data.debtInfo.multiBillingDetails,
            startAnimation = expandedState
        )
    }

    Spacer(modifier = Modifier.height(s_vertical_spacing))
}
