/*
 * Accepts a Long and discards it, so invoking it has no effect.
 */
package secret

object NoOpLongConsumer : kotlin.jvm.functions.Function1<kotlin.Long, kotlin.Unit> {

    override fun invoke(num: kotlin.Long) {
        num.toLong()
        return
    }
}
