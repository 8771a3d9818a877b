/*
 * Packs many unrelated one-argument callbacks into one class: the constructor's tag selects a
 * branch, and each branch casts the four captured slots to the types it needs. The three secondary
 * constructors fix the tag and the slot order for tags 8, 9 and 3. The public invoke forwards tags
 * 0, 2, 5 and 7 to the DisposableEffectScope overload and tags 1 and 6 to the IntSize overload,
 * and handles the rest itself. The branches keep no state of their own; their effects land in the
 * captured MutableState objects, scopes and callbacks.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.AnchorChangeHandler
import androidx.compose.material.SwipeableState
import androidx.compose.material.SwipeableV2State
import androidx.compose.material.`SwipeableKt$rememberSwipeableStateFor$2$invoke$$inlined$onDispose$1`
import androidx.compose.material.internal.`ExposedDropdownMenuPopupKt$ExposedDropdownMenuPopup$1$invoke$$inlined$onDispose$1`
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.material3.StateData
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.order.viewmodels.OrderViewModel

import java.nio.file.Path

import kotlin.io.path.FileVisitorBuilder
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawSubstitution
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.classId
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One-argument function object whose body is selected by [tag]; the captured values
 * are interpreted according to that tag.
 */
class MultiLambda(
    val tag: Int,
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Tag 8 slots: the list state goes in captured0, the index state in captured1, the options
     * template in captured2, and the flag state that is cleared on selection in captured3.
     */
    constructor(
        state: MutableState<*>,
        state1: MutableState<*>,
        state2: MutableState<*>,
        options: ComponentsOptions,
    ) : this(8, state1, state2, options, state)

    /**
     * Tag 9 slots: the list, set and callback go in captured0 to captured2 and the state in
     * captured3, which matches the casts in that branch.
     */
    constructor(
        state: MutableState<*>,
        list: List<*>,
        set: Set<*>,
        function: Function1<*, *>,
    ) : this(9, list, set, function, state)

    /**
     * Tag 3 slots: the scope, StateData and list state go in captured0 to captured2, and the
     * toggled state goes in captured3.
     */
    constructor(
        scope: CoroutineScope,
        state: MutableState<*>,
        data: StateData,
        state1: LazyListState,
    ) : this(3, scope, data, state1, state)

    /**
     * Each branch casts p1 to its tag's type, so an argument of the wrong type throws
     * ClassCastException; the IntSize branches wrap their call so that Unit is returned.
     */
    override fun invoke(p1: Any?): Any? = when (tag) {
        0 -> invoke(p1 as DisposableEffectScope)
        1 -> { invoke(p1 as IntSize); Unit }
        2 -> invoke(p1 as DisposableEffectScope)
        3 -> {
            // Any Number is accepted and truncated to Int before it is passed as the index to
            // ScrollToMonthAction.
            val index = (p1 as Number).toInt()
            val toggleState = captured3 as MutableState<Boolean>
            // Writes back, through one DatePickerKt accessor, the negation of what the other
            // accessor returns for the same state, and does so before the scroll coroutine starts.
            DatePickerKt.`_access$DatePickerContent$lambda$6`(
                toggleState,
                !DatePickerKt.`_access$DatePickerContent$lambda$5`(toggleState)
            )
            val scope = captured0 as CoroutineScope
            val stateData = captured1 as StateData
            val listState = captured2 as LazyListState
            scope.launch(block = ScrollToMonthAction(stateData, listState, index, null))
            Unit
        }
        4 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            // Replaces the receiver's custom accessibility actions with ones built from the
            // captured list state, the scope and the two strings.
            receiver.customActions = DateRangePickerKt.`_access$customScrollActions`(
                captured0 as LazyListState,
                captured1 as CoroutineScope,
                captured2 as String,
                captured3 as String,
            )
            Unit
        }
        5 -> invoke(p1 as DisposableEffectScope)
        6 -> { invoke(p1 as IntSize); Unit }
        7 -> invoke(p1 as DisposableEffectScope)
        8 -> {
            // p1 is the picked option; the flag state in captured3 is cleared before the list is
            // updated.
            val componentsOptions = p1 as ComponentsOptions
            (captured3 as MutableState<Boolean>).value = false
            val mutableState = captured0 as MutableState<List<ComponentsOptions>>
            val componentsOptionsList = mutableState.value
            val listSize = componentsOptionsList.size
            // The index is treated as 1-based, because the replacing branch writes to slot
            // indexInt - 1.
            val indexInt = (captured1 as MutableState<Number>).value.toInt()
            // With index 3 and two stored entries, a new entry is appended, giving three. With
            // index 2 and two entries, the second entry is replaced. Only an empty list becomes a
            // single-entry list.
            if (indexInt > listSize) {
                // Appends a copy of the template whose options hold only the picked entry.
                mutableState.value = (mutableState.value + (captured2 as ComponentsOptions).copy(
                    options = listOf(componentsOptions),
                ))
            } else if (mutableState.value.isNotEmpty()) {
                val componentsOptionsCopy = captured2 as ComponentsOptions
                val mutableList = mutableState.value.toMutableList()
                // coerceIn clamps the slot: with two entries and index 0, slot -1 becomes 0, so
                // the first entry is replaced.
                mutableList[(indexInt - 1).coerceIn(0, mutableList.lastIndex)] = componentsOptionsCopy.copy(
                    options = listOf(componentsOptions),
                )
                mutableState.value = mutableList
            } else {
                val componentsOptionsCopy2 = captured2 as ComponentsOptions
                mutableState.value = listOf(componentsOptionsCopy2.copy(
                    options = listOf(componentsOptions),
                ))
            }
            Unit
        }
        9 -> {
            val lazyListScope = p1 as LazyListScope
            val list = captured0 as List<Any?>
            val size = list.size
            val set = captured1 as Set<Any?>
            val mutableState = captured3 as MutableState<Any>
            val function = captured2 as Function1<Any, Unit>
            // Adds one lazy item per list element; each item renders through a composable lambda
            // that wraps LazyItemsContent with the state, list, set and callback.
            lazyListScope.items(
                count = size,
                itemContent = composableLambdaInstance(
                    -1133271321,
                    true,
                    LazyItemsContent(mutableState, list, set, function),
                ),
            )
            Unit
        }
        10 -> {
            val booleanValue = p1 as Boolean
            // A new scope on the IO dispatcher is made on every call and the launched Job is not
            // kept, so the work is not tied to the caller's lifecycle.
            val ioScope = CoroutineScope(Dispatchers.IO)
            val orderViewModel = captured0 as OrderViewModel
            val upsellingProduct = captured1 as UpsellingProduct
            val text = captured2 as String
            val callback = captured3 as Function0<Unit>
            ioScope.launch(block = AddUpsellingProductCoroutine(orderViewModel, upsellingProduct, booleanValue, text, callback, null))
            Unit
        }
        11 -> {
            val fileVisitorBuilder = p1 as FileVisitorBuilder
            val function3PreDir = captured0 as Function3<Any, Any, Any, Any>
            val x = captured1 as Path
            val y = captured2 as Path
            val function3Failed = captured3 as Function3<Any, Any, Any, Any>
            // The pre-visit-directory and visit-file handlers both receive captured0 and captured3
            // along with the two paths; the failure handler gets only captured3 and the paths, and
            // post-visit uses MultiFunctionLambda with captured3.
            fileVisitorBuilder.onPreVisitDirectory(
                PreVisitDirectoryHandler(function3PreDir, x, y, function3Failed),
            )
            fileVisitorBuilder.onVisitFile(
                VisitFileHandler(function3PreDir, x, y, function3Failed),
            )
            fileVisitorBuilder.onVisitFileFailed(
                VisitFileFailedHandler(function3Failed, x, y),
            )
            fileVisitorBuilder.onPostVisitDirectory(
                MultiFunctionLambda(function3Failed, x, y, 2),
            )
            Unit
        }
        else -> {
            val kotlinTypeRefiner = p1 as KotlinTypeRefiner
            val classDescriptor = captured0 as ClassDescriptor
            val contextClass = classDescriptor as? ClassDescriptor
            // When classId is null, the refiner is never queried and the branch returns null.
            val classId = contextClass?.classId
            val classifier = if (classId != null) {
                kotlinTypeRefiner.findClassAcrossModuleDependencies(classId)
            } else {
                null
            }
            // Substitution runs only when the refiner finds a descriptor different from the
            // captured one; finding the same descriptor also yields null.
            if (classifier != null && classifier != classDescriptor) {
                val rawSubstitution = captured1 as RawSubstitution
                val simpleType = captured2 as SimpleType
                val attributes = captured3 as JavaTypeAttributes
                rawSubstitution.a(simpleType, classifier, attributes).first as SimpleType
            } else {
                null
            }
        }
    }

    /**
     * The else branch serves tag 7. Each branch returns the DisposableEffectResult that Compose
     * runs when the effect leaves composition.
     */
    fun invoke(p1: DisposableEffectScope): DisposableEffectResult = when (tag) {
        0 -> {
            val swipeableState = captured1 as SwipeableState<Any?>
            // The callback and the flag flip run only when captured0 differs from the state's
            // current value.
            if (captured0 != swipeableState.currentValue) {
                (captured2 as Function1<Any?, Any?>).invoke(swipeableState.currentValue)
                val toggleState = captured3 as MutableState<Boolean>
                toggleState.value = !toggleState.value
            }
            `SwipeableKt$rememberSwipeableStateFor$2$invoke$$inlined$onDispose$1`()
        }
        2 -> {
            val popup = captured0 as ComposableContentOwner
            // The popup attaches itself to the window manager with its own params before its
            // content lambda, string and layout direction are set.
            popup.windowManager.addView(popup, popup.params)
            popup.setContent(
                captured1 as Function0<Unit>,
                captured2 as String,
                captured3 as LayoutDirection,
            )
            `ExposedDropdownMenuPopupKt$ExposedDropdownMenuPopup$1$invoke$$inlined$onDispose$1`(popup)
        }
        5 -> {
            // Same steps as tag 0, but against material3's SwipeableState and its onDispose
            // result.
            val swipeableState = captured1 as androidx.compose.material3.SwipeableState<Any?>
            if (captured0 != swipeableState.currentValue) {
                (captured2 as Function1<Any?, Any?>).invoke(swipeableState.currentValue)
                val toggleState = captured3 as MutableState<Boolean>
                toggleState.value = !toggleState.value
            }
            androidx.compose.material3.`SwipeableKt$rememberSwipeableStateFor$2$invoke$$inlined$onDispose$1`()
        }
        else -> {
            val popup = captured0 as ComposableContentSource
            // Same sequence as tag 2, for ComposableContentSource, returning the material3
            // onDispose result.
            popup.windowManager.addView(popup, popup.params)
            popup.setContent(
                captured1 as Function0<Unit>,
                captured2 as String,
                captured3 as LayoutDirection,
            )
            androidx.compose.material3.internal.`ExposedDropdownMenuPopupKt$ExposedDropdownMenuPopup$1$invoke$$inlined$onDispose$1`(popup)
        }
    }

    /**
     * Tag 1 uses material's SwipeableV2State; the else branch, reached for tag 6, repeats the same
     * logic with material3 types.
     */
    fun invoke(l: IntSize) {
        when (tag) {
            1 -> {
                val swipeableV2State = captured0 as SwipeableV2State<Any?>
                val currentAnchors = swipeableV2State.anchors
                val newAnchors = mutableMapOf<Any?, Float>()
                // captured3 maps each value and the size to a position, and a null position skips
                // that value: for values A and B where A maps to 0f and B to null, the new map is
                // {A=0f}.
                for (it in captured1 as Set<Any?>) {
                    val newPos = (captured3 as Function2<Any?, IntSize, Float?>)
                        .invoke(it, l) ?: continue
                    newAnchors[it] = newPos
                }
                // Map equality compares entries, so a layout that gives the same positions changes
                // nothing.
                if (currentAnchors != newAnchors) {
                    // The target is read before updateAnchors so that the handler gets the target
                    // from before the anchors were replaced.
                    val targetValue = swipeableV2State.targetValue
                    if (swipeableV2State.updateAnchors(newAnchors)) {
                        // The nullable handler runs only when updateAnchors returns true.
                        val anchorChangeHandler = captured2 as AnchorChangeHandler<Any?>?
                        if (anchorChangeHandler != null) {
                            anchorChangeHandler.onAnchorsChanged(targetValue, currentAnchors, newAnchors)
                        }
                    }
                }
            }
            else -> {
                val swipeableV2State = captured0 as androidx.compose.material3.SwipeableV2State<Any?>
                val currentAnchors = swipeableV2State.anchors
                val newAnchors = mutableMapOf<Any?, Float>()
                for (it in captured1 as Set<Any?>) {
                    val newPos = (captured3 as Function2<Any?, IntSize, Float?>)
                        .invoke(it, l) ?: continue
                    newAnchors[it] = newPos
                }
                if (currentAnchors != newAnchors) {
                    val targetValue = swipeableV2State.targetValue
                    if (swipeableV2State.updateAnchors(newAnchors)) {
                        val anchorChangeHandler = captured2 as androidx.compose.material3.AnchorChangeHandler<Any?>?
                        if (anchorChangeHandler != null) {
                            anchorChangeHandler.onAnchorsChanged(targetValue, currentAnchors, newAnchors)
                        }
                    }
                }
            }
        }
    }
}
