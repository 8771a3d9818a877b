package secret

/**
 * Predicate lambda that accepts every entry.
 */
object AlwaysTrueLambda5 : (Any) -> Boolean {
    override fun invoke(item: Any): Boolean {
        // Accepts every item, so a filter using this keeps everything.
        return true
    }
}
