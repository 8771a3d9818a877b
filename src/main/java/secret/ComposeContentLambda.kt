/*
 * Sends one captured receiver, target, to one of many composable bodies or to a slot callback,
 * chosen by kind. The untyped invoke treats kind 9 as a callback that takes a slot index and a
 * stored value. Every other kind casts its two arguments to a Composer and an Int and forwards
 * them to the typed invoke. There, index means different things per kind: an item index for the
 * lazy list, grid, staggered grid and pager kinds, and stored changed flags for the kinds that
 * re-run a composable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.grid.LazyGridInterval
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridInterval
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScopeImpl
import androidx.compose.foundation.pager.PagerIntervalContent
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.text.TextFieldCursorHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.`ComposableSingletons$SnackbarKt`
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.PopupLayout
import androidx.constraintlayout.compose.Measurer
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator
import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.capabilities.presentation.model.pdp.response.Sections
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsContent
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsItem
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.onboarding.forgotpassword.models.CallDetailsModel
import com.oblavan.onboarding.forgotpassword.view.CallDetailsComponent
import com.oblavan.order.discountscale.models.DiscountScaleScreenDataModel
import com.oblavan.order.discountscale.view.elements.DiscountTable
import com.oblavan.order.models.MilestoneElement
import com.oblavan.order.view.elements.IndividualMilestoneElement
import com.oblavan.order.view.elements.PricingCard
import com.oblavan.referrals.domain.models.ReferralsPeriod
import com.oblavan.referrals.presentation.ui.ReferralSummary
import kotlin.jvm.internal.Lambda

/**
 * target is cast according to kind, so pairing a kind with a receiver of another type fails with a
 * ClassCastException when the lambda runs.
 */
