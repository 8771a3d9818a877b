/*
 * Single shared instance of an empty () -> Unit, for callers that need a no-op.
 */
package secret

object UnitNoOpLambda5 : () -> Unit {
    override fun invoke() {}
}
