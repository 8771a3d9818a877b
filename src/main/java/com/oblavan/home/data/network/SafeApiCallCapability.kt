package com.oblavan.home.data.network

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.toResource
import retrofit2.Response

/**
 * Runs one HomeApiService request and turns its Retrofit Response into a Resource: a 2xx answer
 * gives its body (which may be null, e.g. a 204), any other answer gives the main API's error
 * body with the HTTP status. Exceptions propagate to the caller (makeSafeApiCall maps them).
 */
suspend fun <T> safeApiCallCapability(call: suspend () -> Response<T>): Resource<T> = call().toResource()
