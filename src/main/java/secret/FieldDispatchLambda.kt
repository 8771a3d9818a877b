/*
 * Single-argument callback that does one of four jobs, chosen by the constructor that built it.
 * Each public constructor stores its arguments into the same flag and four untyped slots with a
 * fixed kind, and invoke casts the slots back according to that kind. Kind 0 reacts to new layout
 * coordinates for a text field, kind 1 fills toggle-style semantics, kind 2 adds items to a lazy
 * list, and kind 3 builds a refined simple type. Only kind 3 returns a value; the other kinds
 * return Unit.
 */
package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.b
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.isSelectionHandleInVisibleBound
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

import com.oblavan.home.view.home.`FestivalLandingPageKt$FestivalLandingPage$1$4$invoke$$inlined$itemsIndexed$default$2`
import com.oblavan.home.view.home.`FestivalLandingPageKt$FestivalLandingPage$1$4$invoke$$inlined$itemsIndexed$default$3`

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

import unnamed.CallbackDispatchLambda

/** One-argument lambda whose work is chosen by [kind]. */
internal class FieldDispatchLambda private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val payload: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : Function1<Any?, Any?> {

    /**
     * Value and mapping are stored in the reverse of their parameter order, with value in third
     * and mapping in fourth, which is how kind 0 reads them.
     */
    constructor(
        state: TextFieldState,
        manager: TextFieldSelectionManager,
        mapping: OffsetMapping,
        value: TextFieldValue,
        enabled: Boolean,
    ) : this(0, enabled, state, manager, value, mapping)

    constructor(
        items: List<*>,
        text: String,
        onItemClick: Function1<String?, Unit>,
        extraText: String,
        enabled: Boolean,
    ) : this(2, enabled, items, text, onItemClick, extraText)

    /**
     * The type constructor and arguments are stored ahead of the annotations, in the order kind 3
     * reads them; nullable becomes the flag.
     */
    constructor(
        annotations: Annotations,
        typeConstructor: TypeConstructor,
        arguments: List<TypeProjection>,
        nullable: Boolean,
        memberScope: MemberScope,
    ) : this(3, nullable, typeConstructor, arguments, annotations, memberScope)

    /**
     * The checked state becomes the flag that kind 1 uses to choose between the on and off
     * descriptions.
     */
    constructor(
        checked: Boolean,
        onStateDescription: String,
        offStateDescription: String,
        contentDescription: String,
        onClick: () -> Unit,
    ) : this(1, checked, onStateDescription, offStateDescription, contentDescription, onClick)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val coordinates = p1 as LayoutCoordinates
                val tfs = payload as TextFieldState
                // The coordinates are stored on every call, even when the field is disabled.
                tfs.layoutCoordinates = coordinates
                // When the flag is off, toolbar and handle visibility stay as they were.
                if (flag) {
                    if (tfs.handleState == HandleState.Selection) {
                        if (tfs.showFloatingToolbar) {
                            (second as TextFieldSelectionManager).showSelectionToolbar()
                        } else {
                            (second as TextFieldSelectionManager).hideSelectionToolbar()
                        }
                        val manager = second as TextFieldSelectionManager
                        // The start and end handles are checked separately, so one can stay shown
                        // while the other scrolls out of view.
                        tfs.showSelectionHandleStart = manager.isSelectionHandleInVisibleBound(true)
                        tfs.showSelectionHandleEnd = manager.isSelectionHandleInVisibleBound(false)
                    } else if (tfs.handleState == HandleState.Cursor) {
                        // In cursor mode only the cursor handle's visibility is refreshed, using
                        // the same true argument as the start-handle check above.
                        tfs.showCursorHandle = (second as TextFieldSelectionManager).isSelectionHandleInVisibleBound(true)
                    }
                    b(tfs, third as TextFieldValue, fourth as OffsetMapping)
                }
                // Skipped when no layout result exists yet.
                tfs.layoutResult?.innerTextFieldCoordinates = coordinates
            }
            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // For example, with the flag true and descriptions "On" and "Off",
                // stateDescription becomes "On".
                if (flag) receiver.stateDescription = payload as String else receiver.stateDescription = second as String
                receiver.contentDescription = third as String
                @Suppress("UNCHECKED_CAST")
                receiver.onClick(action = CallbackDispatchLambda(fourth as () -> Unit, 8))
            }
            2 -> {
                val scope = p1 as LazyListScope
                val list = payload as List<*>
                val text = second as String
                @Suppress("UNCHECKED_CAST")
                val function = third as Function1<String?, Unit>
                val extraText = fourth as String
                // Adds one item per list element with no key supplied; the content lambda captures
                // the list, both texts, the callback and the flag.
                scope.items(
                    list.size,
                    null,
                    `FestivalLandingPageKt$FestivalLandingPage$1$4$invoke$$inlined$itemsIndexed$default$2`(list),
                    composableLambdaInstance(
                        -1091073711,
                        true,
                        `FestivalLandingPageKt$FestivalLandingPage$1$4$invoke$$inlined$itemsIndexed$default$3`(
                            list,
                            text,
                            function,
                            extraText,
                            flag
                        )
                    ) as (@Composable LazyItemScope.(Int) -> Unit)
                )
            }
            else -> {
                val refiner = p1 as KotlinTypeRefiner
                val typeConstructor = payload as TypeConstructor
                @Suppress("UNCHECKED_CAST")
                val arguments = second as List<TypeProjection>
                var type: SimpleType? = null
                // If refinement gives null, the result is null instead of a type.
                val refined = KotlinTypeFactory.refineConstructor(
                    typeConstructor,
                    refiner,
                    arguments
                )
                if (refined != null) {
                    type = refined.simpleType
                    // When the refinement carries no ready type, one is built from the refined
                    // constructor, the original arguments, the annotations, the flag as
                    // nullability and the member scope.
                    if (type == null) {
                        type = KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(
                            third as Annotations,
                            refined.typeConstructor!!,
                            arguments,
                            flag,
                            fourth as MemberScope
                        )
                    }
                }
                return type
            }
        }
        // Kinds 0 to 2 all end here and return Unit.
        return Unit
    }
}
