/*
 * Converts data-layer response models into domain models, and converts the domain GetPostsRequest
 * into the data-layer request that goes to the repository. Each mapper copies fields one to one.
 * The post mapper calls the type, resource, tag and category mappers for its nested values. The
 * request mapper fills in a default page length and drops a brand id of "0".
 */
package com.oblavan.materials.domain.converters

import com.oblavan.materials.data.repositories.models.BrandResponseModel
import com.oblavan.materials.data.repositories.models.CategoryResponseModel
import com.oblavan.materials.data.repositories.models.PostQuantityResponseModel
import com.oblavan.materials.data.repositories.models.PostResponseModel
import com.oblavan.materials.data.repositories.models.ResourceResponseModel
import com.oblavan.materials.data.repositories.models.TagResponseModel
import com.oblavan.materials.data.repositories.models.TypeResponseModel
import com.oblavan.materials.data.repositories.models.requests.GetPostsRequest
import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.domain.models.CategoryModel
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.domain.models.PostQuantityModel
import com.oblavan.materials.domain.models.ResourceModel
import com.oblavan.materials.domain.models.TagModel
import com.oblavan.materials.domain.models.TypeModel

fun TypeResponseModel.toDomainModel(): TypeModel {
    return TypeModel(
        id = id,
        name = name,
        isActive = isActive
    )
}

fun TagResponseModel.toDomainModel(): TagModel {
    return TagModel(
        id = id,
        name = name,
        isActive = isActive
    )
}

fun ResourceResponseModel.toDomainModel(): ResourceModel {
    return ResourceModel(
        id = id,
        postId = postId,
        path = path,
        type = type
    )
}

/**
 * Nested objects and lists are mapped only when present: a null type, category, resources or tags
 * list stays null in PostModel rather than becoming an empty list or a default object.
 */
fun PostResponseModel.toDomainModel(): PostModel {
    return PostModel(
        campaign = this.campaign,
        categoryId = this.categoryId,
        sapCode = this.sapCode,
        description = this.description,
        calendarDay = this.calendarDay,
        status = this.status,
        calendarDate = this.calendarDate,
        endDate = this.endDate,
        startDate = this.startDate,
        imagePreviousPath = this.imagePreviousPath,
        brand = this.brand,
        order = this.order,
        calendarOrder = this.calendarOrder,
        postId = this.postId,
        title = this.title,
        typeId = this.typeId,
        url = this.url,
        type = this.type?.toDomainModel(),
        resources = this.resources?.map { it.toDomainModel() },
        tags = this.tags?.map { it.toDomainModel() },
        category = this.category?.toDomainModel()
    )
}

/**
 * The response fields have different names from the domain fields, so each pairing is written out
 * by hand here.
 */
fun PostQuantityResponseModel.toDomainModel(): PostQuantityModel {
    return PostQuantityModel(
        logicTableDataId = tablaLogicaDatosID,
        logicTableId = tablaLogicaID,
        code = codigo,
        value = valor,
        description = descripcion
    )
}

fun CategoryResponseModel.toDomainModel(): CategoryModel {
    return CategoryModel(
        id = id,
        name = name,
        isActive = isActive
    )
}

fun BrandResponseModel.toDomainModel(): BrandModel {
    return BrandModel(
        id = id,
        name = name
    )
}

/**
 * The receiver is fully qualified because the data-layer GetPostsRequest is imported under the
 * same simple name and is the return type.
 */
fun com.oblavan.materials.domain.models.requests.GetPostsRequest.toDataModel(): GetPostsRequest {
    return GetPostsRequest(
        campaign = campaign,
        page = page,
        pageLength = pageLength?.toInt() ?: 10,
        brandsIds = if (brandId == "0") null else brandId,
        typesIds = typesIds,
        categoriesIds = categoriesIds,
        tagsIds = tagsIds,
    )
}
