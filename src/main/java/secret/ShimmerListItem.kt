/*
 * Defines a lazy-list item lambda that draws one loading placeholder row. The row holds three
 * rounded shimmer bars whose sizes come from theme spacing constants. The item index decides
 * whether a divider follows the row.
 */
package secret

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.shimmer.ShimmerProvider
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing_1
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.nonuple_internal_spacing_l
import com.oblavan.capabilities.presentation.theme.quinquagintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width

// Placeholder row shown while the payment list is loading; the first rows get a divider below them.
val ShimmerListItem: @Composable LazyItemScope.(Int) -> Unit = { index ->
    Column {
        // The Row pads all three bars together, so the dividers below stay full width.
        Row(
            modifier = Modifier.padding(
                horizontal = couple_internal_spacing,
                vertical = monuple_internal_spacing
            )
        ) {
            // The padding comes after width, so the end gap sits inside the fixed width and does
            // not widen the bar's slot.
            ShimmerProvider.GetRoundedCornerShimmer(
                Modifier
                    .height(couple_internal_spacing_1)
                    .width(quinquagintuple_internal_spacing)
                    .padding(end = monuple_internal_spacing_2),
                cornerRadius = 8
            )
            // weight(1f) makes this middle bar fill whatever width the two fixed-width bars leave.
            // This needs the RowScope of the enclosing Row.
            ShimmerProvider.GetRoundedCornerShimmer(
                Modifier
                    .height(couple_internal_spacing_1)
                    .weight(1f),
                cornerRadius = 8
            )
            // The trailing bar mirrors the leading one, with its gap on the start side inside its
            // fixed width.
            ShimmerProvider.GetRoundedCornerShimmer(
                Modifier
                    .height(couple_internal_spacing_1)
                    .width(nonuple_internal_spacing_l)
                    .padding(start = monuple_internal_spacing_2),
                cornerRadius = 8
            )
        }
        // Only indices 0, 1 and 2 get a divider. For example, index 2 draws one, while index 3 and
        // every later item draw none.
        if (index < 3) {
            Divider(thickness = xxs_stroke_width)
        }
    }
}
