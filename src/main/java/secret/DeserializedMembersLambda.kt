/*
 * Builds the lazily computed member lists and maps of a member scope holder, and variant selects
 * which one. Variants 3, 4 and 2 turn function, property and type alias protos into descriptors.
 * Variants 0 and 1 append non-declared functions and properties to the declared ones. Variants 5
 * and 6 and the default branch index finished lists by name, reading the holder's other lazy
 * values through its delegatedProperties entries.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.storage.getValue

/** Aggregated member sets and lazily-built descriptor maps for a lazy member scope. */
internal class DeserializedMembersLambda(
    private val variant: Int,
    private val scopeHolder: LazyMemberScopeHolder,
) : Function0<Any> {
    /**
     * The return type is Any, so callers must cast by variant. Any variant other than 0 to 6
     * builds a name-to-type-alias map in which a later alias with the same name replaces an
     * earlier one.
     */
    override fun invoke(): Any =
        when (variant) {

            0 -> {
                val initialized = scopeHolder.functionsLazy.getValue(scopeHolder, LazyMemberScopeHolder.delegatedProperties[0])
                val memberScope = scopeHolder.memberScope
                val functions = ArrayList<SimpleFunctionDescriptor>()

                // Runs once per non-declared name, and each pass works on a fresh list seeded with
                // the declared functions of that name.
                for (name in memberScope.getNonDeclaredFunctionNames()) {
                    val declaredFunctions = ArrayList<SimpleFunctionDescriptor>()
                    // Filters the whole declared list by name, so with declared [foo, bar, foo]
                    // and name foo the list starts as [foo, foo] and count is 2.
                    for (function in scopeHolder.functionsLazy.getValue(scopeHolder, LazyMemberScopeHolder.delegatedProperties[0])) {
                        if (function.name == name) {
                            declaredFunctions.add(function)
                        }
                    }

                    // Only the functions added by the computation are non-declared ones.
                    val count = declaredFunctions.size
                    memberScope.computeNonDeclaredFunctions(name, declaredFunctions)
                    // Keeps only the entries past the seeded count: if one function was appended,
                    // the size becomes 3 and subList(2, 3) holds just that one, while an empty
                    // computation adds nothing.
                    functions.addAll(declaredFunctions.subList(count, declaredFunctions.size))
                }

                // Declared functions come first and the non-declared ones follow in name order,
                // combined into a new list.
                initialized + functions
            }

            1 -> {
                val initialized = scopeHolder.variablesLazy.getValue(scopeHolder, LazyMemberScopeHolder.delegatedProperties[1])
                val memberScope = scopeHolder.memberScope
                val descriptors = ArrayList<PropertyDescriptor>()

                // Same scheme as the function branch: seed the list with declared properties of
                // the name, let the scope append, then keep the appended tail.
                for (name in memberScope.getNonDeclaredVariableNames()) {
                    val declaredProperties = ArrayList<PropertyDescriptor>()
                    for (property in scopeHolder.variablesLazy.getValue(scopeHolder, LazyMemberScopeHolder.delegatedProperties[1])) {
                        if (property.name == name) {
                            declaredProperties.add(property)
                        }
                    }

                    val count = declaredProperties.size
                    memberScope.computeNonDeclaredProperties(name, declaredProperties)
                    descriptors.addAll(declaredProperties.subList(count, declaredProperties.size))
                }

                initialized + descriptors
            }

            2 -> {
                val typeAliases = ArrayList<TypeAliasDescriptor>()
                // Each element is cast to ProtoBuf.TypeAlias, so an element of another proto type
                // throws ClassCastException.
                for (proto in scopeHolder.typeAliasProtos as Iterable<MessageLite>) {
                    val descriptor = scopeHolder.memberScope.c.memberDeserializer.loadTypeAlias(proto as ProtoBuf.TypeAlias)
                    // Type aliases that load as null are dropped rather than failing the whole
                    // list.
                    if (descriptor != null) {
                        typeAliases.add(descriptor)
                    }
                }
                typeAliases
            }

            3 -> {
                val functions = ArrayList<SimpleFunctionDescriptor>()
                for (proto in scopeHolder.functionProtos as Iterable<MessageLite>) {
                    val memberScope = scopeHolder.memberScope
                    val descriptor = memberScope.c.memberDeserializer.loadFunction(proto as ProtoBuf.Function)
                    // Every loaded function is checked, and those the scope reports as unavailable
                    // are left out.
                    if (memberScope.isDeclaredFunctionAvailable(descriptor)) {
                        functions.add(descriptor)
                    }
                }
                functions
            }

            4 -> {
                val properties = ArrayList<PropertyDescriptor>()
                for (proto in scopeHolder.propertyProtos as Iterable<MessageLite>) {
                    val descriptor = scopeHolder.memberScope.c.memberDeserializer.loadProperty(proto as ProtoBuf.Property)
                    if (descriptor != null) {
                        properties.add(descriptor)
                    }
                }
                properties
            }

            // groupBy keeps encounter order, and overloads that share a name end up in one list
            // under that key.
            5 -> scopeHolder.allFunctionsLazy.getValue(scopeHolder, LazyMemberScopeHolder.delegatedProperties[3])
                .groupBy { it.name }

            6 -> scopeHolder.allPropertiesLazy.getValue(scopeHolder, LazyMemberScopeHolder.delegatedProperties[4])
                .groupBy { it.name }

            else -> scopeHolder.typeAliasesLazy.getValue(scopeHolder, LazyMemberScopeHolder.delegatedProperties[2])
                .associateBy { it.name }
        }
}
