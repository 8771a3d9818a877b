/*
 * A single-instance no-argument callback that returns Unit without side effects.
 */
package secret

object EmptyUnitAction1 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
