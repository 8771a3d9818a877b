/*
 * Supplier of a nullable Int that always returns zero and never null.
 */
package secret

object ZeroLambda :
    () -> Int? {
    override fun invoke():
        Int? = 0
}
