/*
 * String callback that ignores every value passed to it.
 */
package secret

internal object NoOpStringConsumer6 : (String) -> Unit {
    override fun invoke(p1: String) { }
}
