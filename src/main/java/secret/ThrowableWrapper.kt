package secret

import java.lang.reflect.Constructor

/**
 * A lambda that creates a new throwable through the given constructor, keeping the original
 * throwable as its cause. The kind selects which constructor shape is used.
 */
internal class ThrowableWrapper(
    private val exceptionConstructor: Constructor<*>,
    private val kind: Int
) : (Throwable) -> Throwable {

    override fun invoke(throwable: Throwable): Throwable {
        // kind must match the constructor's parameter list; a mismatch makes newInstance throw
        // IllegalArgumentException instead of wrapping.
        return when (kind) {
            // Case 1: Constructor with (message, cause)
            0 -> exceptionConstructor.newInstance(throwable.message, throwable) as Throwable

            // Case 2: Constructor with (message) + initCause
            1 -> (exceptionConstructor.newInstance(throwable.message) as Throwable).apply {
                // initCause throws IllegalStateException if the constructor already set a cause.
                initCause(throwable)
            }

            // Case 3: Constructor with (throwable)
            2 -> exceptionConstructor.newInstance(throwable) as Throwable

            // Case 4: Default constructor + initCause
            else -> (exceptionConstructor.newInstance() as Throwable).apply {
                initCause(throwable)
            }
        }
    }
}
