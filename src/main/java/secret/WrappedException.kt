/*
 * Runtime exception that avoids nesting itself: when the cause is another WrappedException, it
 * stores that exception's cause instead.
 */
package secret

class WrappedException : RuntimeException {

    constructor(message: String) : super(message)

    constructor(message: String, cause: Exception) : super(message, unwrap(cause))

    /**
     * With only a cause, the message becomes that unwrapped cause's toString, or null.
     */
    constructor(cause: Exception) : super(unwrap(cause))

    companion object {
        fun unwrap(exception: Exception): Throwable? =
            if (exception is WrappedException) exception.cause else exception
    }
}
