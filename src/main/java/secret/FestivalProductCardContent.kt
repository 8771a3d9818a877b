/*
 * Holds a title, click handlers, festival data and a card index. When invoked as a composable, it
 * passes them unchanged to FestivalProductCard, so the card can be handed around as content.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.model.festival.FestivalData
import com.oblavan.home.view.home.FestivalProductCard

internal class FestivalProductCardContent(
    private val title: String,
    private val onClick: () -> Unit,
    private val onFavoriteClick: (FestivalData) -> Unit,
    private val festival: FestivalData,
    private val cardIndex: Int,
) {
    @Composable
    operator fun invoke() {
        FestivalProductCard(
            title = title,
            onClick = onClick,
            onFavoriteClick = onFavoriteClick,
            festival = festival,
            cardIndex = cardIndex,
        )
    }
}
