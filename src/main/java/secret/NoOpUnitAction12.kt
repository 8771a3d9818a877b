/*
 * A shared lambda that does nothing when invoked and returns Unit.
 */
package secret

object NoOpUnitAction12 : () -> Unit {
    override fun invoke() {
    }
}