class ComposeContentLambda(@JvmField val target: Any?, @JvmField val index: Int, @JvmField val kind: Int) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            9 -> {
                // Slot callback: p1 is the slot index, p2 the stored value
                val intValue = (p1 as Number).toInt()
                // Only remember observers and recompose scopes are acted on; any other stored
                // value is ignored.
                if (p2 is RememberObserver) {
                    val impl = target as ComposerImpl
                    impl.H.reposition(index)
                    ComposerImpl.w(impl, androidx.compose.runtime.a_2(p2, intValue))
                } else if (p2 is RecomposeScopeImpl) {
                    p2.release()
                    val impl = target as ComposerImpl
                    impl.H.reposition(index)
                    ComposerImpl.w(impl, androidx.compose.runtime.b(p2, intValue))
                }
            }
            else -> invoke(p1 as Composer, (p2 as Number).toInt())
        }
        // Unit is returned for every kind, including ignored slot values.
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // index holds the flags stored from the earlier call, and its lowest bit is set before
            // updateChangedFlags; kinds 5, 6, 8, 10 to 12 and 14 onward follow the same pattern.
            0 -> (target as InfiniteTransition).`run$animation_core_release`(composer, updateChangedFlags(index or 1))
            1 -> {
                // Skips only when the flags masked with 0xb equal 2 (bit 1 set, bits 0 and 3
                // clear) and the composer allows skipping. For example, changed 2 or 6 can skip,
                // while changed 3 gives 3 after masking and always composes.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tracing calls are made only while a trace is in progress, and they wrap just
                    // the item body.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -824725566, changed, -1,
                            "androidx.compose.foundation.lazy.LazyListItemProviderImpl.Item.<anonymous> (LazyListItemProvider.kt:76)"
                        )
                    }
                    val holder = target as LazyListItemHolder
                    // intervals.get(index) returns the interval that holds the global index, and
                    // subtracting its start gives the position inside it. For example, an interval
                    // starting at 10 and index 13 give offset 3.
                    val interval = (holder.intervalContent as LazyLayoutIntervalContent<LazyListInterval>).intervals.get(index)
                    val offset = index - interval.startIndex
                    val item = interval.value.item
                    // The list kind passes the holder's item scope and flags 0, while the grid and
                    // staggered grid kinds pass their shared scope objects and flags 6.
                    item.invoke(holder.itemScope, offset, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            726189336, changed, -1,
                            "androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl.Item.<anonymous> (LazyGridItemProvider.kt:75)"
                        )
                    }
                    val holder = target as LazyGridItemHolder
                    val interval = (holder.intervalContent as LazyLayoutIntervalContent<LazyGridInterval>).intervals.get(index)
                    val offset = index - interval.startIndex
                    interval.value.item.invoke(LazyGridItemScopeImpl, offset, composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            608834466, changed, -1,
                            "androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderImpl.Item.<anonymous> (LazyStaggeredGridItemProvider.kt:77)"
                        )
                    }
                    val holder = target as LazyStaggeredGridItemHolder
                    val interval = (holder.intervalContent as LazyLayoutIntervalContent<LazyStaggeredGridInterval>).intervals.get(index)
                    val offset = index - interval.startIndex
                    interval.value.item.invoke(LazyStaggeredGridItemScopeImpl, offset, composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1142237095, changed, -1,
                            "androidx.compose.foundation.pager.PagerLazyLayoutItemProvider.Item.<anonymous> (LazyLayoutPager.kt:188)"
                        )
                    }
                    val provider = target as PagerLazyLayoutItemProvider
                    val interval = provider.b.intervals.get(index)
                    val offset = index - interval.startIndex
                    (interval.value as PagerIntervalContent).item.invoke(provider.d, offset, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            5 -> TextFieldCursorHandle(target as TextFieldSelectionManager, composer, updateChangedFlags(index or 1))
            6 -> (target as ComposableContentOwner).Content(composer, updateChangedFlags(index or 1))
            7 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1812633777, changed, -1,
                            "androidx.compose.material3.Snackbar.<anonymous> (Snackbar.kt:222)"
                        )
                    }
                    val data = target as SnackbarData
                    // This keyed group holds the remembered click handler. A new
                    // SnackbarActionClick is made only when data differs from the last composition
                    // or nothing has been remembered yet (Composer.Empty). Otherwise the
                    // IconButton gets the same handler on every recomposition.
                    composer.startReplaceableGroup(1157296644)
                    val dataChanged = composer.changed(data)
                    var onClick = composer.rememberedValue()
                    if (dataChanged || onClick === Composer.Empty) {
                        onClick = SnackbarActionClick(data, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    IconButton(
                        onClick as Function0<Unit>, null, false, null, null,
                        `ComposableSingletons$SnackbarKt`.INSTANCE.`getLambda_1$material3_release`(), composer, 196608,
                        30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            8 -> (target as ComposableContentSource).Content(composer, updateChangedFlags(index or 1))
            10 -> (target as ComposeView).Content(composer, updateChangedFlags(index or 1))
            11 -> (target as ComposableContentProvider).Content(composer, updateChangedFlags(index or 1))
            12 -> (target as PopupLayout).Content(composer, updateChangedFlags(index or 1))
            // Unlike the other kinds, kind 13 passes index with its lowest bit set directly,
            // without updateChangedFlags.
            13 -> (target as Measurer).createDesignElements(composer, index or 1)
            14 -> DialogHost(target as DialogNavigator, composer, updateChangedFlags(index or 1))
            // Kinds 15 to 20 and the else branch each re-run one app composable, with target cast
            // to its model type.
            15 -> ProductDetailsContent(target as Components, composer, updateChangedFlags(index or 1))
            16 -> ProductDetailsItem(target as Sections, composer, updateChangedFlags(index or 1))
            17 -> CallDetailsComponent(target as CallDetailsModel, composer, updateChangedFlags(index or 1))
            18 -> DiscountTable(target as DiscountScaleScreenDataModel, composer, updateChangedFlags(index or 1))
            19 -> PricingCard(target as OrderListItem, composer, updateChangedFlags(index or 1))
            20 -> IndividualMilestoneElement(target as MilestoneElement, composer, updateChangedFlags(index or 1))
            else -> ReferralSummary(target as ReferralsPeriod, composer, updateChangedFlags(index or 1))
        }
    }
}
