@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

/** Stores the first emitted value as is, then combines each later value with the stored result. */
class NullSafeFlowCollector(
  private val ref: Ref.ObjectRef<Any?>,
  private val transform: suspend (acc: Any?, value: Any?) -> Any?
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) = Ref.ObjectRef<Any?>().let { ref ->
    ref.element = value
    // NULL marks that nothing has been stored yet, so the first value is kept unchanged, even a
    // real null, and only later values reach transform.
    this@NullSafeFlowCollector.ref.element = if (this@NullSafeFlowCollector.ref.element === NULL) ref.element
      else this@NullSafeFlowCollector.transform(this@NullSafeFlowCollector.ref.element, ref.element)
  }
}
