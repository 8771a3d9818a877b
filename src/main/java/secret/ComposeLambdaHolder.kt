/*
 * Packs the arguments of one of five composable calls into a single Function2<Composer, Int, Unit>
 * that the Compose runtime can invoke again later. Each public constructor fixes kind and spreads
 * its arguments over the shared slots first to fourth, flag and flags. Invoke switches on kind,
 * casts the slots back and makes the call. Slot order differs per constructor, so a constructor
 * and its branch in invoke must change together.
 */
package secret

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ChipColors
import androidx.compose.material.ChipKt
import androidx.compose.material.ContentAlphaKt
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.navigation.NavController

import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel
import com.oblavan.home.pdpviewmore.navigation.ProductDetailsViewMoreDestinationKt
import com.oblavan.order.digitalcatalog.composables.PendingOrderProductItemCardKt
import com.oblavan.order.digitalcatalog.intent.PendingOrdersViewStates
import com.oblavan.order.digitalcatalog.model.PendingOrderDetail
import com.oblavan.order.digitalcatalog.navigation.PendingOrderDestinationKt
import com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel

import kotlinx.coroutines.flow.Flow

// kind picks the composable this instance runs: 0 chip content, 1 time picker item,
// 2 product details view more, 3 pending order item card, anything else pending orders
@Suppress("UNCHECKED_CAST")
class ComposeLambdaHolder private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val flag: Boolean,
    private val flags: Int,
    private val fourth: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Chip slots: state, function, colors and content fill first to fourth, the Boolean goes to
     * flag and flags1 goes to flags.
     */
    constructor(
        state: State<*>,
        function: Function2<Composer, Int, Unit>,
        colors: ChipColors,
        flags: Boolean,
        flags1 : Int,
        content: Function3<RowScope, Composer, Int, Unit>
    ) : this(0, state, function, colors, flags, flags1, content)

    /**
     * Time picker slots: selected goes to flag, so shape takes first and the rest shift up by one.
     */
    constructor(
        selected: Boolean,
        shape: Shape,
        onClick: Function0<Unit>,
        colors: TimePickerColors,
        content: Function3<RowScope, Composer, Int, Unit>,
        flags: Int
    ) : this(1, shape, onClick, colors, selected, flags, content)

    /**
     * Product details slots: components goes to fourth although it is listed before flagSet.
     */
    constructor(
        viewModel: ProductDetailsViewModel,
        prodDetailsCallback: Flow<*>,
        navigator: NavController,
        flag: Boolean,
        components: Components,
        flagSet: Int
    ) : this(2, viewModel, prodDetailsCallback, navigator, flag, flagSet, components)

    /**
     * Pending order item slots: updateProductStatus goes to fourth, after both click callbacks.
     */
    constructor(
        detail: PendingOrderDetail,
        flag: Boolean,
        clickText: Function1<*, *>,
        clickProduct: Function1<*, *>,
        updateProductStatus: Function1<*, *>,
        flags: Int
    ) : this(3, detail, clickText, clickProduct, flag, flags, updateProductStatus)

    /**
     * Pending orders slots: navigator is second and the flow is third, the reverse of product
     * details. Only this constructor sets kind 4, so only it reaches the else branch.
     */
    constructor(
        viewModel: PendingOrdersViewModel,
        navigator: NavController,
        prodDetailsCallback: Flow<*>,
        detailsOrderCallback: PendingOrdersViewStates,
        flag1: Boolean,
        flags: Int
    ) : this(4, viewModel, navigator, prodDetailsCallback, flag1, flags, detailsOrderCallback)

    /**
     * Only the chip branch reads p2; the other branches ignore it and forward their stored flags.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // Skips only when the composer is skipping and p2 masked with 0xb is exactly 2: p2
                // = 6 gives 2 and may skip, while p2 = 3 gives 3 and always runs.
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            139076687, p2, -1,
                            "androidx.compose.material.Chip.<anonymous> (Chip.kt:108)"
                        )
                    }
                    // Provides LocalContentAlpha as the alpha of the color held in the first
                    // slot's State, and runs the chip content inside that provider.
                    CompositionLocalKt.CompositionLocalProvider(
                        arrayOf<ProvidedValue<*>>(
                            ContentAlphaKt.getLocalContentAlpha()
                                .provides(Color.getAlpha_impl(ChipKt.`_access$Chip$lambda$1`(first as State<Color>)))
                        ),
                        ComposableLambdaKt.composableLambda(
                            p1, 667535631, true,
                            ChipContentLambda(
                                second as Function2<Composer, Int, Unit>,
                                third as ChipColors,
                                flag,
                                flags,
                                fourth as Function3<RowScope, Composer, Int, Unit>
                            )
                        ) as Function2<Composer, Int, Unit>,
                        p1, 56
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            // Branches 1 to 4 set bit 1 in the stored flags and pass them through
            // updateChangedFlags as the changed argument, so flags = 6 becomes 7.
            1 -> TimePickerKt.g(
                flag,
                first as Shape,
                second as Function0<Unit>,
                third as TimePickerColors,
                fourth as Function3<RowScope, Composer, Int, Unit>,
                p1,
                RecomposeScopeImplKt.updateChangedFlags(flags or 1)
            )
            // Only the raw Flow type is checked by this cast, because its element type is erased.
            2 -> ProductDetailsViewMoreDestinationKt.ProductDetailsViewMoreDestination(
                first as ProductDetailsViewModel,
                second as Flow<Nothing>,
                third as NavController,
                flag,
                fourth as Components,
                p1,
                RecomposeScopeImplKt.updateChangedFlags(flags or 1)
            )
            // A slot holding the wrong class throws ClassCastException when invoke runs, not when
            // the holder is built.
            3 -> PendingOrderProductItemCardKt.PendingOrderProductItemCard(
                first as PendingOrderDetail,
                flag,
                second as (Any?) -> Unit,
                third as (Any?) -> Unit,
                fourth as (Any?) -> Unit,
                p1,
                RecomposeScopeImplKt.updateChangedFlags(flags or 1)
            )
            else -> PendingOrderDestinationKt.PendingOrderDestination(
                first as PendingOrdersViewModel,
                second as NavController,
                third as Flow<Nothing>,
                fourth as PendingOrdersViewStates,
                flag,
                p1,
                RecomposeScopeImplKt.updateChangedFlags(flags or 1)
            )
        }
    }
}
