package secret

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** Folds each value into [accumulator] with [operation] and emits the new accumulated value downstream. */
class RunningFoldCollector<T, R>(
  val accumulator: Ref.ObjectRef<R>,
  val operation: suspend (accumulator: R, value: T) -> R,
  val downstream: FlowCollector<R>
) : FlowCollector<T> {
  /**
   * The first fold starts from whatever the accumulator held before collection began.
   */
  public override suspend fun emit(value: T) {
    val newValue = operation(accumulator.element, value)
    // The result is stored before emitting, so the next value folds onto it even while downstream
    // suspends.
    accumulator.element = newValue
    downstream.emit(newValue)
  }
}
