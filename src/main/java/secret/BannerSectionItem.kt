/*
 * Renders the home list's banner slot. It shows a shimmer placeholder while banners load and a
 * carousel once banners exist. When loading is done and the list is empty, nothing is drawn. All
 * three click handlers wrap the same intent callback and go to the carousel along with the home
 * content.
 */
package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.models.HomeContent
import com.oblavan.home.models.banner.Banner
import com.oblavan.home.view.home.components.BannerCarouselComponent
import com.oblavan.home.view.home.shimmer.BannerShimmer

internal class BannerSectionItem(
    private val loadedData: HomeViewStates.LoadedData,
    private val onBannerAction: (HomeIntent) -> Unit,
    private val homeContent: HomeContent
) {
    @Composable
    fun LazyItemScope.Content() {
        val data = loadedData.data
        // Loading is checked first, so the shimmer hides any non-empty list until loading ends.
        if (data.isBannerLoading) {
            BannerShimmer()
        } else if (data.bannerList.isNotEmpty()) {
            val bannerList = data.bannerList as MutableList<Banner>
            // Keyed on the callback, so each handler is rebuilt only when a new callback arrives,
            // not on every recomposition.
            val primaryAction = remember(onBannerAction) {
                NavigateToBannerAction(onBannerAction)
            }
            val secondaryAction = remember(onBannerAction) {
                BannerSecondaryClickHandler(onBannerAction)
            }
            val tertiaryAction = remember(onBannerAction) {
                BannerPageClickLambda(onBannerAction)
            }
            BannerCarouselComponent(
                bannerList,
                primaryAction,
                secondaryAction,
                tertiaryAction,
                homeContent
            )
        }
    }
}
