/*
 * Renders the home incentives section inside a lazy list: a separator, then either a loading
 * shimmer that triggers an incentive data request or the loaded incentives component, then fixed
 * vertical spacing. Clicks are forwarded to onInfoClick as home intents.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.models.HomeContent
import com.oblavan.home.view.home.components.IncentivesComponent
import com.oblavan.home.view.home.shimmer.IncentiveShimmer
import unnamed.ComposeLayoutHelper

internal class IncentivesSectionItem(
    private val loadedData: HomeViewStates.LoadedData,
    private val onInfoClick: (HomeIntent) -> Unit,
    private val content: HomeContent,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        ComposeLayoutHelper.SectionSeparator(Modifier)
        val isIncentiveLoading = loadedData.data.isIncentiveLoading
        if (isIncentiveLoading) {
            IncentiveShimmer()
            // Because the effect is keyed on Unit, the request is launched once when the loading
            // branch enters composition and is not repeated on recomposition. It runs again only
            // if the branch leaves and re-enters.
            LaunchedEffect(Unit) { IncentiveDataRequest(onInfoClick).request() }
        } else {
            IncentivesComponent(
                data = loadedData.data.incentiveData,
                title = content.incentivesTitleText,
                firstCardLabel = content.incentivesCardLabelText,
                firstCardDescription = content.incentivesCardDescText,
                incentiveMessage = content.incentivesMessage,
                cardClickAction = { onInfoClick(HomeIntent.NavigateToBonuses) },
                earningClickAction = NavigateToDiscountScaleAction(onInfoClick),
            )
        }
        Spacer(modifier = Modifier.height(s_vertical_spacing))
    }
}
