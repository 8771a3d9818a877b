/*
 * Builds the content lambda for one carousel entry in a lazy list, showing an offer event's banner
 * image. The returned lambda ignores its LazyItemScope argument. It renders a Glide-loaded image
 * that fills the row height at a fixed width, framed by a rounded border and clipped to the same
 * rounded shape. A click hands the whole event back to the caller.
 */
package secret

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.quattuorvigintuplee_internal_spacing
import com.oblavan.capabilities.presentation.theme.x_couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.common.model.gana.OfferEvent

/**
 * Modifier order matters here. Padding comes before the border, so the frame is drawn inset from
 * the item's edges. Clip comes before clickable, so the touch ripple is confined to the rounded
 * corners. The same fallback drawable shows while the banner loads and when loading fails.
 * FillBounds stretches the image to the box without keeping its aspect ratio.
 */
@OptIn(ExperimentalGlideComposeApi::class)
fun EventOfferCarouselItem(event: OfferEvent, onClick: (OfferEvent) -> Unit): @Composable (LazyItemScope) -> Unit = { scope ->
    GlideImage(
        model = event.offerBanner,
        modifier = Modifier
            .fillMaxHeight()
            .padding(
                start = x_couple_internal_spacing,
                top = half_internal_spacing,
                end = half_internal_spacing,
                bottom = half_internal_spacing
            )
            .border(
                BorderStroke(xxs_stroke_width, off_white),
                RoundedCornerShape(monuple_internal_spacing)
            )
            .width(quattuorvigintuplee_internal_spacing)
            .clip(RoundedCornerShape(monuple_internal_spacing))
            .clickable { onClick(event) },
        contentDescription = "",
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        failure = placeholder(com.oblavan.capabilities.R.drawable.event_fallback),
        loading = placeholder(com.oblavan.capabilities.R.drawable.event_fallback)
    )
}
