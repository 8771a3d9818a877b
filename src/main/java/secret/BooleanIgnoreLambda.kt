/*
 * A stateless Boolean callback that ignores its argument and does nothing.
 */
package secret

object BooleanIgnoreLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
