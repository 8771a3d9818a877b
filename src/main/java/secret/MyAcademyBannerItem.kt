package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.features.home.R
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.models.HomeContent
import com.oblavan.home.view.home.components.ActionBannerCard
import com.oblavan.home.view.home.shimmer.ActionBannerCardShimmer

import kotlinx.coroutines.CoroutineScope

/**
 * A lazy list item showing the My Academy banner. onRetry drives both the load effect while
 * loading and the card click afterwards.
 */
class MyAcademyBannerItem(
    private val data: HomeViewStates.LoadedData,
    private val onRetry: Function1<*, *>,
    private val content: HomeContent,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips recomposition only when this mask reports nothing changed and the composer allows
        // skipping.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1798287669,
                changed,
                -1,
                "com.oblavan.home.view.home.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:680)"
            )
        }
        // The spacer is emitted in both states, so spacing stays the same when loading ends.
        Spacer(
            Modifier.height(monuple_internal_spacing),
            composer,
            0
        )
        if (data.data.isMyAcademyLoading) {
            // Distinct group keys keep each branch's remembered values separate when the loading
            // state flips.
            composer.startReplaceableGroup(-1198431692)
            ActionBannerCardShimmer(composer, 0)
            composer.startReplaceableGroup(-1198431571)
            val changedInstance = composer.changedInstance(onRetry)
            var remembered = composer.rememberedValue()
            // The effect is rebuilt only when onRetry is a different instance, or on first
            // composition.
            if (changedInstance || remembered === Composer.Empty) {
                remembered = MyAcademyLoadEffect(onRetry, null)
                composer.updateRememberedValue(remembered)
            }
            val effect = remembered as suspend CoroutineScope.() -> Unit
            composer.endReplaceableGroup()
            // The Unit key makes the effect start once on entering composition. It is cancelled
            // when loading ends and this branch leaves composition.
            LaunchedEffect(Unit, effect, composer, 70)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-1198431318)
            val imgLearnAndGrow = R.drawable.img_learn_and_grow
            val myAcademyTitleText = content.myAcademyTitleText
            composer.startReplaceableGroup(-1198430967)
            val changedInstance = composer.changedInstance(onRetry)
            var remembered = composer.rememberedValue()
            // Recreating the click only when onRetry changes keeps a stable lambda for
            // ActionBannerCard.
            if (changedInstance || remembered === Composer.Empty) {
                remembered = MyAcademyCardClick(onRetry)
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as () -> Unit
            composer.endReplaceableGroup()
            ActionBannerCard(imgLearnAndGrow, myAcademyTitleText, "Home My Academy Card", onClick, composer, 384, 0)
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
