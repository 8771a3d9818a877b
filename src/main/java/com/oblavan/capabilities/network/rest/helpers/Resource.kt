package com.oblavan.capabilities.network.rest.helpers

import com.oblavan.capabilities.network.rest.data.GenericErrorModel

/**
 * Result of a remote call: its status, the data when there is any, and the parsed error body when
 * it failed. Success, Error and Loading are the same three outcomes as subclasses, for callers
 * that match on type.
 */
open class Resource<out T>(
    val status: Status,
    val data: T?,
    val error: GenericErrorModel?,
    val errorMessage: String? = error?.message
) {

    /**
     * Where the call stands; NONE is a result that is neither success, failure nor in progress.
     */
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING,
        NONE
    }

    /**
     * The error's message, if any.
     */
    val message: String?
        get() = errorMessage

    /**
     * A call that succeeded, with its body.
     */
    class Success<out T>(data: T?) : Resource<T>(Status.SUCCESS, data, null)

    /**
     * A call that failed, with its parsed error body.
     */
    class Error<out T>(error: GenericErrorModel?, data: T? = null) : Resource<T>(Status.ERROR, data, error) {

        /**
         * A failure known only by its message.
         */
        constructor(errorMessage: String?) : this(GenericErrorModel(message = errorMessage))
    }

    /**
     * A call in progress.
     */
    class Loading<out T>(data: T? = null) : Resource<T>(Status.LOADING, data, null)

    companion object {

        fun <T> success(data: T?): Resource<T> = Success(data)

        /**
         * A failure carrying the parsed error body as its error.
         */
        fun <T> error(data: T?, message: GenericErrorModel?): Resource<T> = Error(message, data)

        fun <T> loading(data: T? = null): Resource<T> = Loading(data)
    }
}
