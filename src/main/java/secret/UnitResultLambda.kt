/*
 * Zero-argument function object that does nothing and returns Unit.
 */
package secret

internal object UnitResultLambda : Function0<Unit> {
    override fun invoke() = Unit
}
