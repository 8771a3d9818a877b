/*
 * Bundles a search category outcome: a mutable status plus success and error models, each starting
 * from a default value.
 */
package com.oblavan.common.model.searchcategory

import com.oblavan.core.utils.DataStatus

data class SearchCategoryResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: SearchCategoryDataX = SearchCategoryDataX(),
    var errorResponseModel: ErrorSearchCategoryResponseModel = ErrorSearchCategoryResponseModel.emptyValue
) {
    companion object {
        /**
         * Built once and returned as the same instance on every access.
         */
        val emptyValue: SearchCategoryDataX = SearchCategoryDataX()
    }
}
