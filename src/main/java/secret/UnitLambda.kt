/*
 * Shared callback that does nothing, for places that need a Function0 but no action.
 */
package secret

internal object UnitLambda : Function0<Unit> {

    override fun invoke() {
    }
}
