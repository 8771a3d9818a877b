/*
 * Constant function object that always returns 0f wherever a float provider is expected.
 */
package secret

internal object ZeroFloatProvider4 : () -> Float {
    override fun invoke() = 0f
}
