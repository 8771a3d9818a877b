/*
 * Recompose-restart block for ExtendedFloatingActionButton: it holds the arguments of one call
 * and, when Compose runs it with a composer, calls the button again with the same values. The Int
 * passed in by Compose is only cast.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * The fields are fixed at construction, so each restart replays the values from the original call.
 */
class ExtendedFabRestart(
    val text: Function2<Any, Any, Any>,
    val icon: Function2<Any, Any, Any>,
    val onClick: Function0<Unit>,
    val modifier: Modifier,
    val expanded: Boolean,
    val shape: Shape,
    val containerColor: Long,
    val contentColor: Long,
    val elevation: FloatingActionButtonElevation,
    val interactionSource: MutableInteractionSource,
    val changed: Int,
    val changed2: Int,
) : Lambda<Any>(2), Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        val composer = p1 as Composer
        p2 as Int

        // The first change mask gets its low bit set and goes through updateChangedFlags; changed2
        // is passed as captured, with no update.
        FloatingActionButtonKt.ExtendedFloatingActionButton_ElI5_7k(
            text,
            icon,
            onClick,
            modifier,
            expanded,
            shape,
            containerColor,
            contentColor,
            elevation,
            interactionSource,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(changed or 0x1),
            changed2,
        )
        return Unit
    }
}
