/*
 * Maps any function descriptor to null and ignores its input entirely.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

object NullFunctionDescriptorMapper2 : (FunctionDescriptor) -> Any? {
  override fun invoke(it: FunctionDescriptor): Any? = null
}
