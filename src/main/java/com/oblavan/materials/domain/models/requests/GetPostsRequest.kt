/*
 * Query for fetching posts; only campaign is required, while paging and filter ids default to zero
 * or null.
 */
package com.oblavan.materials.domain.models.requests

data class GetPostsRequest(
    val campaign: String,
    val page: Int = 0,
    val pageLength: Int? = 0,
    val brandId: String? = null,
    val typesIds: String? = null,
    val categoriesIds: String? = null,
    val tagsIds: String? = null
)
