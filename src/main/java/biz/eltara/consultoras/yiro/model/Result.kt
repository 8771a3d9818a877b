/*
 * Wraps an outcome as success carrying data, failure carrying a YiroException, or a loading state.
 */
package biz.eltara.consultoras.yiro.model

import biz.eltara.consultoras.yiro.util.YiroException

/**
 * Sealed class for represent result response.
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: YiroException) : Result<Nothing>()
    object Loading : Result<Nothing>()
}
