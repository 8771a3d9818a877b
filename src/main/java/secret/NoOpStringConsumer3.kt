/*
 * Takes a string and ignores it, for places requiring a string callback.
 */
package secret

object NoOpStringConsumer3 : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
