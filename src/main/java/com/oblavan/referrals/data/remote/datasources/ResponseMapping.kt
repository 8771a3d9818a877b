package com.oblavan.referrals.data.remote.datasources

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ApiResponseModel
import retrofit2.Response
import secret.ResponseErrorMapper

/**
 * A successful response becomes a success with the body's data (null when the body or its data
 * is missing); any other status becomes the error Resource that ResponseErrorMapper builds from
 * the error body and the HTTP status code.
 */
internal fun <T> Response<ApiResponseModel<T>>.mapResponse(): Resource<T> =
    if (isSuccessful) {
        Resource.success(body()?.data)
    } else {
        ResponseErrorMapper.toErrorResource(this, code(), Resource.Companion, null)
    }
