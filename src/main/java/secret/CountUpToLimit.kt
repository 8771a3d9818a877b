/*
 * Steps an index forward by one, never past the last index below limit.
 */
package secret

class CountUpToLimit(
    private val current: Int,
    private val limit: Int,
    private val onNext: (Int) -> Unit
) : () -> Unit {

    override fun invoke() {
        val maxIndex = limit - 1
        // For limit 3, current 1 passes 2 and current 2 passes nothing.
        if (current < maxIndex) {
            onNext(current + 1)
        }
    }
}
