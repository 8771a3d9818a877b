package com.oblavan.clients.clients.data.remote.datasources

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.toResource
import retrofit2.Response

/**
 * Runs one ClientsApiService request and turns its Retrofit Response into a Resource: a 2xx
 * answer gives its body (null when there is none), any other answer the main API's error body
 * with the HTTP status code (toResource). Exceptions reach the caller (makeSafeApiCall maps them).
 */
internal suspend fun <T> safeApiCall(call: suspend () -> Response<T>): Resource<T> = call().toResource()
