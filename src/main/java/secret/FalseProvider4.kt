package secret

/**
 * Provider that always answers false.
 */
object FalseProvider4 : () -> Boolean {
    /**
     * As an object, it is a single shared instance whose answer never changes.
     */
    override fun invoke(): Boolean = false
}
