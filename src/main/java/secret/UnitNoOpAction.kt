package secret

/**
 * A shared do-nothing action, so callers can pass it instead of null.
 */
internal object UnitNoOpAction : () -> Unit {
    override operator fun invoke() {}
}
