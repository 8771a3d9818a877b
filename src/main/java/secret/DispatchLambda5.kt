/*
 * Packs many unrelated one-argument callbacks into a single class, where the branch of
 * invoke(Any?) taken depends on index and first and second are cast to whatever that branch
 * expects. Several branches pass the argument on to a typed helper: invoke(DisposableEffectScope)
 * for 0, 6, 9 and 25, invoke(Boolean) for 8, 16, 19, 20 and 22, drawSelectionUnderline for 10 and
 * 17, and onAddToCartSuccess for 21 and 23. Each helper checks index again in its own when, so its
 * else branch serves the one remaining index that reaches it. If an index is paired with first and
 * second values of the wrong class, the cast in that branch throws ClassCastException when the
 * lambda runs. Return values vary by branch: Unit for most, a Boolean for 2, the configured view
 * for 18, descriptors for 26 to 28, and type qualifiers for any index not listed.
 */
package secret

import android.view.View
import android.webkit.WebView

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.`NavHostKt$NavHost$16$1$invoke$$inlined$onDispose$1`
import androidx.paging.AccessorState.BlockState
import androidx.paging.AccessorState.PendingRequest
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStateAdapter
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.a_2
import androidx.paging.c1
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram

import biz.eltara.library.belpay.mobile.library.ui.PaymentUI
import biz.eltara.library.belpay.mobile.library.ui.`PaymentUI$waitResponse$$inlined$suspendCancellableCoroutine$lambda$1`
import biz.eltara.library.belpay.mobile.library.util.BelpayReceiverUI

