/*
 * Renders one collapsible product-details section: a header row with the section title and an
 * arrow, and, only while expanded, a list of detail descriptions below it. A click anywhere in the
 * header's clickable area flips the remembered `expanded` flag, which recomposes both the arrow
 * icon and the detail list. The Row and the optional Column are emitted straight into the caller's
 * layout, so they stack vertically only when the caller places this inside a Column-like parent. A
 * null `sections` gives an empty title and no details.
 */
package com.oblavan.capabilities.presentation.reusableComponents.pdp.element

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.model.pdp.response.Sections
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing

/**
 * `expanded` starts collapsed and is kept with `remember`, so it survives recomposition but resets
 * to collapsed whenever this item leaves and re-enters composition.
 */
@Composable
fun ProductDetailsItem(sections: Sections?) {
    // State to control whether the details are expanded
    var expanded by remember { mutableStateOf(false) }

    // Padding is start, top, end, then bottom, and comes before `clickable`, so the tappable area
    // excludes the padding around the title and arrow.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(couple_internal_spacing, couple_internal_spacing, couple_internal_spacing, monuple_internal_spacing)
            .clickable { expanded = !expanded }
            .semantics(mergeDescendants = false) {
                // `mergeDescendants = false` keeps the title and icon as separate accessibility
                // nodes beneath this row's own description.
                contentDescription = DESCRIPTION_PRODUCT_DETAILS_ITEM
            },
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        // Falls back to an empty string when either `sections` or its `title` is null, so the
        // header row still renders with only the arrow.
        Text(
            text = sections?.title ?: "",
            color = Color.Black,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.semantics(mergeDescendants = false) {
                contentDescription = DESCRIPTION_PRODUCT_TITLE
            },
            style = subtitle2
        )

        // Up or down arrow icon depending on the expanded state
        Icon(
            imageVector = if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
            contentDescription = if (expanded) "Collapse" else "Expand", // Accessibility
            modifier = Modifier
                .scale(1.2f)
                .padding(end = half_internal_spacing)
        )

    }

    // Conditional rendering of list based on visibility state
    if (expanded) {
        // Top padding is zero, so the details sit directly under the header's bottom padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(couple_internal_spacing, 0.dp,couple_internal_spacing, triple_internal_spacing),
            verticalArrangement = Arrangement.Top
        ) {


            // Use forEach to iterate through the list and display each detail description
            sections?.detalles?.forEach { item ->
                Text(
                    text = item.description ?: "",
                    color = Color.Black,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        // Every detail line gets the same description. A null `description` still
                        // emits an empty Text, and a null `detalles` leaves this Column empty.
                        contentDescription = DESCRIPTION_PRODUCT_DESCRIPTION
                    },
                    style = body3
                )
            }
        }
    }
}
