/*
 * Draws one lazy-list item for the debt section: a leading spacer, then one of two branches, then
 * a fixed vertical spacer. While loadedData reports debt loading, the item shows a shimmer and
 * starts a data request. Otherwise it shows the consultant debt component with values read from
 * loadedData.data. The request lambda and all five action callbacks are built from the single
 * onDebtAction, so every outcome leaves through that callback. The item keeps no state beyond its
 * remembered callbacks.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.view.home.components.ConsultantInfoIndependentDebtComponent
import com.oblavan.home.view.home.shimmer.DebtShimmer

import unnamed.ComposeLayoutHelper

/**
 * Both properties are fixed at construction, so showing new data requires a new instance.
 */
class HomeDebtSectionItem(
    val loadedData: HomeViewStates.LoadedData,
    val onDebtAction: (HomeIntent) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The leading spacer and the trailing spacer are emitted in both branches, so the item
        // keeps its outer spacing while loading.
        ComposeLayoutHelper.LeadingSpacer(Modifier)
        // If isDebtLoading turns false while the shimmer is shown, the shimmer leaves composition
        // and Compose cancels its LaunchedEffect coroutine if it is still running.
        if (loadedData.data.isDebtLoading) {
            DebtShimmer()
            // The effect is keyed on Unit, so the request runs once each time the loading branch
            // enters composition.
            LaunchedEffect(Unit) { DebtDataRequestLambda(onDebtAction)() }
        } else {
            // The callbacks are recreated only when onDebtAction changes instance.
            ConsultantInfoIndependentDebtComponent(
                loadedData.data.debtInfo,
                loadedData.data.isPayHereCTAEnabled,
                loadedData.data.debtInfo.hasPendingOrder,
                loadedData.data.isYiroEnabled,
                remember(onDebtAction) { NavigateToPayHereAction2(onDebtAction) },
                remember(onDebtAction) { NavigateToTrackingOrderAction(onDebtAction) },
                remember(onDebtAction) { ShowBillingTermsAction(onDebtAction) },
                remember(onDebtAction) { NavigateToMigrateCampaignAction(onDebtAction) },
                remember(onDebtAction) { PayWithYiroAction(onDebtAction) },
            )
        }
        Spacer(Modifier.height(s_vertical_spacing))
    }
}
