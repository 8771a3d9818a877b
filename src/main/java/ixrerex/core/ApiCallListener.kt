package ixrerex.core

import com.ixrerex.core.models.ApiCallDataModel

/**
 * Listener to be implemented and registered to get the results
 * of an ApiCall.
 */
interface ApiCallListener {

    /**
     * Called with the result of an ApiCall.
     * @param apiCallDataModel Data model of an ApiCall
     * @param result result of the ApiCall
     */
    fun onResult(apiCallDataModel: ApiCallDataModel<*>, result: Any?);

    /**
     * Called, if an error occurred during the call
     * @param apiCallDataModel Data model of an ApiCall
     * @param error object, which was thrown
     */
    fun onError(apiCallDataModel: ApiCallDataModel<*>, error: Throwable?);
}
