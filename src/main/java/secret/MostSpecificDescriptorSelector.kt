package secret

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

/** Selector for selectMostSpecificInEachOverridableGroup that returns the descriptor itself. */
internal object MostSpecificDescriptorSelector : Function1<CallableDescriptor, CallableDescriptor> {
  /**
   * Identity selector: each candidate is compared as the descriptor itself.
   */
  override fun invoke(descriptor: CallableDescriptor): CallableDescriptor = descriptor
}
