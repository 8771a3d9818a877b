/*
 * Draws one dot of a pager indicator for a given index, styled by comparing that index with the
 * pager's current page. It reads currentPage during composition, so the dots restyle when the
 * pager settles on a new page.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.oblavan.capabilities.presentation.theme.outline_black
import com.oblavan.capabilities.presentation.theme.outline_disabled
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.s_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.xs_surrounding_spacing

class PagerIndicatorItemLambda(private val pagerState: PagerState) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The current page's indicator gets a border and rounded corners, the others are plain circles
        val isCurrentPage = pagerState.currentPage == index
        // The fill color follows the same test: outline_black for the current page and
        // outline_disabled for every other index.
        val color = if (isCurrentPage) outline_black else outline_disabled

        // Modifier order matters here. The outer padding comes first, then the optional ring, then
        // the inner padding, so the ring sits between the two spacings around a dot that is
        // s_surrounding_spacing square.
        Box(
            modifier = Modifier
                .padding(s_surrounding_spacing)
                .then(
                    if (isCurrentPage) {
                        // The ring is drawn with CircleShape even though the dot inside is clipped
                        // to a rounded rectangle.
                        Modifier.border(
                            BorderStroke(
                                strokeWidthSmall, outline_black

                            ), CircleShape
                        )
                    } else Modifier
                )
                .padding(xs_surrounding_spacing)
                .width(s_surrounding_spacing)
                .height(s_surrounding_spacing)
                .clip(if (isCurrentPage) RoundedCornerShape(s_corner_radius) else CircleShape)
                .background(color)
        )
    }
}
