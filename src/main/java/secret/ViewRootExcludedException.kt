/*
 * A runtime exception with either a fixed default message or a caller-supplied message and cause.
 */
package secret

class ViewRootExcludedException : RuntimeException {
    constructor() : super("View Root Of Excluded Activity")

    constructor(message: String, cause: Exception) : super(message, cause)
}
