/*
 * A shared no-argument callback whose body does nothing when invoked.
 */
package secret

object EmptyUnitLambda23 : () -> Unit { // EmptyUnitLambda23
    override fun invoke() {
    }
}
