/*
 * Packs many small composable calls and one tab-row measure pass into a single class, so each
 * instance carries a variant number, a captured changed flag word and up to three captured values.
 * The secondary constructors put their arguments into first, second and third in a fixed order,
 * and each branch of invoke casts them back in that same order, so a constructor and its branch
 * must change together. The two-argument invoke is the measure policy for variant 7 and, for every
 * other variant, a restart callback that forwards to the Composer overload. That overload picks
 * one branch by variant. Most branches re-enter a composable with the captured arguments, and a
 * few run an inline body with tracing and skip checks.
 */
package secret

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetcher
import androidx.compose.foundation.text.a
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SimpleLayout
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.c
import androidx.compose.material.BackLayerTransition
import androidx.compose.material.BackdropValue
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.TabPosition
import androidx.compose.material3.TooltipPopup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.window.PopupPositionProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

import com.bumptech.glide.integration.compose.Placeholder
import com.bumptech.glide.integration.compose.a as glideImage
import com.oblavan.bonus.bonusespdp.model.BonusesPDPScreenDataModel
import com.oblavan.bonus.bonusespdp.view.element.BonusesButton
import com.oblavan.bonus.view.element.ConditionsBottomSheet
import com.oblavan.capabilities.presentation.model.suggestedcart.SuggestedCartProduct
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.OutOfStockProductSelector
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsOfferName
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.clients.presentation.navigation.AddClientsScreenDestination
import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel
import com.oblavan.clients.profile.view.elements.ClientDetailsTab
import com.oblavan.clients.profile.view.elements.ClientNotesTab
import com.oblavan.common.model.bonus.levels.Prizes
import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.home.popups.model.response.PopUpDataResponse
import com.oblavan.home.popups.view.HomePopUpBottomSheet
import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.presentation.ui.components.BrandsComponent
import com.oblavan.offers.view.elements.EventOfferProductCarousel
import com.oblavan.order.digitalcatalog.composables.PendingOrderATCCounter
import com.oblavan.order.myorder.models.MyOrderScreenDataModel
import com.oblavan.order.myorder.view.elements.MyOrderTabLayout
import com.oblavan.order.view.elements.StockOutProductCard
import com.oblavan.order.view.elements.SuggestedCartProductCard

import kotlin.jvm.internal.Lambda

