/*
 * Function from Int to Any? that ignores its argument and always returns null.
 */
package secret

object NullIntLambda : (Int) -> Any?{

    override fun invoke(p1: Int): Nothing? = null

}
