package secret

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

/**
 * A function object that ignores the function descriptor it is given and returns null every time,
 * typed as a nullable Void.
 */
internal object NullFunctionDescriptorMapper :
    kotlin.jvm.functions.Function1<FunctionDescriptor, java.lang.Void?> {

    override fun invoke(functionDescriptor: FunctionDescriptor): java.lang.Void? {
        return null
    }
}
