/*
 * Runs one of about thirty zero-argument behaviours, picked by opcode, on two captured values that
 * each behaviour casts to the types it expects. invoke sends codes 0 to 13 to runAction and
 * returns Unit, sends 19 and 23 to computeType, sends 15, 27 and any code it does not list to
 * computeList, and handles the rest inline. One group of behaviours drives UI work: forwarding a
 * model to a listener, calling a view model, or clearing focus. The other builds Kotlin reflection
 * descriptors, types and lists. Each helper switches on the same opcode again, so first and second
 * must match the types that code expects, or a cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import androidx.compose.ui.focus.FocusManager

import com.oblavan.capabilities.presentation.model.product.GiftProduct
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.common.model.searchcategory.CategoryDataItem
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.domain.models.TagModel
import com.oblavan.offers.models.data.BrandDataItem
import com.oblavan.onboarding.login.viewModels.LoginViewModel
import com.oblavan.order.digitalcatalog.model.PendingOrdersByClient
import com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.viewmodels.OrderViewModel

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.findNonGenericClassAcrossDependencies
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.computeNewDefaultTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage
import kotlin.reflect.jvm.internal.impl.load.kotlin.computeJvmDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

/**
 * Several lambda bodies merged into one class; [opcode] selects the body that runs,
 * [first] and [second] are its captured values.
 */
