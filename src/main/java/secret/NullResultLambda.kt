/*
 * Always yields null, serving as a nullable supplier without input.
 */
package secret

/** Lambda `{ null }`. */
object NullResultLambda : () -> Any? {
    override fun invoke(): Any? = null
}
