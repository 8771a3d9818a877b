/*
 * Stores the arguments of one of eight composable calls and replays that call when it is invoked
 * with a Composer, so the call can be restarted later with the same inputs. The private
 * constructor sets one slot layout shared by every kind: two booleans, four untyped values and two
 * int masks. Each public constructor maps its named parameters onto those slots and picks the
 * kind. On invocation, kind selects the composable and the slots are cast back to its parameter
 * types.
 */
package secret

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.CheckboxColors
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.oblavan.common.model.orderlist.pedidoget.ordersummary.OrderSummary
import com.oblavan.order.models.PedidoSummaryLabelsDataModel
import com.oblavan.order.view.PedidoSummarySheetContent
import kotlin.jvm.internal.Lambda

// kind selects which composable is restarted with the captured arguments
class ComposableDispatcher private constructor(
    val kind: Int,
    val flag: Boolean,
    val first: Any?,
    val changedFlags: Int,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val flag2: Boolean,
    val changedFlagsExtra: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Kind 0, AnimatedVisibility: visible and static fill the two booleans, the modifier goes to
     * first, and enter, exit and content fill second, third and fourth.
     */
    constructor(
        visible: Boolean, modifier: Modifier, enter: EnterTransition,
        exit: ExitTransition, static: Boolean, content: Function2<*, *, *>,
        changedFlags: Int, changedFlagsExtra: Int,
    ) : this(0, visible, modifier, changedFlags, enter, exit, content, static, changedFlagsExtra)

    /**
     * Serves kinds 1 to 6 with a kind chosen by the caller; the callback goes to second and the
     * modifier to first. Kinds 1 to 4 read third as the interaction source and fourth as colors or
     * content, while kinds 5 and 6 read third as colors and fourth as the interaction source.
     */
    constructor(
        checked: Boolean, onCheckedChange: Function<*>, modifier: Modifier,
        enabled: Boolean, interactionSource: Any?, colors: Any?,
        changedFlags: Int, changedFlagsExtra: Int, kind: Int,
    ) : this(kind, checked, modifier, changedFlags, onCheckedChange, interactionSource, colors, enabled, changedFlagsExtra)

    /**
     * Kind 7: openState is stored in the changedFlags slot and handed back as a plain argument,
     * while the real changed mask travels in changedFlagsExtra; the permission flag fills flag and
     * enabled fills flag2.
     */
    constructor(
        labels: PedidoSummaryLabelsDataModel, openState: Int, summary: OrderSummary?,
        hasOrderCancelPermission: Boolean, enabled: Boolean,
        onShowBottomSheet: Function0<*>, onCancelSuccess: Function0<*>,
        changedFlags: Int,
    ) : this(7, hasOrderCancelPermission, labels, openState, summary, onShowBottomSheet, onCancelSuccess, enabled, changedFlags)

    /**
     * The two-argument entry point: the first argument must be a Composer and the second a Number,
     * or the casts throw ClassCastException.
     */
    override fun invoke(item: Any?, other: Any?): Any? {
        invoke(item as Composer, (other as Number).toInt())
        return Unit
    }

    /**
     * The changed argument is never read; each branch builds its mask from the stored value,
     * setting the lowest bit with or 1 before updateChangedFlags, which under Compose's restart
     * convention forces the call to run again.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Composer, changed: Int) {
        // Any kind outside 0 to 6 falls to the else branch and is treated as the order summary
        // sheet, so the slots must then hold that layout.
        when (kind) {
            0 -> AnimatedVisibility(
                flag,
                first as Modifier,
                second as EnterTransition,
                third as ExitTransition,
                flag2,
                fourth as @Composable () -> Unit,
                composer, updateChangedFlags(changedFlags or 1), changedFlagsExtra,
            )
            // Kinds 1 to 4 call Material controls; kinds 5 and 6 call their Material 3
            // counterparts.
            1 -> androidx.compose.material.Checkbox(
                flag,
                second as ((Boolean) -> Unit)?,
                first as Modifier,
                flag2,
                third as MutableInteractionSource?,
                fourth as CheckboxColors,
                composer, updateChangedFlags(changedFlags or 1), changedFlagsExtra,
            )
            2 -> androidx.compose.material.IconToggleButton(
                flag,
                second as (Boolean) -> Unit,
                first as Modifier,
                flag2,
                third as MutableInteractionSource?,
                fourth as @Composable () -> Unit,
                composer, updateChangedFlags(changedFlags or 1), changedFlagsExtra,
            )
            3 -> androidx.compose.material.RadioButton(
                flag,
                second as (() -> Unit)?,
                first as Modifier,
                flag2,
                third as MutableInteractionSource?,
                fourth as RadioButtonColors,
                composer, updateChangedFlags(changedFlags or 1), changedFlagsExtra,
            )
            4 -> androidx.compose.material.Switch(
                flag,
                second as ((Boolean) -> Unit)?,
                first as Modifier,
                flag2,
                third as MutableInteractionSource?,
                fourth as SwitchColors,
                composer, updateChangedFlags(changedFlags or 1), changedFlagsExtra,
            )
            5 -> androidx.compose.material3.Checkbox(
                flag,
                second as ((Boolean) -> Unit)?,
                first as Modifier,
                flag2,
                third as androidx.compose.material3.CheckboxColors,
                fourth as MutableInteractionSource?,
                composer, updateChangedFlags(changedFlags or 1), changedFlagsExtra,
            )
            6 -> androidx.compose.material3.RadioButton(
                flag,
                second as (() -> Unit)?,
                first as Modifier,
                flag2,
                third as androidx.compose.material3.RadioButtonColors,
                fourth as MutableInteractionSource?,
                composer, updateChangedFlags(changedFlags or 1), changedFlagsExtra,
            )
            else -> PedidoSummarySheetContent(
                first as PedidoSummaryLabelsDataModel, changedFlags,
                second as OrderSummary?, flag, flag2,
                third as () -> Unit, fourth as () -> Unit,
                composer, updateChangedFlags(changedFlagsExtra or 1),
            )
        }
    }
}
