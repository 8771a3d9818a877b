/*
 * Merges the alignment lines of one placed child into a parent's AlignmentLines. The child's own
 * lines are added against its inner coordinator. Then each coordinator that wraps the child, up to
 * but not including the parent's inner coordinator, adds the lines recorded for it at their
 * computed positions. A child that is not placed contributes nothing.
 */
package secret

import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.AlignmentLinesOwner

class AlignmentLinesMerger(
        private val alignmentLines: AlignmentLines
    ) : (AlignmentLinesOwner) -> Unit {
        override fun invoke(child: AlignmentLinesOwner) {
            if (child.isPlaced) {
                // A dirty child lays out its children first, so its alignment line map is current
                // before it is read.
                if (child.alignmentLines.dirty) {
                    child.layoutChildren()
                }
                val childLines = child.alignmentLines.alignmentLineMap
                for (line in childLines) {
                    alignmentLines.addAlignmentLine(
                        line.key,
                        line.value,
                        child.innerCoordinator
                    )
                }
                // Walks outward through wrappedBy; the non-null assertion fails if the parent's
                // inner coordinator is never reached.
                var coordinator = child.innerCoordinator.wrappedBy!!
                while (
                    coordinator != alignmentLines.alignmentLinesOwner.innerCoordinator
                ) {
                    for (line in alignmentLines.getAlignmentLinesMap(coordinator).keys) {
                        alignmentLines.addAlignmentLine(
                            line,
                            alignmentLines.getPositionFor(coordinator, line),
                            coordinator
                        )
                    }
                    coordinator = coordinator.wrappedBy!!
                }
            }
        }
    }
