/*
 * Appends child to a copy of parent, so [a] and [b] give [a, b]; a null parent returns child
 * itself.
 */
package secret

internal object ListMergeLambda : Function2<List<Any?>?, List<Any?>, List<Any?>> {
    override fun invoke(parent: List<Any?>?, child: List<Any?>): List<Any?> =
        parent?.toMutableList()?.apply {
            addAll(child)
        } ?: child
}
