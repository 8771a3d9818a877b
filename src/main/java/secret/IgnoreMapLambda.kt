package secret

/** No-op callback for a map. */
object IgnoreMapLambda : (Map<*, *>) -> Unit {
    /**
     * Keys and values are never read, so a map of any type fits.
     */
    override fun invoke(p1: Map<*, *>) { // IgnoreMapLambda
    }
}
