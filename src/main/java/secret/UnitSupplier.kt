/*
 * A shared no-argument callback whose invoke returns without doing anything.
 */
package secret

object UnitSupplier : Function0<Unit> {
    override fun invoke() {}
}