import com.google.accompanist.permissions.MutableMultiplePermissionsState
import com.google.accompanist.permissions.`MutableMultiplePermissionsStateKt$rememberMutableMultiplePermissionsState$2$invoke$$inlined$onDispose$1`
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.web.`WebViewKt$WebView$8$1$invoke$$inlined$onDispose$1`
import com.oblavan.capabilities.network.rest.models.SuggestedMessage
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.capabilities.presentation.reusableComponents.tooltip.calculateTooltipPopupPosition
import com.oblavan.capabilities.presentation.theme.md_theme_light_primary
import com.oblavan.capabilities.presentation.theme.strokeWidthLarge
import com.oblavan.common.model.addtocart.ATCSuccessModel
import com.oblavan.common.model.digitalcatalog.MessageData
import com.oblavan.common.model.upselling.OfferConfigurationData
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel
import com.oblavan.home.search.view.header.`UpsellingHeaderKt$UpsellingHeader$1$4$invoke$$inlined$items$default$1`
import com.oblavan.home.search.view.header.`UpsellingHeaderKt$UpsellingHeader$1$4$invoke$$inlined$items$default$3`
import com.oblavan.home.search.view.header.`UpsellingHeaderKt$UpsellingHeader$1$4$invoke$$inlined$items$default$4`
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import com.oblavan.materials.domain.models.CategoryModel
import com.oblavan.materials.domain.models.TypeModel
import com.oblavan.order.quickview.viewModels.QuickViewViewModel
import com.oblavan.order.viewmodels.OrderViewModel
import com.smarttoolfactory.screenshot.`ScreenshotBoxKt$ScreenshotBox$5$invoke$$inlined$onDispose$1`

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.resolveAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.findKotlinClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.classId
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Single-argument lambda shared by several call sites; [index] selects which body runs
 * and [first] / [second] hold the values captured for that body.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda5(
    val index: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Stores the state in first and the view in second, which is the order that branch 9 reads
     * them back.
     */
    constructor(view: WebView, state: State<*>) : this(9, state, view)

    /**
     * Called from invoke(Any?) for indices 0, 6, 9 and 25 only, so the else branch here handles
     * index 25. Each branch returns the dispose handle built from the captured values.
     */
    fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return when (index) {
            0 -> {
                val state = first as State<*>
                val navigator = second as ComposeNavigator
                `NavHostKt$NavHost$16$1$invoke$$inlined$onDispose$1`(state, navigator)
            }

            6 -> {
                val state = first as MutableMultiplePermissionsState
                // Stores the launcher on the permissions state before the dispose handle is built,
                // so it happens each time the effect is entered.
                state.launcher = second as ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
                `MutableMultiplePermissionsStateKt$rememberMutableMultiplePermissionsState$2$invoke$$inlined$onDispose$1`(state)
            }

            9 -> {
                val view = second as WebView
                val state = first as State<*>
                `WebViewKt$WebView$8$1$invoke$$inlined$onDispose$1`(view, state)
            }

            else -> {
                // Reached only by index 25, which pairs a Ref.ObjectRef in first with a
                // MutableState in second.
                val ref = first as Ref.ObjectRef<*>
                val state = second as MutableState<*>
                `ScreenshotBoxKt$ScreenshotBox$5$invoke$$inlined$onDispose$1`(ref, state)
            }
        }
    }

    /**
     * Main entry point: casts p1 to the type the selected branch needs and returns that branch's
     * result. An index with no branch of its own falls through to the qualifier lookup at the end.
     */
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> invoke(p1 as DisposableEffectScope)

            1 -> {
                // The first adapter receives the prepend state and the second receives the append
                // state, so the order of the captured adapters matters.
                val states = p1 as CombinedLoadStates
                (first as LoadStateAdapter<*>).loadState = states.prepend
                (second as LoadStateAdapter<*>).loadState = states.append
                Unit
            }

            2 -> {
                // Returns true only when a new request was added to the list in c from the
                // UNBLOCKED or REFRESH path. Updating an existing request, or queueing one under
                // REQUIRES_REFRESH, returns false.
                val accessorState = p1 as a_2<Any, Any>
                val type = first as LoadType
                val state = second as PagingState<Any, Any>
                var added = false
                val pending = accessorState.c
                // Only the first pending entry with the same load type is reused, so at most one
                // request per type is updated on each call.
                val request = pending.firstOrNull {
                    (it as PendingRequest<Any, Any>).loadType == type
                } as PendingRequest<Any, Any>?
                if (request != null) {
                    // An existing request for this type keeps its place in the list and only takes
                    // the newer paging state.
                    request.pagingState = state
                } else {
                    // The per-type arrays a and b are indexed by the enum ordinal, so they must
                    // hold an entry for each LoadType value.
                    val blockState = accessorState.a[type.ordinal]
                    // For example, an APPEND call whose entry in a is REQUIRES_REFRESH gets queued
                    // here. The result of add is not kept, so the branch still returns false.
                    if (blockState == BlockState.REQUIRES_REFRESH && type != LoadType.REFRESH) {
                        pending.add(PendingRequest(type, state))
                    } else if (blockState == BlockState.UNBLOCKED || type == LoadType.REFRESH) {
                        val refresh = LoadType.REFRESH
                        if (type == refresh) {
                            // The call to e comes before the check on b below, so that check sees
                            // the state after e has run.
                            accessorState.e(refresh, null)
                        }
                        // A request is added only while the slot in b for this type is null.
                        // Otherwise nothing changes and the branch returns false.
                        if (accessorState.b[type.ordinal] == null) {
                            added = pending.add(PendingRequest(type, state))
                        }
                    }
                }
                added
            }

            3 -> {
                val accessorState = p1 as a_2<Any, Any>
                // The flag is cleared before the REFRESH call, so a second invocation does nothing
                // until d is set to true again.
                if (accessorState.d) {
                    accessorState.d = false
                    val accessor = first as c1<Any, Any>
                    accessor.a(accessor.c, LoadType.REFRESH, second as PagingState<Any, Any>)
                }
                Unit
            }

            4 -> {
                val db = p1 as SupportSQLiteDatabase
                val statement = first as QueryStatement
                // Compiles the SQL first; the arguments are then bound to the compiled program
                // before it is passed to the callback in second.
                val program: SupportSQLiteProgram = db.compileStatement(statement.sql)
                val args = statement.bindArgs
                args.forEachIndexed { position, _ ->
                    // SQLite bind positions start at 1
                    val bindIndex = position + 1
                    // For example, args [null, "x"] produce bindNull(1) and then bindString(2,
                    // "x"). An argument whose type matches none of the listed branches gets no
                    // bind call.
                    when (val arg = args[position]) {
                        null -> program.bindNull(bindIndex)
                        is Long -> program.bindLong(bindIndex, arg.toLong())
                        is Double -> program.bindDouble(bindIndex, arg.toDouble())
                        is String -> program.bindString(bindIndex, arg)
                        is ByteArray -> program.bindBlob(bindIndex, arg)
                    }
                }
                (second as (SupportSQLiteProgram) -> Any?).invoke(program)
            }

            5 -> {
                // Unregisters the captured receiver using the context of the captured PaymentUI.
                BelpayReceiverUI.unregisterReceiver(
                    (second as PaymentUI).context,
                    first as `PaymentUI$waitResponse$$inlined$suspendCancellableCoroutine$lambda$1`,
                )
                Unit
            }

            6 -> invoke(p1 as DisposableEffectScope)

            7 -> {
                // The permission status is updated from the result map before the callback in
                // second sees the same map.
                val map = p1 as Map<String, Boolean>
                (first as MutableMultiplePermissionsState).updatePermissionsStatus(map)
                (second as (Map<String, Boolean>) -> Any?).invoke(map)
                Unit
            }

            8 -> {
                // Indices 8, 16, 19, 20 and 22 all cast p1 to Boolean and pass it to
                // invoke(Boolean), which picks the action by index.
                invoke(p1 as Boolean)
                Unit
            }

            9 -> invoke(p1 as DisposableEffectScope)

            10 -> {
                drawSelectionUnderline(p1 as DrawScope)
                Unit
            }

            11 -> {
                // The keyboard is shown only while the captured flag is true. If the controller is
                // null, nothing happens.
                if ((first as MutableState<Boolean>).value) {
                    val controller = second as SoftwareKeyboardController?
                    controller?.show()
                }
                Unit
            }

            12 -> {
                val coordinates = p1 as LayoutCoordinates
                val state = second as MutableState<Any?>
                val view = first as View
                // Recomputes the popup position from the anchor view and the new coordinates each
                // time layout reports them, and writes the result into the captured state.
                state.value = calculateTooltipPopupPosition(view, coordinates)
                Unit
            }

            13 -> {
                (first as ProductDetailsViewModel).isLoading.value = false
                // Clears the loading flag. The quantity is reset only when the product has a
                // pedidoDetalle; without one, only the loading flag changes.
                val pedidoDetalle = (second as Product).pedidoDetalle
                if (pedidoDetalle != null) {
                    pedidoDetalle.cantidad = 0
                }
                Unit
            }

            14 -> {
                (first as (Product) -> Any?).invoke(second as Product)
                Unit
            }

            15 -> {
                val scope = p1 as LazyListScope
                val data = first as OfferConfigurationData
                // prizeList must be non-null here, otherwise the !! throws NullPointerException
                // before any items are added.
                val prizeList: List<UpsellingProduct> = data.prizeList!!
                // Adds one list item per prize with a null key. The item content is built from the
                // prize list, the offer data and the callback in second.
                val function = second as (Any?) -> Any?
                val keyFactory = `UpsellingHeaderKt$UpsellingHeader$1$4$invoke$$inlined$items$default$1`.INSTANCE
                scope.items(
                    prizeList.size,
                    null,
                    `UpsellingHeaderKt$UpsellingHeader$1$4$invoke$$inlined$items$default$3`(keyFactory, prizeList),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        `UpsellingHeaderKt$UpsellingHeader$1$4$invoke$$inlined$items$default$4`(prizeList, data, function),
                    ),
                )
                Unit
            }

            16 -> {
                invoke(p1 as Boolean)
                Unit
            }

            17 -> {
                drawSelectionUnderline(p1 as DrawScope)
                Unit
            }

            18 -> {
                val view = first as PlayerView
                view.player = second as ExoPlayer
                // Sets the player on the view, sets the resize mode and turns off the built-in
                // controller, then returns the same view as the result.
                view.resizeMode = 0
                view.useController = false
                view
            }

            // Same routing as indices 8 and 16: the Boolean goes to invoke(Boolean).
            19, 20, 22 -> {
                invoke(p1 as Boolean)
                Unit
            }

            // Both indices forward the model to onAddToCartSuccess, where 21 takes its own branch
            // and 23 takes the else branch.
            21, 23 -> {
                onAddToCartSuccess(p1 as ATCSuccessModel)
                Unit
            }

            24 -> {
                val scope = p1 as LazyGridScope
                // Adds one grid cell per entry in the captured list; each cell's content gets the
                // list and the callback from second.
                val list = first as List<*>
                val size = list.size
                val function = second as (Any?) -> Any?
                scope.items(
                    count = size,
                    itemContent = composableLambdaInstance(1042475522, true, GridItemContent(list, function)),
                )
                Unit
            }

            25 -> invoke(p1 as DisposableEffectScope)

            26 -> {
                val name = p1 as Name
                val named = first as SimpleFunctionDescriptor
                // When the captured descriptor already has the requested name, the answer is that
                // one descriptor alone and no search is made.
                if (named.name == name) {
                    listOf(named)
                } else {
                    // Otherwise the result is the methods found on the class itself followed by
                    // those found in its supertypes, in that order.
                    val scope = second as LazyJavaClassMemberScope
                    scope.searchMethodsByNameWithoutBuiltinMagic(name) +
                        scope.searchMethodsInSupertypesWithoutBuiltinMagic(name)
                }
            }

            27 -> {
                val name = p1 as Name
                val scope = first as LazyJavaClassMemberScope
                var descriptor: ClassDescriptor? = null
                // The name is looked up in the set from q. If it is not there, the map from r is
                // checked for a JavaField under that name, and if it is there, a nested class
                // lookup is made instead.
                if (!(scope.q.invoke() as Set<*>).contains(name)) {
                    val field = (scope.r.invoke() as Map<*, *>)[name] as JavaField?
                    if (field != null) {
                        val context = second as LazyJavaResolverContext
                        // The descriptor is created with a lazy value from MemberScopeLambda, so
                        // that work waits until the value is first read.
                        val value: NotNullLazyValue<*> = context.storageManager.createLazyValue(MemberScopeLambda(scope, 2))
                        descriptor = EnumEntrySyntheticClassDescriptor.create(
                            context.storageManager,
                            scope.ownerDescriptor,
                            name,
                            value,
                            context.resolveAnnotations(field),
                            context.components.sourceElementFactory.source(field),
                        )
                    }
                } else {
                    val context = second as LazyJavaResolverContext
                    val finder = context.components.finder
                    // Builds the nested class id under the owner class; the owner must have a
                    // class id, or the !! throws.
                    val id = scope.ownerDescriptor.classId!!.createNestedClassId(name)
                    // If the finder returns no class, the descriptor stays null and the branch
                    // returns null.
                    val javaClass = finder.findClass(JavaClassFinder.Request(id, null, scope.n))
                    if (javaClass != null) {
                        val classDescriptor = LazyJavaClassDescriptor(context, scope.ownerDescriptor, javaClass, null)
                        descriptor = classDescriptor
                        // Each newly created Java class descriptor is reported to the tracker
                        // before it is returned.
                        context.components.javaClassesTracker.reportClass(classDescriptor)
                    }
                }
                descriptor
            }

            28 -> {
                val request = p1 as ClassLookupRequest
                val scope = first as LazyJavaPackageScope
                var descriptor: ClassDescriptor? = null
                // The class id is the package's fqName combined with the requested name, and it is
                // the key used when the request carries no JavaClass.
                val id = ClassId(scope.ownerDescriptor.fqName, request.name)
                var javaClass = request.javaClass
                // When the request already carries a JavaClass, the lookup uses it; otherwise it
                // searches by the class id built above.
                val result: KotlinClassFinder.Result? = if (javaClass != null) {
                    (second as LazyJavaResolverContext).components.kotlinClassFinder.findKotlinClassOrContent(javaClass)
                } else {
                    (second as LazyJavaResolverContext).components.kotlinClassFinder.findKotlinClassOrContent(id)
                }
                val kotlinClass: KotlinJvmBinaryClass? = result?.toKotlinJvmBinaryClass()
                val classId: ClassId? = kotlinClass?.classId
                // Nested or local binary classes skip resolution and the branch returns null. A
                // missing class id still goes on to resolveKotlinBinaryClass with a possibly null
                // class.
                if (classId == null || !classId.isNestedClass() && !classId.isLocal()) {
                    when (val lookup = scope.resolveKotlinBinaryClass(kotlinClass)) {
                        is LazyJavaPackageScope.KotlinClassLookupResult.Found -> descriptor = lookup.descriptor
                        is LazyJavaPackageScope.KotlinClassLookupResult.SyntheticClass -> {}
                        is LazyJavaPackageScope.KotlinClassLookupResult.NotFound -> {
                            // Without a JavaClass from the request, the finder is asked for one,
                            // and any class file content already found by the Kotlin lookup is
                            // passed along with it.
                            if (javaClass == null) {
                                val finder = (second as LazyJavaResolverContext).components.finder
                                val content = (result as? KotlinClassFinder.Result.ClassFileContent)?.content
                                javaClass = finder.findClass(JavaClassFinder.Request(id, content))
                            }
                            // A light class of BINARY origin whose Kotlin class could not be
                            // resolved throws, and the message includes the results of both
                            // lookups.
                            if (javaClass?.lightClassOriginKind == LightClassOriginKind.BINARY) {
                                val context = second as LazyJavaResolverContext
                                throw IllegalStateException(
                                    "Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: " +
                                        javaClass + "\nClassId: " + id + "\nfindKotlinClass(JavaClass) = " +
                                        context.components.kotlinClassFinder.findKotlinClass(javaClass) +
                                        "\nfindKotlinClass(ClassId) = " +
                                        context.components.kotlinClassFinder.findKotlinClass(id) + "\n"
                                )
                            }
                            val fqName = javaClass?.fqName
                            // A Java class is wrapped only when its fqName is a direct child of
                            // this package. For example, a.b.C is accepted in package a.b, but
                            // a.b.c.D is not.
                            if (javaClass != null && fqName != null && !fqName.isRoot &&
                                fqName.parent() == scope.ownerDescriptor.fqName
                            ) {
                                val context = second as LazyJavaResolverContext
                                val classDescriptor = LazyJavaClassDescriptor(context, scope.ownerDescriptor, javaClass, null)
                                descriptor = classDescriptor
                                context.components.javaClassesTracker.reportClass(classDescriptor)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                descriptor
            }

            else -> {
                // Returns the qualifiers stored in the enhancement info's map for this position,
                // or if there are none, the entry in the captured array at that index.
                val position = (p1 as Number).toInt()
                val info = first as TypeEnhancementInfo?
                val qualifiers = info?.map?.get(position)
                // A map entry takes priority over the array, even when the array also has an entry
                // at that index.
                if (qualifiers != null) {
                    qualifiers
                } else {
                    val qualifierArray = second as Array<JavaTypeQualifiers>
                    // Positions outside the array return NONE instead of throwing. For example,
                    // with an array of length 3, position 2 returns the last entry and position 5
                    // or -1 returns NONE.
                    if (position >= 0 && position <= qualifierArray.lastIndex) {
                        qualifierArray[position]
                    } else {
                        JavaTypeQualifiers.NONE
                    }
                }
            }
        }
    }

    /**
     * Reached from invoke(Any?) for indices 8, 16, 19, 20 and 22 only, so the else branch runs for
     * index 22.
     */
    fun invoke(z: Boolean) {
        when (index) {
            8 -> {
                (first as MutablePermissionState).refreshPermissionStatus()
                (second as (Boolean) -> Any?).invoke(z)
            }

            16 -> {
                // Starts the selection work on the IO dispatcher in a new scope and returns
                // without waiting for it to finish.
                CoroutineScope(Dispatchers.IO).launch(
                    block = UpsellingSelectionTask(first as SearchLandingViewModel, second as UpsellingProduct, z, null)
                )
            }

            19 -> {
                (first as (CategoryModel) -> Any?).invoke(second as CategoryModel)
            }

            20 -> {
                (first as (TypeModel) -> Any?).invoke(second as TypeModel)
            }

            else -> {
                // Index 22 starts the quick-view selection work the same way, with the captured
                // list and the flag.
                CoroutineScope(Dispatchers.IO).launch(
                    block = QuickViewSelectionTask(first as QuickViewViewModel, second as List<*>, z, null)
                )
            }
        }
    }

    /**
     * Draws an underline only for the item whose identifier matches the one held in the captured
     * state. Index 10 compares positions and index 17, which takes the else branch, compares
     * codes.
     */
    fun drawSelectionUnderline(scope: DrawScope) {
        when (index) {
            10 -> {
                // The state's value is cast to SuggestedMessage, so it must hold one when drawing
                // starts.
                if ((first as SuggestedMessage).position ==
                    ((second as MutableState<*>).value as SuggestedMessage).position
                ) {
                    with(scope) {
                        val strokeWidth = strokeWidthLarge.toPx()
                        // The line runs along the bottom edge. For example, a 200 by 40 area gets
                        // a line from (0, 40) to (200, 40), with the stroke width converted to
                        // pixels using the scope's density.
                        drawLine(
                            color = md_theme_light_primary,
                            start = Offset(0.0f, size.height),
                            end = Offset(size.width, size.height),
                            strokeWidth = strokeWidth,
                        )
                    }
                }
            }

            else -> {
                // Same underline as index 10, but the match is made on MessageData codes, and the
                // state must hold a MessageData.
                if ((first as MessageData).code ==
                    ((second as MutableState<*>).value as MessageData).code
                ) {
                    with(scope) {
                        val strokeWidth = strokeWidthLarge.toPx()
                        drawLine(
                            color = md_theme_light_primary,
                            start = Offset(0.0f, size.height),
                            end = Offset(size.width, size.height),
                            strokeWidth = strokeWidth,
                        )
                    }
                }
            }
        }
    }

    /**
     * Reached for index 21 and index 23 only, and 23 takes the else branch.
     */
    fun onAddToCartSuccess(model: ATCSuccessModel) {
        when (index) {
            21 -> {
                val viewModel = first as QuickViewViewModel
                viewModel.isLoading.value = false
                val function = second as (() -> Any?)?
                function?.invoke()
                // The follow-up task runs in the view model's scope, after the loading flag is
                // cleared and the optional callback has run.
                viewModel.viewModelScope.launch(block = QuickViewAddedTask(viewModel, null))
            }

            else -> {
                // The loading flag is cleared before the model goes to the callback, and the
                // message fields are set after the callback returns.
                val viewModel = first as OrderViewModel
                viewModel.setLoading(false)
                (second as (ATCSuccessModel) -> Any?).invoke(model)
                // Response code 2010 carries a message that is kept on the view model
                if (model.code.equals("2010", ignoreCase = true)) {
                    // If the message is missing, getValueOrEmpty supplies the stored value
                    // instead.
                    viewModel.atcMessage = model.message.getValueOrEmpty()
                    viewModel.showAtcMessage = true
                } else {
                    // Any other code hides the message but leaves the last stored text on the view
                    // model.
                    viewModel.showAtcMessage = false
                }
            }
        }
    }
}
