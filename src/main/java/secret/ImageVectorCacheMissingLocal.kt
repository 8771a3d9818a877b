package secret


/** Default for LocalImageVectorCache: fails because no value was provided. */
object ImageVectorCacheMissingLocal : () -> Nothing {
    /**
     * Return type Nothing: never returns normally, so reading without a provider fails.
     */
    override fun invoke(): Nothing = noLocalProvidedFor("LocalImageVectorCache")
}
