package com.oblavan.clients.clients.data.remote.datasources

import com.oblavan.capabilities.network.rest.helpers.Resource
import retrofit2.Response
import secret.ResponseErrorMapper

/**
 * Runs one ClientsApiService request and turns its Retrofit Response into a Resource: a 2xx
 * answer gives its body (null when there is none), any other answer the error Resource that
 * ResponseErrorMapper builds from the error body and the HTTP status code. Exceptions reach the
 * caller (makeSafeApiCall maps them).
 */
internal suspend fun <T> safeApiCall(call: suspend () -> Response<T>): Resource<T> {
    val response = call()
    return if (response.isSuccessful) {
        Resource.success(response.body())
    } else {
        ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
    }
}
