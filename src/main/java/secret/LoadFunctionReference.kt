/*
 * Function object that turns a protobuf function into a SimpleFunctionDescriptor by calling
 * loadFunction on the given MemberDeserializer.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

object LoadFunctionReference : (MemberDeserializer, ProtoBuf.Function) -> SimpleFunctionDescriptor {
    override fun invoke(deserializer: MemberDeserializer, proto: ProtoBuf.Function): SimpleFunctionDescriptor {
        return deserializer.loadFunction(proto)
    }
}
