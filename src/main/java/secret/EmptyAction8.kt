/*
 * A no-argument callback that does nothing and returns Unit.
 */
package secret

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
