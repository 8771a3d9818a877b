/*
 * Renders the home revista card in a lazy list. After a separator it shows a shimmer and starts a
 * loader effect while loading; otherwise it shows the banner card, whose click is handled by an
 * action built from onRevistaClick.
 */
package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.oblavan.features.home.R
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.models.HomeContent
import com.oblavan.home.view.home.components.ActionBannerCard
import com.oblavan.home.view.home.shimmer.ActionBannerCardShimmer
import unnamed.ComposeLayoutHelper

internal class RevistaCardItem(
    private val loadedData: HomeViewStates.LoadedData,
    private val onRevistaClick: (HomeIntent) -> Unit,
    private val content: HomeContent,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        ComposeLayoutHelper.SectionSeparator(Modifier)
        val isRevistaLoading = loadedData.data.isRevistaLoading
        if (isRevistaLoading) {
            ActionBannerCardShimmer()
            // The loader object is the effect block itself, and because it is keyed on Unit it
            // runs once each time the loading branch enters composition.
            LaunchedEffect(Unit, block = RevistaDataLoader(onRevistaClick))
        } else {
            ActionBannerCard(
                image = R.drawable.img_revista_gana,
                title = content.revistaTitleText,
                accessibilityId = "Home Revista Card",
                onClickAction = NavigateToRevistaAction(onRevistaClick),
            )
        }
    }
}
