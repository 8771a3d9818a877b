/*
 * Builds a sticky header for a lazy list: a full-width white row with a thin disabled-outline
 * border holding two equally weighted tabs, Best Sellers and Demostradores. Exactly one tab is
 * selected at a time, decided by isSpecialOfferSelected in the loaded data. Each tab sends its
 * click to its own handler object, built from the same loaded data and the intent callback.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.view.elements.TabText
import com.oblavan.capabilities.presentation.theme.outline_disabled
import com.oblavan.capabilities.presentation.theme.septuplee_internal_spacing_1
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.white

/**
 * The returned lambda takes a LazyItemScope, the same shape as lazy-list item content, so it can
 * be passed in as header content.
 */
fun StickyTabHeader(
    data: CaminoBrillanteViewStates.LoadedData,
    onTabSelected: (CaminoBrillanteIntent) -> Unit
): @Composable (LazyItemScope) -> Unit = { scope ->
    Row(
        modifier = Modifier
            .height(septuplee_internal_spacing_1)
            .fillMaxWidth()
            .background(color = white)
            .border(
                width = strokeWidthSmall,
                color = outline_disabled,
            ),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selected when isSpecialOfferSelected is true; weight(1f) on both tabs splits the row
        // evenly, so a 360dp row gives each tab 180dp, and clicks go to
        // BestSellersAnalyticsTracker.
        TabText(
            text = "Pack de Best Sellers",
            onClick = BestSellersAnalyticsTracker(data, onTabSelected),
            selected = data.data.isSpecialOfferSelected,
            modifier = Modifier
                .weight(1f)
                .semantics(properties = BestSellersTabSemantics)
        )
        // Selected by the negation of the same flag, so the two tabs are never both selected or
        // both unselected; clicks go to SendDemostradoresAnalytics with the same data and
        // callback.
        TabText(
            text = "Demostradores",
            onClick = SendDemostradoresAnalytics(data, onTabSelected),
            selected = !data.data.isSpecialOfferSelected,
            modifier = Modifier
                .weight(1f)
                .semantics(properties = DemostradoresTabSemantics)
        )
    }
}
