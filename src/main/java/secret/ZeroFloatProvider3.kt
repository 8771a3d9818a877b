package secret

/**
 * Always provides 0.0f.
 */
object ZeroFloatProvider3 : () -> Float {
    /**
     * Returns the same constant on every call and holds no state.
     */
    override fun invoke(): Float = 0.0f
}
