/*
 * No-argument callback that does nothing when invoked.
 */
package secret

object EmptyUnitLambda12 : () -> Unit {
    override fun invoke() {}
}
