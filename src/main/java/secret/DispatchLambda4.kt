/*
 * Packs many one-argument function bodies into one class, chosen by kind, and each body casts
 * captured and its argument to the types it needs. Most kinds serve the reflection descriptor
 * loader, while others filter sequences, read regex groups or wrap filesystem paths. Kinds 22 to
 * 24 are completion handlers routed through invoke(Throwable?), and the predicates for kinds 8, 18
 * and 19 live in invokePredicate. A captured value or argument of the wrong type fails with
 * ClassCastException at the first cast.
 */
package secret

import java.lang.reflect.Method
import java.util.concurrent.CompletableFuture

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.ClassDeclaredMemberIndex
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaLoadingKt
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AbstractDeserializedPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragmentImpl
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.utils.SmartSet
import kotlin.sequences.Sequence

import kotlinx.coroutines.channels.ChannelsKt
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.sync.SemaphoreImpl

import okio.ForwardingFileSystem
import okio.Path

/**
 * Several one-argument lambdas merged into one class: [kind] selects the body,
 * [captured] is the value that body closes over.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda4(@JvmField val captured: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

  /** Completion handlers (kinds 22 to 24) that receive the failure cause, or null on normal completion. */
  fun invoke(cause: Throwable?) {
    // Kind 22 cancels channels and kind 23 settles a future; every other kind, 24 included,
    // releases a semaphore.
    when (kind) {
      22 -> {
        // Each channel is cancelled even if an earlier one throws; the first failure is rethrown
        // at the end, with the later ones added to it as suppressed.
        var firstException: Throwable? = null
        for (element: ReceiveChannel<*>? in captured as Array<ReceiveChannel<*>?>) {
          try {
            ChannelsKt.cancelConsumed(element, cause)
          } catch (e: Throwable) {
            when {
              firstException == null -> firstException = e
              else -> ExceptionUtils.addSuppressed(firstException, e)
            }
          }
        }
        if (firstException != null) throw firstException
      }

      // A null cause means normal completion, so the future completes with Unit; otherwise it
      // fails with the same cause.
      23 -> if (cause == null) {
        (captured as CompletableFuture<Unit>).complete(Unit)
      } else (captured as CompletableFuture<Unit>).completeExceptionally(cause)

      else -> (captured as SemaphoreImpl).release()
    }
  }

  override fun invoke(p1: Any?): Any? {
    // Any kind not listed, negative ones included, falls through to the Path case at the end.
    val result: Any? = when (kind) {
      0 -> run {
        p1 as Method
        val method: Method = p1
        // Keeps non-synthetic methods, and for an enum class also drops those the helper reports
        // as values or valueOf.
        !method.isSynthetic && if ((captured as ReflectJavaClass).isEnum()) !ReflectJavaClass.`access$isEnumValuesOrValueOf`(captured, method) else true
      }

      1 -> run {
        p1 as CallableMemberDescriptor
        // Returns true when the function's computed JVM signature is a key of the special
        // signature name map.
        SpecialGenericSignatures.Companion.getSIGNATURE_TO_JVM_REPRESENTATION_NAME().containsKey(MethodSignatureMappingKt.computeJvmSignature(captured as SimpleFunctionDescriptor))
      }

      2 -> run {
        p1 as FqName
        FqNamesUtilKt.findValueForMostSpecificFqname(p1, (captured as NullabilityAnnotationStatesImpl<*>).getStates())
      }

      3 -> run {
        p1 as JavaAnnotation
        val it: JavaAnnotation = p1
        val ca: LazyJavaAnnotations = captured as LazyJavaAnnotations
        JavaAnnotationMapper.INSTANCE.mapOrResolveJavaAnnotation(it, ca.a, ca.c)
      }

      4 -> run {
        p1 as JavaTypeParameter
        val it: JavaTypeParameter = p1
        val resolver: LazyJavaTypeParameterResolver = captured as LazyJavaTypeParameterResolver
        val index: Int? = resolver.d.`get`(it) as Int?
        if (index != null) {
          // A parameter absent from the index map yields null; otherwise the descriptor gets its
          // index offset by resolver.c, so c 2 and index 1 give 3.
          LazyJavaTypeParameterDescriptor(ContextKt.copyWithNewDefaultTypeQualifiers(ContextKt.child(resolver.a, resolver), resolver.b.getAnnotations()), it, resolver.c + index, resolver.b)
        } else null
      }

      5 -> run {
        p1 as JavaMethod
        val it: JavaMethod = p1
        (captured as ClassDeclaredMemberIndex).b.invoke(it) as Boolean && !JavaLoadingKt.isObjectMethodInInterface(it)
      }

      6 -> run {
        p1 as KotlinTypeRefiner
        val descriptor: LazyJavaClassDescriptor = captured as LazyJavaClassDescriptor
        // The boolean argument is whether field i of the descriptor is set.
        LazyJavaClassMemberScope(descriptor.j, descriptor, descriptor.getJClass(), descriptor.i != null, descriptor.q)
      }

      7 -> run {
        val key: UpperBoundErasureKey = p1 as UpperBoundErasureKey
        TypeParameterUpperBoundEraser.`access$getErasedUpperBoundInternal`(captured as TypeParameterUpperBoundEraser, key.typeParameter, key.isRaw, key.typeAttributes)
      }

      8 -> run {
        // Kinds 8, 18 and 19 return the Boolean from invokePredicate.
        this.invokePredicate(p1)
      }

      9 -> run {
        p1 as SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
        val builder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder = p1
        // Declares the return type as java.util Spliterator, passing PredefinedEnhancementInfoKt.b
        // for both enhancement arguments; the body returns Unit.
        builder.returns((captured as SignatureBuildingComponents).javaUtil("Spliterator"), PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.b)
        Unit
      }

      10 -> run {
        p1 as CallableMemberDescriptor
        val it: CallableMemberDescriptor = p1
        // Picks p1's parameter at the captured parameter's index; if p1 has fewer parameters,
        // List.get throws IndexOutOfBoundsException.
        val valueParameters: List<ValueParameterDescriptor> = it.getValueParameters()
        (valueParameters.`get`((captured as ValueParameterDescriptor).getIndex()) as ValueParameterDescriptor).getType()
      }

      11 -> run {
        p1 as KotlinJvmBinaryClass
        AbstractBinaryClassAnnotationAndConstantLoader.`access$loadAnnotationsAndInitializers`(captured as AbstractBinaryClassAnnotationAndConstantLoader<*, *>, p1)
      }

      12 -> run {
        (captured as SmartSet<Any?>).add(p1)
        // The Boolean from add is dropped, so a duplicate element changes nothing and Unit is
        // still returned.
        Unit
      }

      13 -> run {
        p1 as ModuleDescriptor
        p1.getBuiltIns().getPrimitiveArrayKotlinType(captured as PrimitiveType)
      }

      14 -> run {
        p1 as FqName
        val provider: AbstractDeserializedPackageFragmentProvider = captured as AbstractDeserializedPackageFragmentProvider
        val fqName: FqName = p1
        // The package is initialized with the provider's components only when it is found;
        // otherwise the result is null.
        provider.findPackage(fqName)?.apply { initialize(provider.getComponents()) }
      }

      15 -> run {
        p1 as DeserializationKey
        ClassDeserializer.`access$createClass`(captured as ClassDeserializer, p1)
      }

      16 -> run {
        // The ClassId is not used; the result is field i of the fragment, or NO_SOURCE when that
        // field is null.
        p1 as ClassId
        (captured as DeserializedPackageFragmentImpl).i ?: SourceElement.NO_SOURCE
      }

      17 -> run {
        p1 as KotlinTypeRefiner
        val typeConstructor: IntersectionTypeConstructor = captured as IntersectionTypeConstructor
        // Refines the intersection constructor for the given refiner, then builds a type from it.
        typeConstructor.refine(p1).createType()
      }

      18 -> run {
        this.invokePredicate(p1)
      }

      19 -> run {
        this.invokePredicate(p1)
      }

      // Non-null elements pass through unchanged; a null throws IllegalArgumentException naming
      // the captured sequence.
      20 -> run {
        (if (p1 == null) throw IllegalArgumentException("null element found in " + (captured as Sequence<*>) + '.') else p1)
      }

      21 -> run {
        // The argument must be a Number and is read as the group index into the captured
        // MatchGroupCollection.
        val index: Int = (p1 as Number).toInt()
        (captured as MatchGroupCollection).get(index)
      }

      22 -> run {
        // Kinds 22 to 24 share the completion handler; a non-null argument that is not a Throwable
        // fails the cast.
        invoke(p1 as Throwable?)
        Unit
      }

      23 -> run {
        invoke(p1 as Throwable?)
        Unit
      }

      24 -> run {
        invoke(p1 as Throwable?)
        Unit
      }

      else -> run {
        // Reports each listed path through onPathResult with the function name listRecursively,
        // and returns its result.
        p1 as Path
        val path: Path = p1
        (captured as ForwardingFileSystem).onPathResult(path, "listRecursively")
      }
    }
    return result
  }

  /** Predicate bodies shared by kinds 8, 18 and 19. */
  fun invokePredicate(p2: Any?): Boolean = when (kind) {
    // Kind 8 asks the signature parts whether to force a warning for the element.
    8 -> run {
      (captured as AbstractSignatureParts<Any?>).getForceWarning(p2)
    }

    // Kind 18 tests whether the element is an instance of the captured class; null gives false.
    18 -> run {
      (captured as Class<*>).isInstance(p2)
    }

    else -> run {
      // Every other kind, 19 included, checks membership in the captured array using equals.
      p2 in captured as Array<*>
    }
  }
}
