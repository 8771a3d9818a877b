/*
 * Shows one clickable grid tile for a list of events, using an image taken from the first event in
 * the list. Clicking the tile reports that same event's id and name through onClick, so both the
 * image and the click depend on the list's first element.
 */
package secret

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.quindecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.xs_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.offers.models.data.GanaEventsDataItem

/**
 * Glide loads the image asynchronously, showing product_card_mock while it loads and if it fails.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun LazyGridItemScope.EventGridItemContent(
    events: List<GanaEventsDataItem>,
    onClick: (id: Int, name: String) -> Unit,
) {
    // Takes only the first event. Any later items in the list are ignored.
    GlideImage(
        // Prefer the rectangular image, falling back to the square one
        model = events.firstOrNull()?.let { item ->
            item.rectangularImageUrl.getValueOrEmpty().ifEmpty {
                // Used only when getValueOrEmpty gives an empty rectangular URL. With an empty
                // list, the model is the empty string.
                item.squareImageUrl.getValueOrEmpty()
            }
        } ?: "",
        contentDescription = "",
        modifier = Modifier
            .padding(top = xs_surrounding_spacing, end = xs_surrounding_spacing, bottom = xs_surrounding_spacing)
            .width(quindecuple_internal_spacing)
            .border(
                BorderStroke(xxs_stroke_width, off_white),
                RoundedCornerShape(monuple_internal_spacing)
            )
            .clip(RoundedCornerShape(monuple_internal_spacing))
            .clickable {
                // The first event supplies the id and name.
                onClick(
                    events.first().campaignThemeId, events.first().name
                )
            }
            .semantics { SpecialEventsGridImageSemantics(this) },
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        loading = placeholder(R.drawable.product_card_mock),
        failure = placeholder(R.drawable.product_card_mock)
    )
}
