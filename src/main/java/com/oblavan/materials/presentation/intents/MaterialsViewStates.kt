/*
 * Models the materials screen as exactly one of four sealed states, so a when over it can cover
 * every case without an else branch. Only LoadedData holds the screen data and the filter
 * selections.
 */
package com.oblavan.materials.presentation.intents

import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.domain.models.CategoryModel
import com.oblavan.materials.domain.models.PostQuantityModel
import com.oblavan.materials.domain.models.TagModel
import com.oblavan.materials.domain.models.TypeModel
import com.oblavan.materials.presentation.models.MaterialsScreenDataModel

sealed class MaterialsViewStates {

    /**
     * A data object has no fields, so every use of it is the same instance and compares equal.
     */
    data object UnInitialized : MaterialsViewStates()

    /**
     * Each filter selection is held twice, once with a Temp suffix and once without, with the same
     * types. They are separate values, so copying with one changed leaves the other untouched.
     * Only data lacks a default and must be passed.
     */
    data class LoadedData(
        val selectedBrandTemp: BrandModel? = null,
        val selectedTypesTemp: List<TypeModel> = emptyList(),
        val postQuantitySelectedTemp: List<PostQuantityModel> = emptyList(),
        val selectedTagTemp: TagModel? = null,
        val selectedCategoriesTemp: List<CategoryModel> = emptyList(),

        val selectedBrand: BrandModel? = null,
        val selectedTypes: List<TypeModel> = emptyList(),
        val postQuantitySelected: List<PostQuantityModel> = emptyList(),
        val selectedTag: TagModel? = null,
        val selectedCategories:List<CategoryModel>  = emptyList(),
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: MaterialsScreenDataModel
    ) : MaterialsViewStates()

    /**
     * Offline and InitialLoading have identical fields, so only the subtype tells them apart. Both
     * default to loader and refreshing off.
     */
    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false
    ) : MaterialsViewStates()

    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false
    ) : MaterialsViewStates()
}
