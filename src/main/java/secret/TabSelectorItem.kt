/*
 * Draws a fixed-height, full-width, bordered row holding two labelled tabs for a loaded view
 * state. Each tab's click goes to a handler object built from the loaded data and onSelect. Both
 * selected flags come from the single isSpecialOfferSelected value, so the two tabs always show
 * opposite states.
 */
package secret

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

@Composable
internal fun LazyItemScope.TabSelectorItem(
    onSelect: (CaminoBrillanteIntent) -> Unit,
    data: CaminoBrillanteViewStates.LoadedData
) {
    // weight(1f) on both children splits the row's width evenly between the two tabs.
    return Row(
        modifier = Modifier
            .height(septuplee_internal_spacing_1)
            .fillMaxWidth()
            .border(
                width = strokeWidthSmall,
                color = outline_disabled
            ),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Shown as selected exactly when isSpecialOfferSelected is true, the opposite of the
        // second tab, so exactly one tab is selected.
        TabText(
            text = "Pack de Best Sellers",
            onClick = BestSellersAnalyticsTracker(
                data,
                onSelect
            ),
            selected = data.data.isSpecialOfferSelected,
            modifier = Modifier
                .weight(1f)
                .semantics(properties = BestSellersTabSemantics),
        )

        // Gets the same data and onSelect as the first tab; the negated flag keeps it selected
        // whenever the first tab is not.
        TabText(
            text = "Demostradores",
            onClick = SendDemostradoresAnalytics(
                data,
                onSelect,
            ),
            selected = !data.data.isSpecialOfferSelected,
            modifier = Modifier
                .weight(1f)
                .semantics(properties = DemostradoresTabSemantics),
        )
    }
}
