/*
 * Wraps a call to one of three composables, a Material Button, ReservationPopup or
 * PaymentResultDialog, as a (Composer, Int) -> Unit that can be invoked later with a composer.
 * Each public constructor stores its arguments in the same nine untyped slots plus a variant tag.
 * invoke reads the tag and casts the slots back to the types that composable takes. The slot order
 * in each constructor must match the casts in invoke, or the call fails with a ClassCastException.
 */
package secret

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

import com.oblavan.order.view.elements.ReservationPopup
import com.oblavan.payment.agileform.view.PaymentResultDialog

/**
 * The slots carry no fixed type. For the Button variant, modifierOrTitle holds the Modifier,
 * subtitle the interaction source, detail the elevation and so on through footer, which holds the
 * content padding. For the other two variants they hold the seven strings in order. content holds
 * whichever lambda type the target composable takes.
 */
class ComposableActionLambda private constructor(
    private val variant: Int,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val modifierOrTitle: Any?,
    private val subtitle: Any?,
    private val detail: Any?,
    private val extraText: Any?,
    private val extraDetail: Any?,
    private val extraInfo: Any?,
    private val footer: Any?,
    private val content: Any?,
) : (Composer, Int) -> Unit {

    // Button
    constructor(block: () -> Unit, modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource, elevation: ButtonElevation?, shape: Shape, border: BorderStroke?, colors: ButtonColors, contentPadding: PaddingValues, content: @Composable RowScope.() -> Unit, changedFlags: Int, defaultFlags: Int) : this(0, enabled, block, changedFlags, defaultFlags, modifier, interactionSource, elevation, shape, border, colors, contentPadding, content)

    // ReservationPopup
    constructor(title: String, subtitle: String, detail: String, extraText: String, extraDetail: String, extraInfo: String, footer: String, enabled: Boolean, onClick: Function0<Unit>, content: Function1<String, Unit>, changedFlags: Int, defaultFlags: Int) : this(1, enabled, onClick, changedFlags, defaultFlags, title, subtitle, detail, extraText, extraDetail, extraInfo, footer, content)

    // PaymentResultDialog
    constructor(enabled: Boolean, title: String, subtitle: String, detail: String, extraText: String, extraDetail: String, extraInfo: String, footer: String, onClick: Function0<Unit>, content: Function3<Any?, Composer, Int, Unit>, changedFlags: Int, defaultFlags: Int) : this(2, enabled, onClick, changedFlags, defaultFlags, title, subtitle, detail, extraText, extraDetail, extraInfo, footer, content)

    /**
     * The changed argument passed by the caller is ignored; only the flags captured at
     * construction are forwarded.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set before the flags pass through Compose's updateChangedFlags. Compose treats
        // that bit as a force flag, so the re-invoked composable does not skip.
        val updateChangedFlags = updateChangedFlags(changedFlags or 0x1)
        // The default-parameter bitmask is forwarded unchanged, so the callee applies the same
        // defaults as the call that was captured.
        val defaults = defaultFlags
        // Tag 0 selects Button and 1 selects ReservationPopup; any other value, not just 2, falls
        // through to PaymentResultDialog.
        when (variant) {
            0 -> Button(
                onClick,
                modifierOrTitle as Modifier,
                enabled,
                subtitle as MutableInteractionSource,
                detail as ButtonElevation?,
                extraText as Shape,
                extraDetail as BorderStroke?,
                extraInfo as ButtonColors,
                footer as PaddingValues,
                content as @Composable RowScope.() -> Unit,
                composer,
                updateChangedFlags,
                defaults
            )

            // ReservationPopup takes enabled after the seven strings, while PaymentResultDialog
            // takes it first; only the stored order of the strings is shared.
            1 -> ReservationPopup(
                modifierOrTitle as String,
                subtitle as String,
                detail as String,
                extraText as String,
                extraDetail as String,
                extraInfo as String,
                footer as String,
                enabled,
                onClick,
                content as Function1<String, Unit>,
                composer,
                updateChangedFlags,
                defaults
            )

            else -> PaymentResultDialog(
                enabled,
                modifierOrTitle as String,
                subtitle as String,
                detail as String,
                extraText as String,
                extraDetail as String,
                extraInfo as String,
                footer as String,
                onClick,
                content as Function3<Any?, Composer, Int, Unit>,
                composer,
                updateChangedFlags,
                defaults
            )
        }
    }

}
