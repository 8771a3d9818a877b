package com.oblavan.capabilities.network.rest.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.oblavan.capabilities.network.rest.data.ErrorCode
import com.oblavan.capabilities.network.rest.data.GenericErrorModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.IOException
import retrofit2.Response

/**
 * Runs a remote call as a flow: LOADING first, then the call's own result. Without a network the
 * call is not made and an error with ErrorCode.NETWORK_NOT_AVAILABLE follows; an exception
 * thrown by the call becomes an error with ErrorCode.NETWORK_CONNECTION_FAILED.
 */
fun <T> makeSafeApiCall(context: Context, call: suspend () -> Resource<T>): Flow<Resource<T>> = flow {
    emit(Resource.loading<T>(null))
    if (!isNetworkAvailable(context)) {
        emit(Resource.error<T>(null, GenericErrorModel(code = ErrorCode.NETWORK_NOT_AVAILABLE, errorCode = ErrorCode.NETWORK_NOT_AVAILABLE)))
        return@flow
    }
    val result = try {
        call()
    } catch (exception: IOException) {
        Resource.error<T>(
            null,
            GenericErrorModel(
                code = ErrorCode.NETWORK_CONNECTION_FAILED,
                message = exception.message,
                errorCode = ErrorCode.NETWORK_CONNECTION_FAILED
            )
        )
    } catch (exception: RuntimeException) {
        Resource.error<T>(
            null,
            GenericErrorModel(
                code = ErrorCode.NETWORK_CONNECTION_FAILED,
                message = exception.message,
                errorCode = ErrorCode.NETWORK_CONNECTION_FAILED
            )
        )
    }
    emit(result)
}.flowOn(Dispatchers.IO)

/**
 * makeSafeApiCall with this context.
 */
@JvmName("makeSafeApiCallOn")
fun <T> Context.makeSafeApiCall(call: suspend () -> Resource<T>): Flow<Resource<T>> =
    makeSafeApiCall(this, call)

/**
 * Whether the active network can reach the internet.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/**
 * isNetworkAvailable for this context.
 */
@JvmName("isNetworkAvailableOn")
fun Context.isNetworkAvailable(): Boolean = isNetworkAvailable(this)

/**
 * The active network's transport: "WIFI", "CELLULAR", "ETHERNET", "OTHER", or "NONE" without one.
 */
fun getNetworkType(context: Context): String {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "NONE"
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "NONE"
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
        else -> "OTHER"
    }
}

/**
 * A Retrofit response as a Resource: a 2xx answer gives its body (null for e.g. a 204), any other
 * answer the main API's error body with the HTTP status. The data sources' call helpers share it.
 */
fun <T> Response<T>.toResource(): Resource<T> =
    if (isSuccessful) Resource.success(body()) else Resource.error(null, fetchMainGenericErrorBody(code(), errorBody()))
