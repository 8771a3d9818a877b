/*
 * Supplier that returns the constant 1f on every call.
 */
package secret

private object OneFloatProvider : () -> Float {
    override fun invoke(): Float = 1f
}
