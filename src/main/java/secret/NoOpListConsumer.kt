/*
 * Accepts a list and ignores it, wherever a list callback is required.
 */
package secret

object NoOpListConsumer : (List<Any?>) -> Unit {

    override operator fun invoke(it: List<Any?>) = Unit
}
