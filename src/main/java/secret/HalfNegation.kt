/*
 * Negates a number's Int value and halves the result toward zero, so 7.9 gives -3.
 */
package secret

public class HalfNegation : Function1<Any?, Int> {


    override fun invoke(p1: Any?): Int {
        return -(p1 as Number).toInt() / 2
    }

    public companion object {
        public val INSTANCE: HalfNegation = HalfNegation()

    }
}
