/*
 * Acts as a three-argument function whose meaning depends on mode. In mode 0 it hands the captured
 * function to a RememberManager, and otherwise it builds a click modifier during composition. On
 * the modifier path, the interaction source and the click handler live in the composer's
 * remembered slots, so they survive recomposition. Each lookup sits in its own replaceable group
 * inside an outer group, and every start call needs its matching end call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberManager
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Mode 0 records the function as a side effect; any other mode builds a clickable
// modifier without indication that runs the function on click.
class ClickableModifierLambda(
    val function: () -> Unit,
    val mode: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                (p3 as RememberManager).sideEffect(function)
                return Unit
            }
            else -> {
                // In this mode p1 and p2 must be a Modifier and a Composer, or the casts throw
                // ClassCastException, and p3 is ignored.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceableGroup(1043271659)

                composer.startReplaceableGroup(-139802120)
                var interactionSource = composer.rememberedValue()
                // Composer.Empty marks a slot never written, so the source is created only on
                // first composition and reused afterwards.
                if (interactionSource === Composer.Empty) {
                    interactionSource = MutableInteractionSource()
                    composer.updateRememberedValue(interactionSource)
                }
                composer.endReplaceableGroup()

                // The click handler is recreated whenever the captured function changes.
                composer.startReplaceableGroup(-139802069)
                // changedInstance compares the captured function by reference with the one seen on
                // the previous composition.
                val functionChanged = composer.changedInstance(function)
                var onClick = composer.rememberedValue()
                if (functionChanged || onClick === Composer.Empty) {
                    val created: () -> Unit = { function() }
                    onClick = created
                    composer.updateRememberedValue(created)
                }
                composer.endReplaceableGroup()

                @Suppress("UNCHECKED_CAST")
                val result = modifier.clickable(
                    interactionSource = interactionSource as MutableInteractionSource,
                    indication = null,
                    onClick = onClick as () -> Unit
                )
                // Closes the outer group opened at the start, so the composer's groups stay
                // balanced before returning.
                composer.endReplaceableGroup()
                return result
            }
        }
    }
}
