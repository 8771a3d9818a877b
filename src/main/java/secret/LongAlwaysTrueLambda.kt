/*
 * Predicate over Long that ignores its argument and accepts every value.
 */
package secret

object LongAlwaysTrueLambda : Function1<Long, Boolean> {
    override fun invoke(value: Long): Boolean {
        return true
    }
}
