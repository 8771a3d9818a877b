package secret

import kotlin.sequences.Sequence
import kotlin.sequences.SequenceScope

class SequenceConcatLambda(
    val sequence: Sequence<Any?>,
    val fallback: () -> Sequence<Any?>
) {
    // Yields the sequence, or the fallback sequence when it is empty.
    suspend fun SequenceScope<Any?>.emitAll() {
        // A single iterator is reused, so the first element that was checked is still yielded.
        val first = sequence.iterator()
        if (first.hasNext()) {
            yieldAll(first)
        } else {
            // The fallback is invoked only when the sequence is empty.
            yieldAll(fallback())
        }
    }
}
