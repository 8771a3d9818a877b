/*
 * Presents the materials filter panel in a modal drawer sheet, passing the available options, the
 * current selections and every callback through to MaterialsFilterContent. The sheet's size
 * follows the drawer's target state.
 */
package com.oblavan.materials.presentation.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.domain.models.CategoryModel
import com.oblavan.materials.domain.models.TagModel
import com.oblavan.materials.domain.models.TypeModel

import secret.MaterialsFilterContent

@Composable
public fun MaterialsFilterComponent(
    listState: LazyListState,
    drawerState: DrawerState,
    brands: List<BrandModel>,
    tags: List<TagModel>,
    brand: BrandModel?,
    categories: List<CategoryModel>,
    selectedCategories: List<CategoryModel>,
    contentTypes: List<TypeModel>,
    selectedContentTypes: List<TypeModel>,
    tag: TagModel?,
    onSelectTag: (TagModel) -> Unit,
    onCheckCategory: (CategoryModel) -> Unit,
    onCheckContentType: (TypeModel) -> Unit,
    onSelectBrand: (BrandModel) -> Unit,
    onApplyFilter: () -> Unit,
    onCleanFilters:() -> Unit,
    onClose:() -> Unit
) {
    // MaterialsFilterContent returns a function that is invoked with the sheet's content receiver;
    // its arguments are positional, in an order unlike the parameter list, and onClose,
    // onCleanFilters and onApplyFilter share one type, so a misordered call still compiles.
    ModalDrawerSheet(
        modifier = Modifier.then(
            when (drawerState.targetValue) {
                // targetValue changes as soon as an open or close animation begins, so the sheet
                // fills the screen from the start of opening and returns to its default width once
                // closing starts.
                DrawerValue.Open -> Modifier.fillMaxSize()
                DrawerValue.Closed -> Modifier
            },
        ),
        content = {
            MaterialsFilterContent(
                selectedCategories,
                selectedContentTypes,
                brand,
                tag,
                onSelectTag,
                onCheckCategory,
                onCheckContentType,
                listState,
                onClose,
                onSelectBrand,
                brands,
                tags,
                categories,
                contentTypes,
                onCleanFilters,
                onApplyFilter
            )(this)
        }
    )
}
