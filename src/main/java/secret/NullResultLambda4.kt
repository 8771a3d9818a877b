/*
 * A function object with no arguments that always returns null.
 */
package secret

object NullResultLambda4 : () -> Any? {
                                    override fun invoke(): Any? = null
                                }