/**
 * Several composable restart lambdas and one tab row measure lambda sharing one class;
 * [variant] selects the body and [first], [second], [third] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ThreeLineContentLambda(
    @JvmField val changed: Int,
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Routes the three slot lambdas to variant 8 in this order: optional content in first, main
     * content in second, secondary content in third. A null optionalContent is allowed because
     * branch 8 reaches it through a safe call.
     */
    constructor(
        changed: Int,
        optionalContent: Function2<Composer, Int, Unit>?,
        content: Function2<Composer, Int, Unit>?,
        secondaryContent: Function2<Composer, Int, Unit>?,
    ) : this(changed, 8, optionalContent, content, secondaryContent)

    /**
     * Stores the arguments reversed for variant 15: modifier goes to first and placeholder to
     * third. Branch 15 reads them back in that swapped order before it calls the image composable.
     */
    constructor(placeholder: Placeholder?, model: String?, modifier: Modifier?, changed: Int) :
        this(changed, 15, modifier, model, placeholder)

    /**
     * Puts the callback in third for whatever variant the caller passes, so a branch fed by this
     * constructor finds its function value there.
     */
    constructor(first: Any?, callback: Function1<*, *>?, second: Any?, changed: Int, variant: Int) :
        this(changed, variant, first, second, callback)

    /**
     * Places text into second and keeps the caller's first and third as given, which fits branches
     * that read a String from second, such as 17 and 25.
     */
    constructor(text: String?, first: Any?, third: Any?, changed: Int, variant: Int) :
        this(changed, variant, first, text, third)

    /**
     * For variant 7, p1 and p2 are the measure scope and the constraints, and the result is the
     * layout's measure result. For every other variant they are the Composer and the boxed changed
     * flags, and the call returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (variant) {
            7 -> {
                // Tab row measurement: every tab gets an equal share of the width,
                // the row is as tall as the tallest tab
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                // Worked example: a maxWidth of 360 with 4 tabs gives a tabWidth of 90. Because of
                // integer division, 362 with 4 tabs also gives 90, so 2 pixels of the row stay
                // unfilled by tabs.
                val tabRowWidth = constraints.maxWidth
                // Subcomposes the tab content held in first under the Tabs slot key, and each
                // returned measurable is one tab.
                val tabMeasurables = scope.subcompose(TabRowSlot.Tabs, first as Function2<Composer, Int, Unit>)
                val tabCount = tabMeasurables.size
                val tabWidth = tabRowWidth / tabCount
                val tabPlaceables = tabMeasurables.map {
                    // Setting both min and max width to tabWidth forces every tab to exactly the
                    // shared width, while the incoming height bounds stay as they are.
                    it.measure(constraints.copy(minWidth = tabWidth, maxWidth = tabWidth))
                }
                // The elvis fallback gives a height of 0 if no placeable comes back.
                val tabRowHeight = tabPlaceables.maxByOrNull { it.height }?.height ?: 0
                // Positions come from index times width, not from measured sizes. With a tabWidth
                // of 90 px, the tab at index 2 starts at 180 px, converted to dp.
                val tabPositions = List(tabCount) { index ->
                    with(scope) { TabPosition(tabWidth.toDp() * index, tabWidth.toDp()) }
                }
                // The row reports the full incoming max width and the tallest tab height.
                // Placement of the tabs and use of the captured second and third lambdas are left
                // to TabRowPlacementLambda, which receives the placeables, positions and sizes
                // computed here.
                scope.layout(
                    tabRowWidth,
                    tabRowHeight,
                    placementBlock = TabRowPlacementLambda(
                        tabPlaceables,
                        scope,
                        second as Function2<*, *, *>,
                        tabWidth,
                        constraints,
                        tabRowHeight,
                        third as Function3<*, *, *, *>,
                        tabPositions,
                        changed,
                        tabRowWidth
                    )
                )
            }
            else -> {
                // For all non-measure variants p2 arrives boxed, so Number.toInt unwraps the flags
                // before dispatch.
                invoke(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
        }
    }

    /**
     * changedFlags are the flags passed in by the caller, and only the inline branches 4, 6, 8 and
     * 12 test them for skipping. The captured changed value is what gets handed on to the
     * composables called here.
     */
    fun invoke(composer: Composer, changedFlags: Int) {
        when (variant) {
            // Restart branches like this one call the target composable again with the captured
            // arguments. "changed or 1" sets the lowest flag bit, and the result then goes through
            // updateChangedFlags before it reaches the callee.
            0 -> Canvas(
                first as Modifier,
                second as String,
                third as (DrawScope) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            1 -> LazyLayoutPrefetcher(
                first as LazyLayoutPrefetchState,
                second as LazyLayoutItemContentFactory,
                third as SubcomposeLayoutState,
                composer,
                updateChangedFlags(changed or 1)
            )
            // The captured holder is the receiver here, second is the key and third is the
            // content.
            2 -> (first as DefaultSaveableStateHolder).SaveableStateProvider(
                second,
                third as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(changed or 1)
            )
            3 -> a(
                first as Modifier,
                second as TextFieldSelectionManager,
                third as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(changed or 1)
            )
            // When the masked flags equal 2 and the composer is skipping, the previous output is
            // kept and nothing below runs. Otherwise the body runs between optional trace markers.
            4 -> if ((changedFlags and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        935424596, changedFlags, -1,
                        "androidx.compose.foundation.text.selection.SelectionContainer.<anonymous>.<anonymous> (SelectionContainer.kt:95)"
                    )
                }
                val modifier = first as Modifier
                val manager = second as SelectionManager
                // The manager's modifier is chained after the captured modifier. The inner content
                // is wrapped by composableLambda under a fixed key, so this composer keeps it as
                // one stable lambda across recompositions.
                SimpleLayout(
                    modifier.then(manager.modifier),
                    composableLambda(
                        composer, 1375295262, true,
                        c(third as Function2<Composer, Int, Unit>, changed, manager)
                    ),
                    composer,
                    48,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            5 -> BackLayerTransition(
                first as BackdropValue,
                second as Function2<Composer, Int, Unit>,
                third as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(changed or 1)
            )
            6 -> if ((changedFlags and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        7524271, changedFlags, -1,
                        "androidx.compose.material.Button.<anonymous> (Button.kt:116)"
                    )
                }
                // The alpha provided to descendants comes from the alpha channel of the color in
                // the captured State. Reading value here makes this branch follow changes to that
                // state.
                CompositionLocalProvider(
                    arrayOf<ProvidedValue<*>>(LocalContentAlpha provides (first as State<Color>).value.alpha),
                    composableLambda(
                        composer, -1699085201, true,
                        PaddedContentLambda(second as PaddingValues, third as Function3<*, *, *, *>, changed, 1)
                    ),
                    composer,
                    56
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Each slot receives its own three-bit field of the captured flags, taken by shifting
            // 12, 6 or 9 and masking with 0xe. For example, a changed of 0x2000 shifted by 12
            // gives 2 for the optional slot, and the mask drops the lowest bit.
            8 -> if ((changedFlags and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -318094245, changedFlags, -1,
                        "androidx.compose.material.ThreeLine.ListItem.<anonymous>.<anonymous> (ListItem.kt:324)"
                    )
                }
                // This replaceable group wraps only the optional slot, so the group structure
                // matches whether optionalContent is null or present. The main and secondary
                // content then run in that order.
                composer.startReplaceableGroup(-755940677)
                val optionalContent = first as Function2<Composer, Int, Unit>?
                optionalContent?.invoke(composer, changed shr 12 and 0xe)
                composer.endReplaceableGroup()
                (second as Function2<Composer, Int, Unit>).invoke(composer, changed shr 6 and 0xe)
                (third as Function2<Composer, Int, Unit>).invoke(composer, changed shr 9 and 0xe)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            9 -> TooltipPopup(
                first as PopupPositionProvider,
                second as () -> Unit,
                third as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(changed or 1)
            )
            // Unlike the other restart branches, the lowest bit is ORed in after
            // updateChangedFlags. The captured lambda receives second and third as its two
            // arguments.
            10 -> (first as ComposableLambdaImpl).invoke(second, third, composer, updateChangedFlags(changed) or 1)
            11 -> (first as SecondarySaveableStateHolder).SaveableStateProvider(
                second,
                third as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(changed or 1)
            )
            12 -> if ((changedFlags and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1471621628, changedFlags, -1,
                        "androidx.compose.ui.platform.ProvideAndroidCompositionLocals.<anonymous> (AndroidCompositionLocals.android.kt:117)"
                    )
                }
                // The captured flags move three bits up into the 0x380 field and are combined with
                // 0x48. For example, a changed of 0x70 becomes 0x380, which gives 0x3C8.
                ProvideCommonCompositionLocals(
                    first as AndroidComposeView,
                    second as AndroidUriHandler,
                    third as Function2<Composer, Int, Unit>,
                    composer,
                    changed shl 3 and 0x380 or 0x48
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Same composable as branch 12, but typed through Owner and UriHandler and re-entered
            // with the restart flags instead of a computed flag word.
            13 -> ProvideCommonCompositionLocals(
                first as Owner,
                second as UriHandler,
                third as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(changed or 1)
            )
            // The back stack entry is the receiver, second supplies the saveable state holder and
            // third is the content.
            14 -> (first as NavBackStackEntry).LocalOwnersProvider(
                second as SaveableStateHolder,
                third as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(changed or 1)
            )
            15 -> glideImage(
                third as Placeholder,
                second as String,
                first as Modifier,
                composer,
                updateChangedFlags(changed or 1)
            )
            // From here on, several branches read the slots out of order: 16 passes third before
            // second. A caller building this variant must therefore put the callback in third and
            // the data model in second.
            16 -> BonusesButton(
                first as Prizes,
                third as (Any?) -> Unit,
                second as BonusesPDPScreenDataModel,
                composer,
                updateChangedFlags(changed or 1)
            )
            17 -> ConditionsBottomSheet(
                second as String,
                first as String,
                third as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            18 -> OutOfStockProductSelector(
                first as List<SuggestedCartProduct>,
                second as () -> Unit,
                third as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            19 -> ProductDetailsOfferName(
                second as String,
                first as String,
                third as String,
                composer,
                updateChangedFlags(changed or 1)
            )
            20 -> AddClientsScreenDestination(
                first as ClientsViewModel,
                second as () -> Unit,
                third as MutableState<Boolean>,
                composer,
                updateChangedFlags(changed or 1)
            )
            21 -> ClientDetailsTab(
                first as ClientModel,
                second as () -> Unit,
                third as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            // Here third, the single-argument callback, is passed before second, the
            // three-argument callback.
            22 -> ClientNotesTab(
                first as SnapshotStateList<String>,
                third as (Any?) -> Unit,
                second as (Any?, Any?, Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            23 -> HomePopUpBottomSheet(
                first as PopUpDataResponse,
                third as (Any?) -> Unit,
                second as List<*>,
                composer,
                updateChangedFlags(changed or 1)
            )
            24 -> BrandsComponent(
                first as BrandModel,
                second as List<*>,
                third as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            25 -> EventOfferProductCarousel(
                second as String,
                first as OfferEvent,
                third as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            // Both callbacks are swapped relative to slot order: third is passed first and second
            // last.
            26 -> PendingOrderATCCounter(
                first as MutableIntState,
                third as (Any?) -> Unit,
                second as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            27 -> MyOrderTabLayout(
                first as MyOrderScreenDataModel,
                second as () -> Unit,
                third as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            // Like 17, 19 and 25, this branch passes second before first, and third is cast to
            // Double.
            28 -> StockOutProductCard(
                second as String,
                first as String,
                third as Double,
                composer,
                updateChangedFlags(changed or 1)
            )
            else -> SuggestedCartProductCard(
                second as String,
                first as SuggestedCartProduct,
                third as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
