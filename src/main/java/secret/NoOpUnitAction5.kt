/*
 * An action with no arguments that does nothing.
 */
package secret

object NoOpUnitAction5 : () -> Unit {
    operator override fun invoke() {}
}
