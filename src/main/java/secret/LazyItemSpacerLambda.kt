package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import kotlin.jvm.internal.Lambda

/**
 * This is a single stateless instance, so every lazy item using it draws the same fixed-height
 * gap.
 */
object LazyItemSpacerLambda : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(consumer: LazyItemScope, composer: Composer, intValue: Int) {
        // The spacer is drawn unless the flags show nothing changed and the composer may skip. In
        // that case it jumps past the group.
        if (intValue and 0x51 != 0x10 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    141101771,
                    intValue,
                    -1,
                    "com.oblavan.caminobrillante.view.ComposableSingletons\$CaminoBrillanteAllProductScreenKt.lambda-1.<anonymous> (CaminoBrillanteAllProductScreen.kt:511)"
                )
            }
            Spacer(
                Modifier.height(
                    verticalSpacingLarge
                ), composer, 0
            )
            // The trace end is sent only while tracing is on, matching the start above.
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
