/*
 * Does nothing when invoked; one shared instance serves callbacks that need no action.
 */
package secret

object NoOpUnitAction : () -> Unit {
    override fun invoke() {}
}
