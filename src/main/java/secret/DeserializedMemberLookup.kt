/*
 * Maps a member Name to its deserialized descriptors, choosing by kind: 0 loads functions, 1 loads
 * properties, and any other value loads a single type alias. Each path reads length-delimited
 * protobuf messages from the byte array that ProtoMemberStore keeps for that name. It parses them
 * with the member scope's extension registry and hands each message to the member deserializer.
 * Function and property results are then extended by the scope's non-declared members before being
 * compacted.
 */
package secret

import java.io.ByteArrayInputStream
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.protobuf.Parser
import kotlin.reflect.jvm.internal.impl.utils.compact

class DeserializedMemberLookup
(
    private val scope: ProtoMemberStore,
    private val kind: Int
) : Function1<Name, Any?> {

    // Kinds 0 and 1 always return a collection, possibly empty, while every other kind returns one
    // descriptor or null.
    override fun invoke(name: Name): Any? {
        when (kind) {
            0, 1 -> return loadDescriptors(name)
            else -> return loadTypeAlias(name)
        }
    }

    private fun loadDescriptors(name: Name) : Collection<Any?> {
        return if (kind == 0) loadFunctions(name) else loadProperties(name)
    }

    private fun loadFunctions(name: Name) : Collection<SimpleFunctionDescriptor> {
        val parser: Parser<ProtoBuf.Function> = ProtoBuf.Function.PARSER
        // A name with no stored bytes gives no declared functions, but the empty list still
        // reaches computeNonDeclaredFunctions, so the result may not be empty.
        val list = scope.functionBytes[name]
        val memberScope = scope.memberScope
        val collection : Collection<ProtoBuf.Function>

        if (list != null) {
            val byte = ByteArrayInputStream(list)
            // parseDelimitedFrom returns null at the end of the stream, which ends the sequence
            collection = generateSequence {
                // Messages are read back to back from one stream, so each call starts where the
                // previous message ended.
                parser.parseDelimitedFrom(byte, memberScope.c.components.extensionRegistryLite)
            }.toList()
        } else {
            collection = emptyList()
        }
        // The list is presized to the parsed count, but the availability filter can leave it with
        // fewer entries.
        val arrayList = ArrayList<SimpleFunctionDescriptor>(collection.size)

        for (function in collection) {
            val descriptor = memberScope.c.memberDeserializer.loadFunction(function)
            // Functions that fail isDeclaredFunctionAvailable are dropped; the property path below
            // has no such filter.
            if (memberScope.isDeclaredFunctionAvailable(descriptor)) {
                arrayList.add(descriptor)
            }
        }

        // This runs after the declared functions are added, so it receives them in the same list
        // it may append to.
        memberScope.computeNonDeclaredFunctions(name, arrayList)

        return arrayList.compact()
    }

    private fun loadProperties(name: Name) : Collection<PropertyDescriptor> {
        val parser: Parser<ProtoBuf.Property> = ProtoBuf.Property.PARSER
        val list = scope.propertyBytes[name]
        val memberScope = scope.memberScope
        val collection : Collection<ProtoBuf.Property>

        if (list != null) {
            val byte = ByteArrayInputStream(list)
            // parseDelimitedFrom returns null at the end of the stream, which ends the sequence
            collection = generateSequence {
                parser.parseDelimitedFrom(byte, memberScope.c.components.extensionRegistryLite)
            }.toList()
        } else {
            collection = emptyList()
        }
        val arrayList = ArrayList<PropertyDescriptor>(collection.size)

        for (property in collection) {
            val descriptor = memberScope.c.memberDeserializer.loadProperty(property)
            arrayList.add(descriptor)
        }

        memberScope.computeNonDeclaredProperties(name, arrayList)

        return arrayList.compact()
    }

    private fun loadTypeAlias(name: Name) : TypeAliasDescriptor? {
        // Only the first delimited message is read; a missing name or an empty stream both yield
        // null.
        val bytes = scope.typeAliasByName[name] ?: return null
        val byte = ByteArrayInputStream(bytes)
        val memberScope = scope.memberScope
        val typeAlias = ProtoBuf.TypeAlias.parseDelimitedFrom(byte, memberScope.c.components.extensionRegistryLite) ?: return null
        return memberScope.c.memberDeserializer.loadTypeAlias(typeAlias)
    }
}
