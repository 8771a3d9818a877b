/*
 * Renders the My Academy banner as a lazy-list item, preceded by a fixed spacer. While the loaded
 * state still flags My Academy as loading, it shows a shimmer and asks for the data. Otherwise it
 * shows a clickable banner card.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.features.home.R
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.models.HomeContent
import com.oblavan.home.view.home.components.ActionBannerCard
import com.oblavan.home.view.home.shimmer.ActionBannerCardShimmer

class MyAcademyBannerItem(
    private val data: HomeViewStates.LoadedData,
    private val onRetry: (HomeIntent) -> Unit,
    private val content: HomeContent,
) {
    /**
     * The LazyItemScope receiver is accepted but not used.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(Modifier.height(monuple_internal_spacing))
        if (data.data.isMyAcademyLoading) {
            ActionBannerCardShimmer()
            // The Unit key runs the request once each time this branch enters composition. If the
            // state leaves loading and later returns to it, a new request is sent.
            LaunchedEffect(Unit) { onRetry(HomeIntent.GetMyAcademyData) }
        } else {
            // Keyed on onRetry, so the click action survives recomposition and is rebuilt only
            // when a different callback is passed in.
            val onClick = remember(onRetry) { NavigateToMyAcademyAction(onRetry) }
            ActionBannerCard(R.drawable.img_learn_and_grow, content.myAcademyTitleText, "Home My Academy Card", onClick)
        }
    }
}
