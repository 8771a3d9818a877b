/*
 * Maps each key location to a GroupInfo built from the key's list index, a running node offset and
 * its node count, and resizes a group while keeping the other offsets consistent.
 */
package secret

import androidx.compose.runtime.KeyInfo

internal class GroupIndexMap(val keyInfos: List<KeyInfo>, val startIndex: Int) {

    init {
        require(startIndex >= 0) { "Invalid start index" }
    }

    val groupInfos: HashMap<Any, GroupInfo> =
        HashMap<Any, GroupInfo>().also { indexes ->
            var pending = 0
            // Offsets are running sums of earlier node counts: nodes 2, 3, 1 give offsets 0, 2, 5.
            // A repeated location keeps only its last entry.
            keyInfos.forEachIndexed { index, keyInfo ->
                indexes[keyInfo.location] = GroupInfo(index, pending, keyInfo.nodes)
                pending += keyInfo.nodes
            }
        }
    val groups: ArrayList<Any?> = ArrayList()
    val lazyDefault: Lazy<Any?> = lazy(IndexedLambda(this, 22))
    var pendingIndex: Int = 0

    /**
     * Returns the offset stored for the key's location, or -1 for an unknown location.
     */
    fun indexOf(keyInfo: KeyInfo): Int {
        return groupInfos[keyInfo.location]?.size ?: -1
    }

    fun resizeGroup(location: Int, newNodes: Int): Boolean {
        val info = groupInfos[location] ?: return false
        val startIndex = info.size
        // Growing the group at offset 2 from 3 to 5 nodes gives delta 2: the group at offset 5
        // moves to 7 and the one at 0 stays. A shift that would go below zero is skipped.
        val delta = newNodes - info.length
        info.length = newNodes
        if (delta != 0) {
            groupInfos.values.forEach { 
                if (it.size >= startIndex && it != info) {
                    val updatedStart = it.size + delta
                    if (updatedStart >= 0) it.size = updatedStart
                }
            }
        }
        return true
    }
}
