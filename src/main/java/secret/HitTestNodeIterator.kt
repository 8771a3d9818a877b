/*
 * Walks a slice of a HitTestResult as a ListIterator of modifier nodes, moving one cursor between
 * startIndex and endIndex, which default to the whole result.
 */
package secret

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.HitTestResult

internal class HitTestNodeIterator(
    private val hitTestResult: HitTestResult,
    private var index: Int = 0,
    private val startIndex: Int = 0,
    private val endIndex: Int = hitTestResult.size,
) : ListIterator<Modifier.Node> {
    override fun hasNext(): Boolean {
        return index < endIndex
    }

    override fun hasPrevious(): Boolean {
        return index > startIndex
    }

    override fun next(): Modifier.Node {
        return hitTestResult[index++]
    }

    /**
     * Indices are relative to startIndex: with startIndex 2 and index 3, nextIndex is 1 and
     * previousIndex is 0.
     */
    override fun nextIndex(): Int {
        return index - startIndex
    }

    override fun previous(): Modifier.Node {
        return hitTestResult[--index]
    }

    override fun previousIndex(): Int {
        return index - startIndex - 1
    }
}
