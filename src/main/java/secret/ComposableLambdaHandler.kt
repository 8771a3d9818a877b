/*
 * Sends one three-argument callback object to many unrelated Compose bodies, choosing the body by
 * the integer branch fixed at construction and reading the two captured values arg1 and arg2 with
 * casts that must match that branch. The generic invoke routes branches 0–2 and 8 to a Modifier
 * factory, 4–7 to slot-table apply operations, 9 and 10 to row and column content, and 11 to a
 * captured three-argument function. Branch 3 builds a rounded path, and 12 and any unlisted value
 * become lazy-list chip items. The composable bodies share one pattern: open a replaceable group,
 * read the remembered slot, rebuild the value only when its key changed or the slot holds
 * Composer.Empty, then close the groups in reverse order. A branch paired with arguments of the
 * wrong type fails with a ClassCastException at the first cast.
 */
package secret

import android.view.MotionEvent
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.material3.NavigationBarKt
import androidx.compose.material3.SearchBarKt
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.reusableComponents.UtilityKt
import com.oblavan.capabilities.presentation.reusableComponents.bottomnavigation.BottomNavigationComponentKt
import com.oblavan.capabilities.presentation.reusableComponents.bottomnavigation.BottomNavigationItem
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.TermsAndConditionsBottomSheetKt
import com.oblavan.core.utils.StringUtilKt
import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.domain.models.TagModel
import com.oblavan.materials.presentation.models.BrandsKt
import com.oblavan.materials.presentation.ui.components.FilterChipKt
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

/**
 * Shared three-argument lambda body for several composition callbacks, selected by [branch].
 */
