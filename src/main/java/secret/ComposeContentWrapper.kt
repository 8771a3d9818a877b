/*
 * Holds the arguments of one composable call and replays that call when invoked with a composer.
 * Both constructors fill the same eight untyped slots and the changed and defaults flags. Each
 * also sets variant, which decides which composable invoke calls. Each slot is cast back to that
 * composable's parameter type at call time, except modifier, which both targets take in the second
 * position.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RichTooltipBox
import androidx.compose.material3.RichTooltipColors
import androidx.compose.material3.RichTooltipState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.CounterButton

/* Restart lambda: re-invokes RichTooltipBox (variant 0) or CounterButton (variant 1) with the captured arguments */
private class ComposeContentWrapper: Function2<Composer, Int, Unit> {
    /**
     * Set to 0 by the tooltip constructor and to 1 by the counter constructor; invoke treats any
     * value other than 1 as the tooltip.
     */
    private val variant: Int
    private val firstArg: Any?
    private val modifier: Modifier
    private val thirdArg: Any?
    private val fourthArg: Any?
    private val fifthArg: Any?
    private val sixthArg: Any?
    private val seventhArg: Any?
    private val eighthArg: Any?
    private val changed: Int
    /**
     * Passed through unchanged to the replayed call, while changed is adjusted in invoke.
     */
    private val defaults: Int

    constructor(
        action: Function2<Composer, Int, Unit>,
        primaryAction: Modifier,
        secondaryAction: RichTooltipState,
        supportingText: Function2<Composer, Int, Unit>,
        title: Function2<Composer, Int, Unit>,
        subhead: Shape,
        modifierLocal: RichTooltipColors,
        modifier: Function3<Any?, Composer?, Int, Unit>,
        textAlign: Int,
        instance: Int
    ) {
        // The slots follow the order of RichTooltipBox's parameters in invoke, so textAlign is
        // stored as changed and instance as defaults.
        this.variant = 0
        this.firstArg = action
        this.modifier = primaryAction
        this.thirdArg = secondaryAction
        this.fourthArg = supportingText
        this.fifthArg = title
        this.sixthArg = subhead
        this.seventhArg = modifierLocal
        this.eighthArg = modifier
        this.changed = textAlign
        this.defaults = instance
    }

    constructor(
        tag: MutableState<*>,
        modifier: Modifier,
        onClick: Function0<Unit>,
        content: Function0<Unit>,
        enabled: MutableState<*>,
        innerPadding: MutableState<*>,
        colors: MutableInteractionSource,
        contentPadding: Function1<Any, Unit>,
        style: Int,
        instance: Int
    ) {
        // The slots follow CounterButton's parameter order, so style becomes changed and instance
        // becomes defaults.
        this.variant = 1
        this.firstArg = tag
        this.modifier = modifier
        this.thirdArg = onClick
        this.fourthArg = content
        this.fifthArg = enabled
        this.sixthArg = innerPadding
        this.seventhArg = colors
        this.eighthArg = contentPadding
        this.changed = style
        this.defaults = instance
    }

    /**
     * Only p1 is used. The flags come from the captured changed value, not from p2.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when(variant) {
            1 -> {
                // OR-ing 1 into the stored flags sets their lowest bit before updateChangedFlags.
                // For example, a stored 6 becomes 7, and a stored 7 stays 7.
                CounterButton(
                    firstArg as MutableState<String>,
                    modifier,
                    thirdArg as Function0<Unit>,
                    fourthArg as Function0<Unit>,
                    fifthArg as MutableState<Boolean>,
                    sixthArg as MutableState<Int>,
                    seventhArg as MutableInteractionSource,
                    eighthArg as Function1<MutableState<Int>, Unit>,
                    p1,
                    updateChangedFlags(changed or 1),
                    defaults
                )
            }

            else -> {
                // Every variant other than 1 lands here, so the slots must hold the tooltip's
                // argument types, or the casts throw ClassCastException.
                RichTooltipBox(
                    firstArg as Function2<Composer, Int, Unit>,
                    modifier,
                    thirdArg as RichTooltipState,
                    fourthArg as Function2<Composer, Int, Unit>,
                    fifthArg as Function2<Composer, Int, Unit>,
                    sixthArg as Shape,
                    seventhArg as RichTooltipColors,
                    eighthArg as Function3<Any, Composer, Int, Unit>,
                    p1,
                    updateChangedFlags(changed or 1),
                    defaults
                )
            }
        }

    }

}
