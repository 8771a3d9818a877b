/*
 * Draws a three-column discount table from one DiscountScaleScreenDataModel: the first column
 * holds range labels and the second and third hold discount values with captions. The three
 * LazyColumn blocks sit side by side in a Row, share the same fixed height, and are split by thin
 * Spacer gaps. Within each column the cells are split the same way, so cells line up across
 * columns when the lists are the same length. A null list is treated as empty through orEmpty and
 * draws no cells.
 */
package com.oblavan.order.discountscale.view.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.oblavan.capabilities.presentation.theme.discount_color_1
import com.oblavan.capabilities.presentation.theme.discount_scale_column_color_1
import com.oblavan.capabilities.presentation.theme.halff_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.montserratBoldFont
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.octuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_size_description
import com.oblavan.capabilities.presentation.theme.text_size_h4
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.order.discountscale.models.DiscountScaleScreenDataModel

/**
 * The opt-in is needed because testTagsAsResourceId is an experimental Compose UI semantics
 * property.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun DiscountTable(content: DiscountScaleScreenDataModel) {
    // The order of the modifiers matters: padding is applied before clip, so the rounded corners
    // sit on the padded table edge rather than the outer bounds.
    val modifierList = Modifier
        .fillMaxWidth()
        .padding(
            start = triple_internal_spacing, end = triple_internal_spacing
        )
        .clip(RoundedCornerShape(halff_internal_spacing_2))
        .semantics {
            // This exposes the test tags inside this subtree as resource ids, so view-based UI
            // test tools can find them.
            testTagsAsResourceId = true
        }

    // Each of the three columns uses weight(1f), so they split the width that is left after the
    // two gaps evenly. With width W and gap s, each column gets (W - 2s) / 3.
    Row(
        modifier = modifierList,
        horizontalArrangement = Arrangement.Start
    ) {

        // The height comes from columnHeight through getValueOrZero, and all three columns use
        // this same value. Center arrangement puts the cells in the middle when they don't fill
        // the height, so the tops of the cells line up across columns only when the lists are the
        // same length.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .height(content.columnHeight.getValueOrZero().dp)
                .semantics {
                    testTagsAsResourceId = true
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The index is used only to decide whether a gap follows the cell.
            itemsIndexed(content.firstColumnRange.orEmpty()) { index, item ->
                Column(
                    modifier = Modifier
                        .height(octuple_internal_spacing)
                        .fillMaxWidth()
                        .background(
                            discount_scale_column_color_1
                        )
                        .padding(
                            start = monuple_internal_spacing,
                            end = monuple_internal_spacing
                        )
                        .semantics {
                            // The screen reader reads the same label that is shown on screen.
                            contentDescription = item.text.getValueOrEmpty()
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The style copies subtitle2 and only changes its colour and letter spacing.
                    Text(
                        text = item.text.getValueOrEmpty(),
                        style = subtitle2.copy(
                            color = text_black,
                            letterSpacing = 0.1.sp
                        ),
                        textAlign = TextAlign.Center,
                    )
                }
                // No divider after the last cell
                if (index != content.firstColumnRange.orEmpty().lastIndex) {
                    // With three items, indices 0 and 1 get a gap and index 2 does not, so n cells
                    // give n - 1 gaps.
                    Spacer(modifier = Modifier.height(strokeWidthSmall))
                }
            }
        }

        // This horizontal gap divides the label column from the first discount column.
        Spacer(modifier = Modifier.width(strokeWidthSmall))

        // The second column must keep the same cell height and gap rules as the first, or its rows
        // drift out of line with the labels.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .height(content.columnHeight.getValueOrZero().dp)
                .semantics {
                    testTagsAsResourceId = true
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A cell whose color is null falls back to discount_color_1, so every cell gets a
            // background.
            itemsIndexed(content.secondColumnRange.orEmpty()) { index, item ->
                Column(
                    modifier = Modifier
                        .height(octuple_internal_spacing)
                        .fillMaxWidth()
                        .background(item.color ?: discount_color_1)
                        .semantics {
                            // Only the discount value goes into the accessibility description;
                            // discountText is shown but not included in it.
                            contentDescription = item.discount.getValueOrEmpty()
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The discount value and its caption are stacked vertically inside the
                    // fixed-height cell, with the larger h4 size used for the value.
                    Text(
                        text = item.discount.getValueOrEmpty(),
                        style = montserratBoldFont.copy(
                            color = white,
                            fontSize = text_size_h4
                        ),
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = item.discountText.getValueOrEmpty(),
                        style = montserratBoldFont.copy(
                            color = white,
                            fontSize = text_size_description
                        ),
                        textAlign = TextAlign.Center,
                    )
                }
                // This uses the same last-index check as the first column, so both columns produce
                // the same number of gaps when their lists are the same length.
                if (index != content.secondColumnRange.orEmpty().lastIndex) {
                    Spacer(modifier = Modifier.height(strokeWidthSmall))
                }
            }

        }

        // This second horizontal gap splits the two discount columns.
        Spacer(modifier = Modifier.width(strokeWidthSmall))

        // The third column repeats the second column's layout, so any change to the cell height,
        // colours or gaps must be made in both places to keep the rows aligned.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .height(content.columnHeight.getValueOrZero().dp)
                .semantics {
                    testTagsAsResourceId = true
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This column reads thirdColumnRange, but each cell is built the same way as in the
            // second column.
            itemsIndexed(content.thirdColumnRange.orEmpty()) { index, item ->
                Column(
                    modifier = Modifier
                        .height(octuple_internal_spacing)
                        .fillMaxWidth()
                        .background(item.color ?: discount_color_1)
                        .semantics {
                            contentDescription = item.discount.getValueOrEmpty()
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = item.discount.getValueOrEmpty(),
                        style = montserratBoldFont.copy(
                            color = white,
                            fontSize = text_size_h4
                        ),
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = item.discountText.getValueOrEmpty(),
                        style = montserratBoldFont.copy(
                            color = white,
                            fontSize = text_size_description
                        ),
                        textAlign = TextAlign.Center,
                    )
                }
                // This keeps the gap count at n - 1 for this column too, which matches the other
                // two columns.
                if (index != content.thirdColumnRange.orEmpty().lastIndex) {
                    Spacer(modifier = Modifier.height(strokeWidthSmall))
                }
            }
        }
    }
}
