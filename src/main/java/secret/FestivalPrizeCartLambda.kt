/*
 * Click callback that turns the festival prize into an add-to-cart intent and hands it to the
 * stored callback. The two ClickActions in that intent wrap the same cart state and differ only by
 * the numbers 21 and 22.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.festival.FestivalData
import com.oblavan.home.search.intent.SearchLandingIntent

internal class FestivalPrizeCartLambda(
    private val festivalData: FestivalData,
    private val onAddToCart: (SearchLandingIntent.AddRewardToCart) -> Unit,
    private val quantityKey: Int,
    private val cartState: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        // When the festival data holds no prize, the click does nothing and no intent is sent.
        if (festivalData.festivalPrize != null) {
            onAddToCart.invoke(
                SearchLandingIntent.AddRewardToCart(
                    festivalData.festivalPrize!!,
                    1,
                    true,
                    "festival :: premio",
                    quantityKey,
                    null,
                    ClickActions(cartState, 21),
                    ClickActions(cartState, 22)
                )
            )
        }
    }
}
