/*
 * A shared no-op callback that accepts a Boolean and ignores it.
 */
package secret

object BooleanConsumer : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {}
}
