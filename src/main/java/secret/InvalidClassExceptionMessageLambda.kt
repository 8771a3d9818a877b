package secret

import java.io.InvalidClassException

/**
 * Invalid class exception message lambda.
 *
 * @property exception exception whose message is reported
 */
class InvalidClassExceptionMessageLambda(
    private val exception: InvalidClassException,
    private val kind: Int
) : Function0<String> {

    override fun invoke(): String {
        // Both kinds build the same text. A null message yields "InvalidClassException null".
        return when (kind) {
            0 -> "InvalidClassException " + exception.message
            else -> "InvalidClassException " + exception.message
        }
    }
}
