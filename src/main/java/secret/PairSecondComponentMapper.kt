/*
 * Extracts the ViewInfoNode from a pair and drops the first component, whatever its type.
 */
package secret

object PairSecondComponentMapper : (Pair<Any?, ViewInfoNode>) -> ViewInfoNode {
    public override operator fun invoke(ps: Pair<Any?, ViewInfoNode>): ViewInfoNode = ps.second
}
