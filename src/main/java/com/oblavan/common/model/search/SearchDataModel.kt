/*
 * Carries one label string, and the companion holds a shared default instance.
 */
package com.oblavan.common.model.search

data class SearchDataModel(
    val categoriesLabel: String = ""
) {

    companion object {
        /**
         * Holds an empty label; sharing it is possible because the only field is read-only.
         */
        val emptyValue = SearchDataModel()
    }

}
