/*
 * Builds lookup structures over the enum entries of a deserialized class. The name map is filled
 * eagerly at construction, while the memoized lookup and the lazy value are created through the
 * descriptor's storage manager and computed only when first used.
 */
package secret

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.getName
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNullable
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue

class EnumEntryIndex(val descriptor: DeserializedClassDescriptor) {

    /**
     * If two entries resolve to the same name, associateBy keeps the later one.
     */
    val entriesByName: Map<Name, ProtoBuf.EnumEntry> =
        descriptor.classProto.enumEntryList.associateBy { descriptor.c.nameResolver.getName(it.name) }

    val entryLookup: MemoizedFunctionToNullable<*, *> = descriptor.c.storageManager.createMemoizedFunctionWithNullableValues(DispatchLambda(1, this, descriptor))

    val lazyEntries: NotNullLazyValue<*> = descriptor.c.storageManager.createLazyValue(EnumEntryValues(this, 17))

}
