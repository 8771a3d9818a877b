/*
 * Accepts any Int and ignores it, as a no-op callback.
 */
package secret

object IntValueConsumer : (Int) -> Unit {
    override operator fun invoke(p1: Int) {

    }
}
