/*
 * Acts as a three-argument function holding a kind number and four untyped captures, each cast to
 * the type that kind expects. The generic invoke is the entry point: kind 0 returns an enter/exit
 * animation modifier, kind 3 shows the cuv search screen, and other kinds go through the typed
 * invoke. That invoke shows a delete option list for kind 1, an order-by list for kind 2 and the
 * maximum-amount content otherwise. Callers must store values whose types match the kind, or a
 * cast fails with ClassCastException.
 */
package secret

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import com.oblavan.capabilities.presentation.model.orderby.OrderByData
import com.oblavan.capabilities.presentation.reusableComponents.ConfirmDeleteBottomSheetKt
import com.oblavan.capabilities.presentation.reusableComponents.search.OrderByBottomSheetKt
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.view.MaximumAmountBottomSheetKt
import com.oblavan.order.view.elements.CuvSearchScreenKt
import com.oblavan.order.viewmodels.OrderViewModel
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class BottomSheetContentLambda8 : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    // Selects which of the merged lambda bodies runs
    @JvmField val kind: Int
    /**
     * Meaning depends on kind: first is a String for kind 1, a list of OrderByData for kind 2, an
     * AnimatedVisibilityScope for kind 0 and an OrderScreenDataModel for kind 3.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(kind: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) : super(3) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Takes fourth first and kind last, typed for the kinds that need two strings and a
     * no-argument callback. These are kind 1, where second must be a function, and the
     * maximum-amount kinds, where second must be a String.
     */
    constructor(fourth: String?, first: String?, second: Any?, third: Function0<*>?, kind: Int) : super(3) {
        this.kind = kind
        this.fourth = fourth
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Reached from the generic invoke for every kind except 0 and 3. It branches on kind again, so
     * any kind other than 1 and 2, such as 4, lands in the maximum-amount branch. No branch uses
     * scope.
     */
    fun invoke(
        scope: ColumnScope,
        composer: Composer,
        i: Int,
    ) {
        when (kind) {
            1 -> {
                // Skips re-rendering when the masked flags equal 16 and the composer allows
                // skipping. For example, i = 16 gives 16 and 0x51 = 16 and is skipped, while i =
                // 17 gives 17 and is drawn again.
                if ((i and 0x51 == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(
                            -1059826407,
                            i,
                            -1,
                            "com.oblavan.capabilities.presentation.reusableComponents.ConfirmDeleteBottomSheet.<anonymous> (ConfirmDeleteBottomSheet.kt:52)",
                        )
                    }
                    // Kind 1 passes fourth and first as the strings and second then third as the
                    // callbacks.
                    ConfirmDeleteBottomSheetKt.DeleteOptionList(
                        fourth as String,
                        first as String,
                        second as () -> Unit,
                        third as () -> Unit,
                        composer,
                        0,
                    )
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                }
            }
            2 -> {
                if ((i and 0x51 == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(
                            309249833,
                            i,
                            -1,
                            "com.oblavan.capabilities.presentation.reusableComponents.search.OrderByBottomSheet.<anonymous> (OrderByBottomSheet.kt:67)",
                        )
                    }
                    // Kind 2 passes the option list, the selected option, a no-argument callback
                    // and a callback taking the chosen option, with changed flags 0x48 instead of
                    // 0.
                    OrderByBottomSheetKt.OrderByListItem(
                        first as List<OrderByData>,
                        second as OrderByData,
                        third as () -> Unit,
                        fourth as (OrderByData) -> Unit,
                        composer,
                        0x48,
                    )
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                }
            }
            else -> {
                if ((i and 0x51 == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(
                            504573280,
                            i,
                            -1,
                            "com.oblavan.order.view.MaximumAmountBottomSheet.<anonymous> (MaximumAmountBottomSheet.kt:56)",
                        )
                    }
                    MaximumAmountBottomSheetKt.MaximumAmountSheetContent(
                        fourth as String,
                        first as String,
                        second as String,
                        third as () -> Unit,
                        composer,
                        0,
                    )
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                }
            }
        }
    }

    /**
     * Kinds 0 and 3 are handled inline and return from their own branch; the rest cast their
     * arguments, call the typed invoke and return Unit.
     */
    override fun invoke(v1: Any?, v2: Any?, v3: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = v1 as Modifier
                val composer = v2 as Composer
                val changed =
                    ComposeGroups.startComposedGroup(
                        v3 as Number,
                        modifier,
                        "\$this\$composed",
                        composer,
                        1840112047,
                    )
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventStart(
                        1840112047,
                        changed,
                        -1,
                        "androidx.compose.animation.AnimatedVisibilityScope.animateEnterExit.<anonymous> (AnimatedVisibility.kt:671)",
                    )
                }
                // Builds the enter/exit modifier from the scope's transition with the stored enter
                // transition, exit transition and label. It is appended with then, so the incoming
                // modifier's elements stay first, and unlike the other kinds the result is a
                // Modifier, not Unit.
                val animatedModifier =
                    modifier.then(
                        EnterExitTransitionKt.createModifier(
                            (first as AnimatedVisibilityScope).transition,
                            second as EnterTransition,
                            third as ExitTransition,
                            fourth as String,
                            composer,
                            0,
                        ),
                    )
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventEnd()
                }
                // Closes the replaceable group this branch runs in before returning. Compose
                // requires group starts and ends to balance, so this call must remain on kind 0's
                // return path.
                composer.endReplaceableGroup()
                return animatedModifier
            }
            1 -> {
                invoke(v1 as ColumnScope, v2 as Composer, (v3 as Number).toInt())
                return Unit
            }
            2 -> {
                invoke(v1 as ColumnScope, v2 as Composer, (v3 as Number).toInt())
                return Unit
            }
            3 -> {
                val composer = v2 as Composer
                val changed = (v3 as Number).toInt()
                if ((changed and 0x51 == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(
                            -216522118,
                            changed,
                            -1,
                            "com.oblavan.order.view.CheckOutOrderScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckoutOrderScreen.kt:801)",
                        )
                    }
                    // The text field state is read from the same model passed as the first
                    // argument, so the two always belong together.
                    val orderDataModel = first as OrderScreenDataModel
                    CuvSearchScreenKt.CuvSearchScreen(
                        orderDataModel,
                        second as (String) -> Unit,
                        orderDataModel.cuvTextFieldState,
                        third as FocusManager,
                        fourth as OrderViewModel,
                        composer,
                        36872,
                    )
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                }
                return Unit
            }
            else -> {
                // Kinds outside 0 to 3 reach the typed invoke's else branch, the maximum-amount
                // content.
                invoke(v1 as ColumnScope, v2 as Composer, (v3 as Number).toInt())
                return Unit
            }
        }
    }
}
