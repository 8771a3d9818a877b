/*
 * Lazy-list item for the home screen's liquidation banner. It draws a spacer, then either a
 * shimmer placeholder while the loaded data marks the liquidation section as loading, or the
 * banner card with its image, a title from HomeContent and a click action. Both the loading effect
 * and the click action wrap the same onClick intent dispatcher and are remembered per onClick.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.features.home.R
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.models.HomeContent
import com.oblavan.home.view.home.components.ActionBannerCard
import com.oblavan.home.view.home.shimmer.ActionBannerCardShimmer

class LiquidationBannerItem(
    private val data: HomeViewStates.LoadedData,
    private val onClick: (HomeIntent) -> Unit,
    private val content: HomeContent
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The spacer is drawn before both branches, so the gap above stays the same when loading
        // ends.
        Spacer(modifier = Modifier.height(monuple_internal_spacing_2))

        val isBannerLoading = data.data.isLiquidationLoading
        if (isBannerLoading) {
            ActionBannerCardShimmer()

            // The block is the remembered object, and the only key is Unit. The effect therefore
            // runs once each time the loading branch enters composition, and it is cancelled when
            // loading ends. A new onClick produces a new block but does not restart an effect that
            // is already running.
            LaunchedEffect(Unit, remember(onClick) { LiquidationDataRequest(onClick) })
        } else {
            ActionBannerCard(
                image = R.drawable.img_liquidacion_banner,
                title = content.liquidacionsTitleText,
                accessibilityId = "Home Liquidaciones Card",
                onClickAction = remember(onClick) { NavigateToLiquidationAction(onClick) }
            )
        }
    }
}
