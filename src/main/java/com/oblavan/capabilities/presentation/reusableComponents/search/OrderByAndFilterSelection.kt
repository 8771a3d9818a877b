/*
 * Draws a full-width bar with two tappable icon-and-text groups: an order-by group on the left and
 * a filter group at the end. The caller supplies the labels, the current order value and both
 * click callbacks. The composable holds no state, so a click only calls the matching callback, and
 * the caller must pass new values to change what is shown.
 */
package com.oblavan.capabilities.presentation.reusableComponents.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2

@Composable
fun OrderByAndFilterSelection(
    onOrderByClick: () -> Unit,
    onFilterByClick: () -> Unit,
    orderByLabel: String,
    filterByLabel: String,
    orderByValue : String
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = s_vertical_spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the order-by group take all width the filter group leaves, which pushes
        // the filter group to the right edge; the whole weighted area is clickable, not just the
        // icon and text.
        Row(
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = onOrderByClick)
                .semantics(mergeDescendants = false) { },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon's contentDescription is the same as the visible label, so accessibility
            // services read that label for the image as well.
            Image(
                painter = painterResource(R.drawable.ic_orderby),
                contentDescription = orderByLabel,
                modifier = Modifier.size(couple_large_internal_spacing)
            )
            // A blank value (empty or whitespace only) shows the label alone; otherwise label and
            // value are joined by one space, e.g. "Sort by" and "Price" give "Sort by Price".
            Text(
                text = if (orderByValue.isBlank()) orderByLabel
                else "$orderByLabel $orderByValue",
                modifier = Modifier.padding(
                    start = s_horizontal_spacing
                ),
                style = subtitle2
            )
        }
        // This group has no weight, so it is only as wide as its content; padding comes before
        // clickable, so the start gap is outside the tap area. It sets no vertical alignment, so
        // its children use the Row default.
        Row(
            modifier = Modifier
                .padding(start = s_horizontal_spacing)
                .clickable(onClick = onFilterByClick)
                .semantics(mergeDescendants = false) { }
        ) {
            Image(
                painter = painterResource(R.drawable.ic_filter),
                contentDescription = filterByLabel,
                modifier = Modifier.size(couple_large_internal_spacing)
            )
            Text(
                text = filterByLabel,
                modifier = Modifier.padding(
                    start = s_horizontal_spacing
                ),
                style = subtitle2
            )
        }
    }
}
