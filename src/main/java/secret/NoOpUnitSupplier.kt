/*
 * Public do-nothing callback, usable wherever a () -> Unit is required.
 */
package secret

object NoOpUnitSupplier : () -> Unit {
    override fun invoke() {
    }
}
