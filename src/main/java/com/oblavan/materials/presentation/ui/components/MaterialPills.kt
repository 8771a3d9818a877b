/*
 * Shows the active brand, tag, category and type filters as one horizontally scrolling row,
 * indented by the large horizontal spacing, with BrandTagRowContent building the row's items from
 * these values and callbacks.
 */
package com.oblavan.materials.presentation.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.domain.models.CategoryModel
import com.oblavan.materials.domain.models.TagModel
import com.oblavan.materials.domain.models.TypeModel

import secret.BrandTagRowContent

@Composable
public fun MaterialPills(
    selectedCategories: List<CategoryModel>,
    selectedTypes: List<TypeModel>,
    brand: BrandModel?,
    tag: TagModel?,
    onResetTag: () -> Unit,
    onResetBrand: () -> Unit,
    onToggleCategoriesFilterItem: (CategoryModel) -> Unit,
    onToggleContentTypesFilterItem:(TypeModel) -> Unit,
){
    // Arguments are positional and brand reset comes before tag reset, the reverse of this
    // function's parameters; both are () -> Unit, so swapping them would still compile.
    LazyRow(
        modifier = Modifier.padding(start = horizontalSpacingLarge),
        content = BrandTagRowContent(
            brand,
            tag,
            selectedCategories,
            selectedTypes,
            onResetBrand,
            onResetTag,
            onToggleCategoriesFilterItem,
            onToggleContentTypesFilterItem,
        )
    )
}