class ComposableLambdaHandler(
    @JvmField val branch: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns the Modifier built by branches 0–2 and 8; every other branch runs for its effect and
     * falls through to the Unit at the end.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (branch) {
            0, 1, 2 -> {
                return invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
            }

            3 -> {
                val path = p1 as Path
                val size = p2 as Size
                val density = arg1 as Density
                val progress = arg2 as State<*>
                // The corner radius shrinks to zero as the progress reaches one.
                val radius = with(density) {
                    // Worked value: progress 0.25 gives a radius of 0.75 × SearchBarKt.a dp,
                    // converted to pixels with the captured density; progress above one would make
                    // the factor negative.
                    Dp((1 - (progress.value as Number).toFloat()) * SearchBarKt.a).toPx()
                }
                // The rounded rect spans the whole size from the origin and is added to the
                // caller's path, so contours already in it are kept.
                path.addRoundRect(RoundRect(size.toRect(), CornerRadius(radius)))
            }

            // Only the arguments are cast here; apply chooses among its own cases by branch, and 7
            // lands in its else case.
            4, 5, 6, 7 -> {
                apply(p1 as Applier<Any?>, p2 as SlotWriter, p3 as RememberManager)
            }

            8 -> {
                // Branch 8 is not 0–2, so the Modifier overload sends it to its else case and
                // returns the pointer interop filter.
                return invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
            }

            9 -> {
                invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            }

            10 -> {
                invoke(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
            }

            // Calls arg1 with p1 as an Int, the captured product (possibly null) and p2 as a
            // nullable list; p3 is ignored, and the result is dropped in favour of Unit.
            11 -> {
                (arg1 as Function3<Int, Product?, List<*>?, Any?>).invoke(
                    (p1 as Number).toInt(), arg2 as Product?, p2 as List<*>?
                )
            }

            12 -> {
                invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            }

            else -> {
                // Any branch not listed above, including negative values, reaches the tag-chip
                // case of the LazyItemScope overload.
                invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            }
        }
        return Unit
    }

    /**
     * Runs as a slot-table change: branch 4 calls arg1 with the applier's current node and arg2,
     * and branch 5 hands arg1 the composition of the ComposerImpl held in arg2.
     */
    fun apply(applier: Applier<Any?>, writer: SlotWriter, manager: RememberManager) {
        when (branch) {
            4 -> {
                (arg1 as Function2<Any?, Any?, Any?>).invoke(applier.current, arg2)
            }

            5 -> {
                (arg1 as Function1<Any?, Any?>).invoke((arg2 as ComposerImpl).composition)
            }

            6 -> {
                // The move sits between beginInsert and endInsert so the writer is in insert mode
                // while the group at the anchor is moved out of the source table; the anchor is
                // resolved against that same table.
                writer.beginInsert()
                val sourceTable = arg1 as SlotTable
                writer.moveFrom(sourceTable, (arg2 as Anchor).toIndexFor(sourceTable), false)
                writer.endInsert()
            }

            else -> {
                // Branch 7, and any other value passed directly to apply, releases the movable
                // group at the writer's current position for the given content state reference.
                ComposerImpl.`_access$releaseMovableGroupAtCurrent`(
                    arg1 as ComposerImpl, arg2 as MovableContentStateReference, writer
                )
            }
        }
    }

    /**
     * Each case opens an outer replaceable group and closes it just before returning, so the slot
     * layout stays balanced from one recomposition to the next.
     */
    fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        when (branch) {
            0 -> {
                composer.startReplaceableGroup(-843180607)
                val rememberedValue =
                    ComposerRememberHelpers.startGroupsAndGetRemembered(composer, 773894976, -492369756)
                val scopeCanceller =
                    if (rememberedValue == Composer.Companion.Empty) {
                        ComposerRememberHelpers.rememberScopeCanceller(
                            EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext, composer),
                            composer
                        )
                    } else {
                        rememberedValue
                    }
                // This end and the next one have no matching start in this method, so they rely on
                // the helper having opened groups with the two keys it received.
                composer.endReplaceableGroup()

                val coroutineScope = (scopeCanceller as CompositionScopedCoroutineScopeCanceller).coroutineScope
                composer.endReplaceableGroup()
                val spec = arg2 as FiniteAnimationSpec<Float>
                composer.startReplaceableGroup(1157296644)
                val scopeChanged = composer.changed(coroutineScope)
                var animationModifier = composer.rememberedValue()
                // The animation modifier is rebuilt only when the coroutine scope differs from the
                // one recorded last time or the slot is empty, so its state survives ordinary
                // recompositions.
                if (scopeChanged || animationModifier == Composer.Companion.Empty) {
                    animationModifier = ContentSizeAnimationModifier(spec, coroutineScope)
                    composer.updateRememberedValue(animationModifier)
                }
                composer.endReplaceableGroup()
                val contentSizeAnimationModifier = animationModifier as ContentSizeAnimationModifier
                // The listener is assigned on every pass, even when the modifier is reused, so it
                // always points at the current arg1, which may be null.
                contentSizeAnimationModifier.listener = (arg1 as Function2<IntSize, IntSize, Unit>?)
                // Clipping comes first in the chain, outside the remembered size-animation
                // modifier.
                val result = modifier.clipToBounds().then(contentSizeAnimationModifier)
                composer.endReplaceableGroup()
                return result
            }

            1 -> {
                composer.startReplaceableGroup(-353972293)
                // A null arg1 falls back to NoIndication; the returned instance is the key for the
                // remembered draw modifier below.
                val indicationInstance = ((arg1 as Indication?) ?: NoIndication).rememberUpdatedInstance(
                    (arg2 as InteractionSource), composer, 0
                )
                composer.startReplaceableGroup(1157296644)
                val instanceChanged = composer.changed(indicationInstance)
                var drawModifier = composer.rememberedValue()
                if (instanceChanged || drawModifier == Composer.Companion.Empty) {
                    drawModifier = IndicationDrawModifier(indicationInstance)
                    composer.updateRememberedValue(drawModifier)
                }
                composer.endReplaceableGroup()
                val indicationDrawModifier = drawModifier as IndicationDrawModifier
                composer.endReplaceableGroup()
                return indicationDrawModifier
            }

            2 -> {
                composer.startReplaceableGroup(759876635)
                // The animated position is derived from the position provider in arg1 and becomes
                // the key of the remembered lambda.
                val animatedMagnifierPosition = SelectionMagnifierKt.`_access$rememberAnimatedMagnifierPosition`(
                    (arg1 as Function0<Offset>), composer, 0
                )
                val magnifierModifier = arg2 as Function1<Any?, Modifier>
                composer.startReplaceableGroup(1157296644)
                val positionChanged = composer.changed(animatedMagnifierPosition)
                var stateSwitchLambda = composer.rememberedValue()
                if (positionChanged || stateSwitchLambda == Composer.Companion.Empty) {
                    stateSwitchLambda = StateSwitchLambda(animatedMagnifierPosition, 8)
                    composer.updateRememberedValue(stateSwitchLambda)
                }
                composer.endReplaceableGroup()
                // arg2 builds the final Modifier from the remembered lambda, and its result is
                // returned unchanged.
                val result = magnifierModifier.invoke(stateSwitchLambda)
                composer.endReplaceableGroup()
                return result
            }

            else -> {
                composer.startReplaceableGroup(374375707)
                composer.startReplaceableGroup(-492369756)
                var filterValue = composer.rememberedValue()
                // The filter is remembered with no keys, so one instance lives for as long as this
                // group stays in the composition.
                if (filterValue == Composer.Companion.Empty) {
                    filterValue = PointerInteropFilter()
                    composer.updateRememberedValue(filterValue)
                }
                composer.endReplaceableGroup()
                val emptyInteropFilter = filterValue as PointerInteropFilter
                // Both callbacks are reassigned on every pass, so the kept filter always uses the
                // latest touch handler and disallow-intercept request; the request may be null.
                emptyInteropFilter.onTouchEvent = arg1 as Function1<MotionEvent, Boolean>
                emptyInteropFilter.requestDisallowInterceptTouchEvent =
                    arg2 as RequestDisallowInterceptTouchEvent?
                composer.endReplaceableGroup()
                return emptyInteropFilter
            }
        }
    }

    /**
     * Emits one navigation bar item for each entry of the list in arg1, using arg2 as the
     * selected-index state.
     */
    private fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 14) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // Worked case: changed 16 with an unchanged scope gives dirty 16 or 2 = 18, and 18 and 91
        // = 18, so a skipping composer jumps to the group end; a changed scope gives dirty 20, and
        // 20 and 91 = 16, so the items are emitted.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val selectedIndexState = arg2 as MutableIntState
            var i = 0
            for (bottomNavigationItem in arg1 as List<BottomNavigationItem>) {
                val nextIndex = i + 1
                // An item is selected only when the value read from the state through the helper
                // equals its position; with three items and a value of 1, only the second item is
                // selected.
                val selected =
                    BottomNavigationComponentKt.`_access$BottomNavigationComponent$lambda$0`(selectedIndexState) == i
                val navigationBarItemColors = UtilityKt.getNavigationBarItemColors(composer, 0)
                composer.startReplaceableGroup(-1513174752)
                // The click lambda is keyed on both the state object and the position, so an item
                // that moves to a new position gets a rebuilt lambda.
                val keysChanged = composer.changed(selectedIndexState) or composer.changed(i)
                var clickValue = composer.rememberedValue()
                if (keysChanged || clickValue == Composer.Companion.Empty) {
                    clickValue = IndexedLambda(selectedIndexState, i)
                    composer.updateRememberedValue(clickValue)
                }
                val indexedLambda = clickValue as Function0<Unit>
                composer.endReplaceableGroup()
                // Only the scope bits of dirty (mask 0xe) are forwarded, combined with a fixed
                // constant for the other arguments.
                NavigationBarKt.NavigationBarItem(
                    scope,
                    selected,
                    indexedLambda,
                    ComposableLambdaKt.composableLambda(
                        composer, 1718394444, true,
                        BottomNavigationBadgeContent2(bottomNavigationItem, i, selectedIndexState)
                    ) as Function2<Composer, Int, Unit>,
                    null,
                    false,
                    ComposableLambdaKt.composableLambda(
                        composer, -1337854231, true,
                        AppWalkthroughPage3Updater(bottomNavigationItem, i, selectedIndexState, 29)
                    ) as Function2<Composer, Int, Unit>,
                    true,
                    navigationBarItemColors,
                    null,
                    composer,
                    (dirty and 0xe) or 0xd80c00,
                    280
                )
                // The position advances only after the item is emitted, so the first entry uses 0
                // both in the selection test and in the remembered keys.
                i = nextIndex
            }
        }
    }

    private fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // With changed 16, 16 and 0x51 is 16, so a skipping composer reuses its previous output; a
        // cleared 16 bit or any set bit of 0x41 makes the item emit again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TermsAndConditionsBottomSheetKt.TermsAndConditionsListItem(
                arg1 as List<String>,
                arg2 as Function0<Unit>,
                (arg2 as Function0<Unit>),
                composer, 8
            )
        }
    }

    /**
     * Both cases use the same skip test as the column content and then render a filter chip whose
     * click handler is remembered against the identity of arg2.
     */
    fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (branch) {
            12 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null model, a null id or an id that is not a number passes null to
                    // getBrandById; only the title of the result is used as the chip label.
                    val brand = BrandsKt.getBrandById((arg1 as BrandModel?)?.id?.toIntOrNull()).title
                    composer.startReplaceableGroup(-1337881222)
                    val onClick = arg2 as Function0<Unit>?
                    val onClickChanged = composer.changedInstance(onClick)
                    val rememberedValue = composer.rememberedValue()
                    // changedInstance compares the handler object, so a new lambda instance
                    // rebuilds the wrapped handler while the same instance reuses the stored one.
                    val onChipClick = (if (onClickChanged || rememberedValue == Composer.Companion.Empty) {
                        ComposerRememberHelpers.rememberWrappedFunction(onClick, 9, composer)
                    } else {
                        rememberedValue
                    }) as Function0<Unit>
                    composer.endReplaceableGroup()
                    FilterChipKt.FilterChip(0, brand, onChipClick, composer, 6)
                }
            }

            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null tag model or a null name is passed through getValueOrEmpty before it
                    // becomes the chip label.
                    val tagName = StringUtilKt.getValueOrEmpty((arg1 as TagModel?)?.name)
                    composer.startReplaceableGroup(-1337880893)
                    val onClick = arg2 as Function0<Unit>?
                    val onClickChanged = composer.changedInstance(onClick)
                    val rememberedValue = composer.rememberedValue()
                    val onChipClick = (if (onClickChanged || rememberedValue == Composer.Companion.Empty) {
                        ComposerRememberHelpers.rememberWrappedFunction(onClick, 10, composer)
                    } else {
                        rememberedValue
                    }) as Function0<Unit>
                    composer.endReplaceableGroup()
                    FilterChipKt.FilterChip(1, tagName, onChipClick, composer, 6)
                }
            }
        }
    }
}
