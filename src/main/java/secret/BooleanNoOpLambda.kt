/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package secret

internal object BooleanNoOpLambda : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
