package secret

import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor

// The variant selector is accepted for callers but not used.
class ReceiverDescriptorProvider(val receiverParameter: ReceiverParameterDescriptor, @Suppress("UNUSED_PARAMETER") variant: Int) : () -> ReceiverParameterDescriptor {
    /**
     * Returns the same descriptor on every call, with no lookup.
     */
    override fun invoke(): ReceiverParameterDescriptor = receiverParameter
}
