/*
 * Shows a "categories" section: a heading, then a banner for the first category, then a grid of
 * all categories, or a not-found message when there is nothing to show. SearchCategoryDataScreen
 * reads the first entry of data, and only if it has both Codigo and Nombre does it draw the banner
 * and hand the same data on to StaggeredGridList. Every tappable tile, banner or grid cell,
 * reports its category through onItemClick as the pair (code string, name string). All visible
 * text comes from content, and the category values come from data.
 */
package com.oblavan.home.view.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratBoldFont
import com.oblavan.capabilities.presentation.theme.quindecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.undecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.capabilities.presentation.theme.vigintuple_internal_spacing
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import com.oblavan.common.model.search.SearchLandingDataModel
import com.oblavan.common.model.searchcategory.SearchCategoryDataX

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SearchCategoryDataScreen(
    onItemClick: (String, String) -> Unit,
    data: SearchCategoryDataX?,
    content: SearchLandingDataModel
) {
    // Null when data, its Data list, or the list's first element is missing, including when the
    // list is empty.
    val d = data?.Data?.firstOrNull()
    Column(
        modifier = Modifier.padding(
            start = couple_internal_spacing,
            top = monuple_large_internal_spacing,
            end = couple_internal_spacing,
            bottom = monuple_internal_spacing
        ),
        verticalArrangement = Arrangement.Top
    ) {
        // Heading text comes from content and is shown in both branches below.
        Text(
            text = content.categoriesText,
            style = montserratBoldFont,
            color = Color.Black,
            fontSize = 20.sp,
            letterSpacing = 0.15.sp
        )
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
        // Only the first entry decides this branch. If it lacks Codigo or Nombre, the not-found
        // text replaces both the banner and the whole grid, even when later entries are complete.
        if (d?.Codigo != null && d.Nombre != null) {
            // Clip comes before clickable, so the touch ripple stays inside the rounded corners.
            // The semantics description gives the tile the category name for accessibility
            // services.
            Box(
                modifier = Modifier
                    .semantics { contentDescription = d.Nombre.getValueOrEmpty() }
                    .height(undecuple_internal_spacing)
                    .clip(RoundedCornerShape(monuple_internal_spacing))
                    .clickable(
                        onClick = { onItemClick(d.Codigo.toString(), d.Nombre.toString()) }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // A fixed background image is cropped to fill the banner box, whatever the
                // category.
                GlideImage(
                    model = "https://assets.example/search/bg_fragancias.png", contentDescription = "Image",
                    contentScale = ContentScale.Crop,
                )
                // Because fillMaxHeight makes the column as tall as the box, BottomStart alignment
                // only pins it to the start edge. Arrangement.Center then centers the name
                // vertically.
                Column(
                    Modifier
                        .fillMaxHeight()
                        .padding(couple_internal_spacing)
                        .align(Alignment.BottomStart),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = d.Nombre.getValueOrEmpty(),
                        style = subtitle2,
                        color = Color.Black,
                    )
                }
            }

            Spacer(modifier = Modifier.height(verticalSpacingMedium))


            // The full data is passed, not the entries after the first. The banner category
            // therefore also appears as a grid cell.
            StaggeredGridList(onItemClick = onItemClick, data = data, content = content)

        } else {
            // Reached when the first entry is null or lacks either field.
            Text(
                text = content.noCategoryFound,
                style = subtitle2,
                color = text_black,
            )
        }
    }

}

/**
 * Lays out every category that has both Codigo and Nombre as an equal-height rounded tile with an
 * image and its name. A tap calls onItemClick with the same string pair the banner uses. When data
 * or its Data list is null, the grid has no items.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun StaggeredGridList(
    onItemClick: (String, String) -> Unit,
    data: SearchCategoryDataX?,
    content: SearchLandingDataModel
) {
    // Adaptive packs in as many columns as fit at the given minimum width. For example, a 360dp
    // width with a 160dp minimum would give two columns of 180dp. In each cell, padding is applied
    // before height, so the tile keeps its full height and the bottom gap is added outside the
    // clipped area. The index used for the parity check is the position in the filtered list.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Adaptive(vigintuple_internal_spacing),
        content = {
            val imageUrls = emptyList<String>()
            data?.Data?.let { categories ->
                itemsIndexed(categories.filter { it.Codigo != null && it.Nombre != null }) { index, item ->
                    // Even items get a gap on their end side so two columns stay apart
                    val df = if (index % 2 == 0) horizontalSpacingMedium else 0.dp
                    // Only categories with both codigo and nombre reach the grid, so toString()
                    // never hands onItemClick the text "null".
                    Box(
                        modifier = Modifier
                            .padding(
                                end = df,
                                bottom = horizontalSpacingMedium
                            )
                            .height(undecuple_internal_spacing)
                            .clip(RoundedCornerShape(monuple_internal_spacing))
                            .clickable(
                                onClick = { onItemClick(item.Codigo.toString(), item.Nombre.toString()) }
                            )
                            .semantics { contentDescription = item.Nombre.getValueOrEmpty() },

                        contentAlignment = Alignment.CenterStart
                    ) {
                        // getOrNull returns null instead of throwing when the index is past the
                        // end of the list, so the image model may be null.
                        GlideImage(
                            model = imageUrls.getOrNull(index),
                            contentDescription = "Image",
                            contentScale = ContentScale.Crop,
                        )
                        // A fixed width makes long names wrap within this column instead of
                        // running across the whole tile.
                        Column(
                            Modifier
                                .width(quindecuple_internal_spacing)
                                .padding(couple_internal_spacing),
                            verticalArrangement = Arrangement.Center
                        ) {

                            // Nombre is never null here, since the list is filtered above; the
                            // semantics above use getValueOrEmpty.
                            Text(
                                text = item.Nombre.toString(),
                                style = subtitle2,
                                color = text_black,
                            )
                        }
                    }
                }
            }
        }
    )
}
