/*
 * Renders a horizontal, scrollable row of category tiles between two vertical spacers. Each tile
 * shows an icon loaded with Glide above the category's name. CategoriesView marks an item as
 * selected by comparing it with the caller's MutableState and passes taps out through onSelect. It
 * never writes that state itself, so the caller must update selectedCategory for the highlight to
 * move. CategoriesItem changes the tile background, a bottom marker bar and the text colour based
 * on isSelected.
 */
package com.oblavan.offers.view.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.bg_color
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.nonuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.nonuple_internal_spacing_l
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.sl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.common.model.searchcategory.CategoryDataItem
import com.oblavan.core.utils.getValueOrEmpty

@Composable
fun CategoriesView(
    selectedCategory: MutableState<CategoryDataItem>,
    categoryList: List<CategoryDataItem>,
    onSelect: (CategoryDataItem)  -> Unit
) {
    Spacer(modifier = Modifier.height(m_vertical_spacing))
    LazyRow {
        // An item counts as selected when it is == to selectedCategory.value, so if the list holds
        // several equal items, all of them are highlighted. Reading the state here makes the row
        // recompose whenever the caller changes it.
        items(categoryList) { item ->
            CategoriesItem(
                categoryDataItem = item,
                (item == selectedCategory.value)
            ) {
                // Only reports the tap. The selection state is left to whoever handles onSelect.
                onSelect(item)
            }
            // A spacer follows every item, including the last, so the row ends with a trailing
            // gap.
            Spacer(modifier = Modifier.width(monuple_internal_spacing))
        }
    }
    Spacer(modifier = Modifier.height(m_vertical_spacing))
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CategoriesItem(
    categoryDataItem: CategoryDataItem,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The column's width matches the icon size, so long names wrap inside the tile's width.
    Column(
        modifier = Modifier
            .width(nonuple_internal_spacing)
            .semantics { contentDescription = categoryDataItem.Nombre.getValueOrEmpty() },
        verticalArrangement = Arrangement.spacedBy(monuple_internal_spacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only this icon box is clickable, so tapping the name text underneath does not call
        // onClick.
        Box(
            modifier = Modifier
                .background(
                    if (isSelected) bg_color else light_gray,
                    RoundedCornerShape(CornerSize(horizontalSpacingSmall))
                )
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // Loading and failure use the same drawable, so a missing or broken Icono looks the
            // same as a load that is still in progress. The padding is applied after size, so it
            // shrinks the image inside the fixed square and does not enlarge the tile.
            GlideImage(
                model = categoryDataItem.Icono,
                contentDescription = "",
                modifier = Modifier
                    .size(nonuple_internal_spacing)
                    .padding(sl_horizontal_spacing, m_vertical_spacing)
                    .semantics { contentDescription = categoryDataItem.Nombre.getValueOrEmpty() },
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
                loading = placeholder(R.drawable.product_card_mock),
                failure = placeholder(R.drawable.product_card_mock)
            )
            // Bottom marker shown under the selected category
            if (isSelected) {
                // The marker is drawn inside the icon box and aligned to its bottom edge, so it
                // overlaps the tile instead of adding height. Only its bottom corners are rounded,
                // to follow the tile's rounded bottom.
                Box(
                    modifier = Modifier
                        .height(horizontalSpacingSmall)
                        .width(nonuple_internal_spacing_l)
                        .align(Alignment.BottomCenter)
                        .background(
                            primary,
                            RoundedCornerShape(
                                bottomEnd = horizontalSpacingSmall,
                                bottomStart = horizontalSpacingSmall
                            )
                        )
                )
            }
        }
        // The text colour follows the same isSelected flag as the background and the marker.
        Text(
            text = categoryDataItem.Nombre.getValueOrEmpty(),
            modifier = Modifier.semantics { contentDescription = categoryDataItem.Nombre.getValueOrEmpty() },
            textAlign = TextAlign.Center,
            style = body3.copy(color = if (isSelected) primary else text_light_grey)
        )
    }
}
