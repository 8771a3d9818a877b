package secret

/** Accepts a boolean and ignores it. */
object BooleanIgnoringLambda : (Boolean) -> Unit {
    /**
     * The body is empty: calling it has no effect and never throws.
     */
    override fun invoke(value: Boolean) {
    }
}
