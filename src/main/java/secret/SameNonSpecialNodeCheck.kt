package secret

/**
 * Checks whether a node is the very same instance as the target, provided the target
 * is neither a [FailureState] nor a [SentinelNode].
 *
 * To instantiate, you can use the following syntax:
 *
 * ```
 * val instance = SameNonSpecialNodeCheck(target)
 * instance(currentNode)
 * ```
 *
 */
internal class SameNonSpecialNodeCheck(private val target: Node) {
    /**
     * Uses identity, not equals. The result is false whenever the target is a special node, even
     * for that same instance.
     */
    suspend operator fun invoke(node: Node): Boolean =
        target !is FailureState && target !is SentinelNode && node === target
}
