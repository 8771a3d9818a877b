/*
 * A function object with no arguments that always returns null.
 */
package secret

object NullProvider2 : () -> Nothing? {
    override fun invoke(): Nothing? {
        return null
    }
}
