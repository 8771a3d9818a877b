/*
 * A no-argument function object that returns Unit and does nothing.
 */
package secret

private object EmptyAction5 : () -> Unit {
    override fun invoke() = Unit
}
