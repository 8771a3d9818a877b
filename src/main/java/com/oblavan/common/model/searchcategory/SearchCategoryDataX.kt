/*
 * Holds a code, message and CategoryDataItem list, each nullable with defaults.
 */
package com.oblavan.common.model.searchcategory

data class SearchCategoryDataX(
        val Code: String? = "",
        val Data: List<CategoryDataItem>? = listOf(),
        val Message: String? = ""
)
