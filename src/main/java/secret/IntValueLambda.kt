package secret

/**
 * Int value lambda: always returns [value].
 */
class IntValueLambda(private val value: Int) : Function0<Int> {

    /**
     * Every call returns the same captured value, and nothing is recomputed.
     */
    override fun invoke(): Int = value
}
