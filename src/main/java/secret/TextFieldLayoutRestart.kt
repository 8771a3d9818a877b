/*
 * Recompose-restart block for TextFieldLayout: it keeps one call's modifier, slot lambdas,
 * single-line flag, animation progress and padding. When run with a composer, it calls
 * TextFieldLayout again with those values.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class TextFieldLayoutRestart(
    val modifier: Modifier,
    val textField: Function2<Any, Any, Any>,
    val placeholder: Function2<Any, Any, Any>,
    val label: Function3<Any, Any, Any, Any>,
    val leadingIcon: Function2<Any, Any, Any>,
    val trailingIcon: Function2<Any, Any, Any>,
    val prefix: Function2<Any, Any, Any>,
    val suffix: Function2<Any, Any, Any>,
    val singleLine: Boolean,
    val animationProgress: Float,
    val supportingText: Function2<Any, Any, Any>,
    val container: Function2<Any, Any, Any>,
    val paddingValues: PaddingValues,
    val changed: Int,
    val changed2: Int,
) : Lambda<Any>(2), Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        val composer = p1 as Composer
        p2 as Int

        // label is the only three-argument slot and is forwarded as stored. The first mask gets
        // its low bit set before updateChangedFlags; the second goes through updateChangedFlags as
        // is.
        TextFieldKt.TextFieldLayout(
            modifier,
            textField,
            placeholder,
            label,
            leadingIcon,
            trailingIcon,
            prefix,
            suffix,
            singleLine,
            animationProgress,
            supportingText,
            container,
            paddingValues,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(changed or 0x1),
            RecomposeScopeImplKt.updateChangedFlags(changed2)
        )
        return Unit
    }
}
