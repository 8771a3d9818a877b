/*
 * A singleton no-argument callback whose invocation does nothing and returns Unit.
 */
package secret

object EmptyUnitLambda19 : () -> Unit {
    override fun invoke() {}
}