class CartSubmitCallback(
    @JvmField val opcode: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The return type depends on the opcode: Unit, a descriptor, a list, a string, a type or a
     * package fragment, so callers must know which code they built.
     */
    override fun invoke(): Any? {
        return when (opcode) {
            in 0..13 -> {
                // runAction returns nothing, so Unit is returned here to give every branch of the
                // when a value.
                runAction()
                Unit
            }
            14 -> {
                // The function descriptor is looked up in the function's container by the name
                // held in second and by the function's own signature.
                val kFunctionImpl = first as KFunctionImpl
                kFunctionImpl.container.findFunctionDescriptor(second as String, kFunctionImpl.signature)
            }
            15 -> computeList()
            16 -> {
                val annotationClass = first as Class<*>
                val values = second as Map<String, Any>
                // Builds '@', the canonical class name, then the entries joined with ", " inside
                // parentheses; an empty map still yields "()", e.g. "@x.Ann()".
                buildString {
                    append('@')
                    append(annotationClass.canonicalName)
                    values.entries.joinTo(this, ", ", "(", ")", transform = EntryToStringTransform.INSTANCE)
                }
            }
            17 -> {
                val factory = first as JvmBuiltInClassDescriptorFactory
                val storageManager = second as StorageManager
                // The new descriptor is an abstract interface whose only supertype is Any from the
                // built-ins, with no source element, built on the storage manager from second.
                val classDescriptor = ClassDescriptorImpl(
                    factory.b(factory.a),
                    JvmBuiltInClassDescriptorFactory.f,
                    Modality.ABSTRACT,
                    ClassKind.INTERFACE,
                    listOf(factory.a.builtIns.anyType),
                    SourceElement.NO_SOURCE,
                    false,
                    storageManager
                )
                // Initialization must happen before the descriptor is returned:
                // CloneableClassScope becomes its member scope, it gets an empty constructor set
                // and no primary constructor.
                classDescriptor.initialize(CloneableClassScope(storageManager, classDescriptor), emptySet(), null)
                classDescriptor
            }
            18 -> {
                val builtIns = first as JvmBuiltIns
                val builtInsModule = builtIns.builtInsModule
                // The customizer gets the built-ins module and the storage manager from second,
                // plus a JvmBuiltInsLambda that wraps the same built-ins.
                JvmBuiltInsCustomizer(builtInsModule, second as StorageManager, JvmBuiltInsLambda(builtIns, 1))
            }
            19 -> computeType()
            20 -> (first as LazyJavaClassDescriptor).copy(JavaResolverCache.EMPTY, second as ClassDescriptor)
            21 -> {
                val scopesHolderForClass = first as ScopesHolderForClass<*>
                scopesHolderForClass.b(second as KotlinTypeRefiner)
            }
            22 -> {
                val constructorDescriptor = first as TypeAliasConstructorDescriptorImpl
                val underlyingConstructorDescriptor = second as ClassConstructorDescriptor
                // The new type-alias constructor wraps the underlying class constructor. It takes
                // annotations and kind from that constructor, takes its source from the alias, and
                // keeps first as its original.
                val typeAliasConstructor = TypeAliasConstructorDescriptorImpl(
                    constructorDescriptor.storageManager,
                    constructorDescriptor.typeAliasDescriptor,
                    underlyingConstructorDescriptor,
                    constructorDescriptor,
                    underlyingConstructorDescriptor.annotations,
                    underlyingConstructorDescriptor.kind,
                    constructorDescriptor.typeAliasDescriptor.source,
                    null
                )
                val substitutor = TypeAliasConstructorDescriptorImpl.getTypeSubstitutorForUnderlyingClass(
                    constructorDescriptor.typeAliasDescriptor
                )
                // Without a substitutor for the alias's underlying class no constructor can be
                // built, so this branch returns null.
                if (substitutor == null) {
                    null
                } else {
                    // The dispatch receiver stays null when the underlying constructor has none;
                    // every context receiver is run through the same substitutor.
                    val dispatchReceiver = underlyingConstructorDescriptor.dispatchReceiverParameter?.substitute(substitutor)
                    val contextReceivers = underlyingConstructorDescriptor.contextReceiverParameters.map {
                        it.substitute(substitutor)
                    }
                    // There is no extension receiver. Type parameters come from the alias, value
                    // parameters and return type from first, modality is always FINAL and
                    // visibility is the alias's.
                    typeAliasConstructor.initialize(
                        null,
                        dispatchReceiver,
                        contextReceivers,
                        constructorDescriptor.typeAliasDescriptor.declaredTypeParameters,
                        constructorDescriptor.valueParameters,
                        constructorDescriptor.returnType,
                        Modality.FINAL,
                        constructorDescriptor.typeAliasDescriptor.visibility
                    )
                    typeAliasConstructor
                }
            }
            23 -> computeType()
            // Codes 24 and 25 compute the same qualifiers; 24 takes the annotations of a class or
            // package fragment, 25 takes annotations directly.
            24 -> (first as LazyJavaResolverContext).computeNewDefaultTypeQualifiers(
                (second as ClassOrPackageFragmentDescriptor).annotations
            )
            25 -> (first as LazyJavaResolverContext).computeNewDefaultTypeQualifiers(second as Annotations)
            26 -> LazyJavaPackageFragment((first as LazyJavaPackageFragmentProvider).a, second as JavaPackage)
            27 -> computeList()
            // Returns the class names the finder knows for the package that owns the scope in
            // second.
            28 -> (first as LazyJavaResolverContext).components.finder
                .knownClassNamesInPackage((second as LazyJavaPackageScope).ownerDescriptor.fqName)
            else -> computeList()
        }
    }

    /**
     * Handles codes 15 and 27; invoke sends every other unlisted code to the final branch, which
     * loads type annotations.
     */
    fun computeList(): List<*> {
        return when (opcode) {
            15 -> {
                val kType = first as KTypeImpl
                val typeArguments = kType.type.arguments
                // A type with no arguments returns an empty list and never creates the lazy value
                // below.
                if (typeArguments.isEmpty()) {
                    emptyList<KTypeProjection>()
                } else {
                    // All arguments share one lazy value. PUBLICATION mode lets threads race to
                    // compute it, but only the first value published is kept.
                    val lazyArguments = lazy(LazyThreadSafetyMode.PUBLICATION, TypeArgumentsInitializer(kType, 0))
                    // When second is null, no argument type gets a Java-type computation;
                    // otherwise each argument gets one tied to its index.
                    val javaTypeSupplier = second as Function0<*>?
                    typeArguments.mapIndexed { i, typeProjection ->
                        if (typeProjection.isStarProjection) {
                            // Star projections map straight to STAR and never create a KTypeImpl.
                            KTypeProjection.STAR
                        } else {
                            val argumentType = KTypeImpl(
                                typeProjection.type,
                                if (javaTypeSupplier == null) null else ArgumentJavaTypeComputation(kType, i, lazyArguments)
                            )
                            // Variance maps one to one, e.g. a List<out T> argument becomes a
                            // covariant projection, in becomes contravariant and invariant stays
                            // invariant.
                            when (typeProjection.projectionKind) {
                                Variance.INVARIANT -> KTypeProjection.invariant(argumentType)
                                Variance.IN_VARIANCE -> KTypeProjection.contravariant(argumentType)
                                Variance.OUT_VARIANCE -> KTypeProjection.covariant(argumentType)
                            }
                        }
                    }
                }
            }
            27 -> {
                val scope = first as LazyJavaClassMemberScope
                // Each declared Java constructor is resolved once and kept in declaration order.
                val constructors = scope.n.constructors
                val result = ArrayList<ClassConstructorDescriptor>(constructors.size)
                for (constructor in constructors) {
                    result.add(scope.resolveConstructor(constructor))
                }
                if (scope.n.isRecord) {
                    val defaultRecordConstructor = scope.createDefaultRecordConstructor()
                    val jvmDescriptor = defaultRecordConstructor.computeJvmDescriptor(false)
                    // Only add the record constructor when no declared one has the same JVM signature
                    if (result.none { it.computeJvmDescriptor(false) == jvmDescriptor }) {
                        // A record constructor that is added is also registered in the resolver
                        // cache for that class.
                        result.add(defaultRecordConstructor)
                        (second as LazyJavaResolverContext).components.javaResolverCache
                            .recordConstructor(scope.n, defaultRecordConstructor)
                    }
                }
                val c = second as LazyJavaResolverContext
                // The synthetic parts provider gets the mutable result list before enhancement, so
                // anything it adds is enhanced too.
                c.components.syntheticPartsProvider.generateConstructors(scope.ownerDescriptor, result)
                // An empty result falls back to a default constructor; if none can be created,
                // listOfNotNull gives an empty list.
                c.components.signatureEnhancement.enhanceSignatures(
                    c,
                    if (result.isEmpty()) listOfNotNull(scope.createDefaultConstructor()) else result
                ).toList()
            }
            else -> {
                // Type annotations are loaded from the protobuf type in second, and names are
                // resolved through the deserializer's name resolver.
                val typeDeserializer = first as TypeDeserializer
                typeDeserializer.a.components.annotationAndConstantLoader
                    .loadTypeAnnotations(second as ProtoBuf.Type, typeDeserializer.a.nameResolver)
            }
        }
    }

    /**
     * Codes 0 to 12 are handled explicitly; code 13, the last one invoke sends here, falls to the
     * else branch.
     */
    fun runAction() {
        when (opcode) {
            0 -> (first as (BrandModel) -> Unit)(second as BrandModel)
            1 -> (first as (TagModel) -> Unit)(second as TagModel)
            2 -> (first as (BrandDataItem) -> Unit)(second as BrandDataItem)
            3 -> (first as (CategoryDataItem) -> Unit)(second as CategoryDataItem)
            // The list's first element is passed with the fixed value 1; an empty list throws
            // IndexOutOfBoundsException.
            4 -> (first as (Any?, Int) -> Unit)((second as List<*>)[0], 1)
            5 -> {
                // The analytics event is tracked before the navigation effect is sent, and the
                // string in second goes to the browser provider.
                val bundle = MiscHelpers.bundleOf("pop_up_type", "usa no disponible")
                val loginViewModel = first as LoginViewModel
                loginViewModel.analytics.trackAnalyticsEvent("select_popup", "", "login", "redireccion web", bundle)
                loginViewModel.sendNavEffect(OpenExternalBrowserProvider(loginViewModel, second as String))
            }
            6 -> {
                val callback = first as (String) -> Unit
                // A null phone becomes an empty string, so the callback always gets a non-null
                // value.
                val phone = (second as PendingOrdersByClient).phone ?: ""
                callback(phone)
            }
            // The two callbacks run in this order, each with its own fixed string.
            7 -> {
                (first as (String) -> Unit)("prepedidos :: rechazar :: no podre atenderlo")
                (second as (String) -> Unit)("No podré atenderlo")
            }
            8 -> (first as PendingOrdersViewModel).approveSelectedProducts(second as String)
            // The item's cuv is passed through getValueOrEmpty before the view model checks it.
            9 -> (first as OrderViewModel).checkAlternativeReplacement((second as OrderListItem).cuv.getValueOrEmpty())
            10 -> {
                val orderListItem = first as OrderListItem
                // The callback runs only when all four flags fail. Null and false both pass the
                // kit and exclusive-offer checks, e.g. kit null, exclusive null, the other two
                // false: callback runs.
                if (!orderListItem.isProductFromTelesales &&
                    (orderListItem.isKitCaminoBrillante == null || orderListItem.isKitCaminoBrillante != true) &&
                    orderListItem.isEsOfertasExclusivas != true &&
                    !orderListItem.isFinalOffer
                ) {
                    // The callback is nullable; when it is null the safe call skips it.
                    val callback = second as (() -> Unit)?
                    callback?.invoke()
                }
            }
            11 -> {
                val orderScreenDataModel = first as OrderScreenDataModel
                // The text field is emptied first, then focus is cleared through the FocusManager
                // in second.
                orderScreenDataModel.cuvTextFieldState.value = ""
                (second as FocusManager).clearFocus()
            }
            12 -> (first as (GiftProduct) -> Unit)(second as GiftProduct)
            else -> (first as (Any?) -> Unit)((second as Double?).getValueOrEmpty())
        }
    }

    /**
     * Code 19 looks up Cloneable; every other code reaching here, which is 23 from invoke, gets
     * the built-in class named by the annotation's fq name.
     */
    fun computeType(): SimpleType {
        return when (opcode) {
            19 -> {
                val customizer = first as JvmBuiltInsCustomizer
                // A NotFoundClasses built from the storage manager and owner module is passed with
                // the Cloneable class id; the default type of the class found is returned.
                customizer.b().ownerModuleDescriptor.findNonGenericClassAcrossDependencies(
                    JvmBuiltInClassDescriptorFactory.CLONEABLE_CLASS_ID,
                    NotFoundClasses(second as StorageManager, customizer.b().ownerModuleDescriptor)
                ).defaultType
            }
            else -> (first as LazyJavaResolverContext).module.builtIns
                .getBuiltInClassByFqName((second as JavaAnnotationDescriptor).fqName).defaultType
        }
    }
}
