/*
 * Holds, in one immutable value, the brands, post quantities, tags, types, posts and categories
 * that the materials screen is built from.
 */
package com.oblavan.materials.presentation.models

import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.domain.models.CategoryModel
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.domain.models.PostQuantityModel
import com.oblavan.materials.domain.models.TagModel
import com.oblavan.materials.domain.models.TypeModel

/**
 * Data class equality compares all six lists element by element.
 */
data class MaterialsScreenDataModel(
    val brands: List<BrandModel>,
    val postQuantity: List<PostQuantityModel>,
    val tags: List<TagModel>,
    val types: List<TypeModel>,
    val posts: List<PostModel>,
    val categories: List<CategoryModel>,
)
