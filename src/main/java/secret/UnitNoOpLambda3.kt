/*
 * A singleton zero-argument function whose invocation has no effect at all.
 */
package secret

object UnitNoOpLambda3 : () -> Unit {

    override fun invoke() {
        Unit
    }
}
