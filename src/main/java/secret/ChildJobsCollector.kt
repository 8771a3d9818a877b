/*
 * Yields, inside a sequence builder, the direct child jobs of a job by reading its internal state.
 * A single child handle is yielded at once, and an incomplete state's node list is walked for
 * child handles.
 */
package secret

import kotlinx.coroutines.ChildHandleNode
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlin.sequences.SequenceScope

private suspend fun SequenceScope<Job>.collectChildJobs(job: JobSupport) {
    when (val state = job.state) {
        is ChildHandleNode -> yield(state.childJob)
        is Incomplete -> {
            // A null list yields nothing, and states that match neither branch also yield nothing.
            val list = state.list ?: return
            // Walk the node list until it wraps around to its head.
            var node = list.next as LockFreeLinkedListNode
            while (node != list) {
                if (node is ChildHandleNode) yield(node.childJob)
                node = node.nextNode
            }
        }
    }
}
