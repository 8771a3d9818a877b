/*
 * Composable body that draws nothing. When it runs, it only opens and closes a trace section. When
 * the flags and the composer allow skipping, it skips the whole group.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

object EmptyPasswordPreviewLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, intValue: Int) {
        // The body runs unless flags masked with 0xb equal 2 while the composer is skipping. For
        // example, flags 2 with skipping true reach skipToGroupEnd, and flags 0 always run.
        if (intValue and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1286548082,
                    intValue,
                    -1,
                    "com.oblavan.onboarding.forgotpassword.view.ComposableSingletons\$ConfirmPasswordScreenKt.lambda-1.<anonymous> (ConfirmPasswordScreen.kt:166)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
