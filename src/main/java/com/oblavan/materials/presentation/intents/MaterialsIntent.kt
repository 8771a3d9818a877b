/*
 * Defines the closed set of user actions for the materials screen as subtypes of a sealed
 * UserIntent, so a `when` over them can be exhaustive. Actions without input are data objects;
 * actions needing input carry it as data class properties.
 */
package com.oblavan.materials.presentation.intents

import android.content.Context
import com.oblavan.core.base.UserIntent
import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.domain.models.CategoryModel
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.domain.models.TagModel
import com.oblavan.materials.domain.models.TypeModel

sealed class MaterialsIntent: UserIntent{

    data object FetchInitialData: MaterialsIntent()
    data object FetchPosts: MaterialsIntent()

    /**
     * postModel is nullable, so handlers must cope with no post; Context is a property, so it
     * joins equality and toString.
     */
    data class ShareResource(val context: Context, val postModel: PostModel?, val brandName: String): MaterialsIntent()
    data object OpenDrawer: MaterialsIntent()
    data object ApplyFilters: MaterialsIntent()
    data object CleanFilters: MaterialsIntent()
    data object CancelFiltersChanges: MaterialsIntent()

    data class ToggleCategoriesFilterItem(
        val category: CategoryModel
    ): MaterialsIntent()

    data class ToggleContentTypesFilterItem(
        val type: TypeModel
    ): MaterialsIntent()

    data class ToggleBrandFilterItem(
        val brand: BrandModel,
        val bySideFilter: Boolean = false
    ): MaterialsIntent()

    data class ToggleTagFilterItem(
        val tag: TagModel
    ): MaterialsIntent()

    data object NavigateToPreviousScreen: MaterialsIntent()
    data object CallAnalyticsScreenEvent: MaterialsIntent()

    /**
     * Carries plain post fields rather than a PostModel.
     */
    data class NavigateToDetailScreen(
        val postId: Int,
        val postTitle: String,
        val postType: String,
        val brandName: String
    ): MaterialsIntent()

}
