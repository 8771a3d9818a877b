/*
 * No-argument function that returns null every time it is called.
 */
package secret

object NullResultLambda8 : Function0<Any?> {
            override fun invoke(): Any? = null
        }
