/*
 * A three-argument function object that ignores its arguments and returns null.
 */
package secret

internal object NullResultLambda10 : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = null
}
