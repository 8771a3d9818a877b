/*
 * A parameterless action whose invoke does nothing at all.
 */
package secret

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
