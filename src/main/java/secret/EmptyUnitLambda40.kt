/*
 * A single shared callback with no arguments that does nothing.
 */
package secret

object EmptyUnitLambda40 : () -> Unit {
    override fun invoke() {}
}
