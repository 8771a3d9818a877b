package com.oblavan.home.search.model

/**
 * Where a product search stands: INIT before the first query, LOADING / SEARCHING while it runs,
 * SUCCESS / RESULT_FETCHED with results, NO_RESULT_FOUND when none match, ERROR on failure and
 * NONE when the request was not made.
 */
enum class SearchResultStatus {
    INIT,
    LOADING,
    SEARCHING,
    SUCCESS,
    RESULT_FETCHED,
    NO_RESULT_FOUND,
    ERROR,
    NONE
}
