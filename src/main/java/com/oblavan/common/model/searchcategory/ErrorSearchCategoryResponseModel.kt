/*
 * Carries an error title and message; emptyValue is one shared all-default instance.
 */
package com.oblavan.common.model.searchcategory

data class ErrorSearchCategoryResponseModel(val title: String = "", val message: String = "")
{
    companion object {
        val emptyValue: ErrorSearchCategoryResponseModel = ErrorSearchCategoryResponseModel()
    }
}
