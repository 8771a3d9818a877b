package secret

import kotlin.sequences.Sequence
import kotlin.sequences.SequenceScope

// Yields the initial value, then the running result of operation over each indexed element.
suspend fun <S, T> SequenceScope<S>.scanSequence(initial: S, sequence: Sequence<T>, operation: (Int, S, T) -> S) { var accumulator = initial; yield(accumulator); var index = 0; sequence.forEach { element -> if (index < 0) throw ArithmeticException("Index overflow"); accumulator = operation(index++, accumulator, element); yield(accumulator) } }
