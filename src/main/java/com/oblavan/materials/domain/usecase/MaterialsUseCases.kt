/*
 * Groups seven materials use case interfaces into one immutable value, so they can be passed
 * around as a single dependency instead of seven separate ones. Each field is named after one
 * MaterialsRepository method, except the tags use case, which is named after its campaign
 * parameter.
 */
package com.oblavan.materials.domain.usecase

import com.oblavan.materials.domain.usecase.interfaces.GetBrandsUseCase
import com.oblavan.materials.domain.usecase.interfaces.GetCategoriesUseCase
import com.oblavan.materials.domain.usecase.interfaces.GetPostByIdUseCase
import com.oblavan.materials.domain.usecase.interfaces.GetPostQuantityUseCase
import com.oblavan.materials.domain.usecase.interfaces.GetPostsUseCase
import com.oblavan.materials.domain.usecase.interfaces.GetTagsByCampaignUseCase
import com.oblavan.materials.domain.usecase.interfaces.GetTypesUseCase

data class MaterialsUseCases(
    val getPostsUseCase: GetPostsUseCase,
    val getPostByIdUseCase: GetPostByIdUseCase,
    val getCategoriesUseCase: GetCategoriesUseCase,
    val getTypesUseCase: GetTypesUseCase,
    val getPostQuantityUseCase: GetPostQuantityUseCase,
    val getTagsByCampaignUseCase: GetTagsByCampaignUseCase,
    val getBrandsUseCase: GetBrandsUseCase
)
