/*
 * Renders one cell of the events grid as a bordered, rounded image loaded with Glide, showing the
 * same placeholder drawable while loading and on failure. The class holds the item list and a
 * click callback. The grid calls invoke with a cell index. It then looks up the item and passes it
 * to the callback with the index converted by increaseIndexForAnalytics.
 */
package com.oblavan.offers.view.elements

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
import com.oblavan.capabilities.presentation.theme.undecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.xs_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.common.usecase.analytics.increaseIndexForAnalytics
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.offers.models.data.GanaEventsDataItem

import secret.GridImageSemantics

class EventsGridItemContent(
    private val items: List<GanaEventsDataItem>,
    private val onItemClick: (GanaEventsDataItem, Int) -> Unit
) {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int): Unit {
        // items.get throws IndexOutOfBoundsException for an index outside the list, so the grid
        // must be sized from this same list.
        val item = items.get(index)
        // This is computed once per composition, outside the click lambda, so the callback
        // receives the converted value and not the raw grid index.
        val increaseIndexForAnalytics = index.increaseIndexForAnalytics()
        // The content description is empty. Semantics come from GridImageSemantics instead. The
        // clip comes before clickable, so the click feedback stays inside the rounded shape that
        // the border also outlines.
        GlideImage(
            getValueOrEmpty(item.squareImageUrl),
            "",
            modifier = Modifier.padding(xs_surrounding_spacing)
                .width(undecuple_internal_spacing)
                .border(
                    BorderStroke(xxs_stroke_width, off_white), RoundedCornerShape(monuple_internal_spacing)
                )
                .clip(RoundedCornerShape(monuple_internal_spacing))
                .clickable { onItemClick(item, increaseIndexForAnalytics) }
                .semantics(properties = GridImageSemantics),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillBounds,
            failure = placeholder(R.drawable.product_card_mock),
            loading = placeholder(R.drawable.product_card_mock)
        )
    }
}
