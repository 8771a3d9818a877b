/*
 * Packs several unrelated callbacks into one Function1 whose behaviour is fixed by kind when it is
 * built. arg0 and arg1 hold the captured values, and each branch casts them to the types it
 * expects. Kinds 0 and 1 return a value: either the qualified type arguments of a type, or an enum
 * entry descriptor looked up by name. Every other kind casts the input to Throwable and runs a
 * cleanup step that returns Unit. The cleanups remove a handler callback, cancel a job, settle or
 * cancel a CompletableFuture, or unlock a mutex. A wrong kind or argument type fails with
 * ClassCastException.
 */
package secret

import java.util.ArrayList
import java.util.concurrent.CompletableFuture

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.sync.MutexImpl

// One class backs several lambdas; [kind] selects which one runs.
class DispatchLambda(
    val kind: Int,
    val arg0: Any?,
    val arg1: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val outerType = value as TypeAndQualifiers
                val `this$0` = arg0 as AbstractSignatureParts<*>
                with(arg1 as TypeSystemContext) {
                    // When skipRawTypeArguments is set, a type that is raw as a flexible type
                    // gives null instead of a list of arguments.
                    if (`this$0`.skipRawTypeArguments && outerType.type?.asFlexibleType()?.asRawType() != null) {
                        return null
                    }
                    val outer = outerType.type
                    if (outer != null) {
                        // A type with no constructor or no parameter list gives null for the whole
                        // call.
                        val typeConstructor = outer.typeConstructor() ?: return null
                        val parameters = typeConstructor.getParameters()
                        if (parameters != null) {
                            val arguments = outer.getArguments()
                            val it = parameters.iterator()
                            val it2 = arguments.iterator()
                            // Pairs parameters with arguments by position and stops at the shorter
                            // list. For example, 2 parameters and 3 arguments give 2 entries.
                            val arrayList = ArrayList<TypeAndQualifiers>(
                                minOf(
                                    parameters.size,
                                    arguments.size,
                                ),
                            )
                            while (it.hasNext() && it2.hasNext()) {
                                val typeParameterMarker = it.next()
                                val typeArgumentMarker = it2.next()
                                arrayList.add(
                                    if (typeArgumentMarker.isStarProjection()) {
                                        // A star projection has no concrete type, so its entry has
                                        // a null type and keeps the outer default qualifiers
                                        // unchanged.
                                        TypeAndQualifiers(null, outerType.defaultQualifiers, typeParameterMarker)
                                    } else {
                                        // A concrete argument gets the outer defaults merged with
                                        // the qualifiers extracted from its own type.
                                        val type = typeArgumentMarker.getType()
                                        TypeAndQualifiers(
                                            type,
                                            `this$0`.extractAndMergeDefaultQualifiers(
                                                type,
                                                outerType.defaultQualifiers,
                                            ),
                                            typeParameterMarker,
                                        )
                                    },
                                )
                            }
                            return arrayList
                        }
                    }
                }
                // Reached when the outer type is null or its constructor has no parameter list.
                null
            }
            1 -> {
                val name = value as Name
                val `this$0` = arg0 as EnumEntryDescriptors
                // A name with no recorded entry gives null and builds no descriptor.
                `this$0`.entriesByName[name]?.let { enumEntryProtoAndSource ->
                    val descriptor = arg1 as DeserializedClassDescriptor
                    EnumEntrySyntheticClassDescriptor.create(
                        descriptor.c.storageManager,
                        descriptor,
                        name,
                        `this$0`.lazyEntries,
                        DeserializedAnnotations(
                            descriptor.c.storageManager,
                            TypeSupplier(0, descriptor, enumEntryProtoAndSource)
                        ),
                        SourceElement.NO_SOURCE,
                    )
                }
            }
            else -> {
                // For these kinds the input must be a non-null Throwable, and the call returns
                // Unit.
                invoke(value as Throwable)
            }
        }
    }

    /**
     * No branch reads the cause, so only arg0 and arg1 decide what happens.
     */
    fun invoke(cause: Throwable) {
        when (kind) {
            2 -> {
                val `this$0` = arg0 as HandlerContext
                val it = arg1 as Runnable?
                `this$0`.handler.removeCallbacks(it)
            }
            3 -> {
                val `this$0` = arg0 as CompletableJob
                val collector = arg1 as FlowCollector<Any?>
                // Only an active job is cancelled, and the AbortFlowException it receives carries
                // the collector.
                if (`this$0`.isActive) {
                    `this$0`.cancel(AbortFlowException(collector))
                }
            }
            4 -> {
                val future = arg0 as CompletableFuture<Any?>
                val result = arg1 as Deferred<Any?>
                // getCompleted throws if the Deferred failed or has not finished, and that
                // exception completes the future exceptionally instead of escaping.
                try {
                    future.complete(result.getCompleted())
                } catch (t: Throwable) {
                    future.completeExceptionally(t)
                }
            }
            5 -> {
                val future = arg0 as CompletableFuture<*>
                val consumer = arg1 as FutureContinuationHolder
                // cancel(false) does not interrupt a running task. Clearing cont afterwards drops
                // the holder's continuation reference.
                future.cancel(false)
                consumer.cont = null
            }
            else -> {
                (arg0 as MutexImpl).unlock(arg1)
            }
        }
    }
}
